package listener;

import android.app.Activity;
import android.view.View;

/** A tap on the image browser's picture; true when handled, false leaves the browser to close. */
public interface OnImageClickListener {
    /**
     * Returning false lets the browser close after the tap.
     */
    boolean onClick(Activity activity, View view, int position);
}
