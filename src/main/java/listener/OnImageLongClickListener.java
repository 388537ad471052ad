package listener;

import android.app.Activity;
import android.view.View;

/** A long press on the image browser's picture. */
public interface OnImageLongClickListener {
    void onLongClick(Activity activity, View view, int position);
}
