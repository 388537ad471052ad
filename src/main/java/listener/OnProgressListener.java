package listener;

import android.view.View;

/** Loading progress of a browser picture, shown in the progress layout given with it. */
public interface OnProgressListener {
    /**
     * view is the progress layout given to setProgressLayout.
     */
    void onProgress(View view, int progress);

    void onFinish(View view);
}
