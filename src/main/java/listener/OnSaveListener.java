package listener;

import android.app.Activity;
import android.view.View;

/** The image browser's save button; shouldInterceptSave true keeps the browser from saving. */
public interface OnSaveListener {
    void onSave(Activity activity, View view, int imgPosition);

    /**
     * Returning false lets the browser save the picture itself.
     */
    boolean shouldInterceptSave();
}
