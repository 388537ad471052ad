package com.sellenix.hotel.devDownload;

/**
 * What a download reports, on the main thread: about to start, the saved file's path, or the
 * failure.
 */
public interface DownloadCallback {
    /**
     * Posted before the worker thread starts, so it is queued ahead of the result.
     */
    void onPrepare();

    /**
     * path is the absolute path of the complete file.
     */
    void onSuccess(String path);

    /**
     * Any exception from the request, the status check or the copy; the file has already been
     * deleted.
     */
    void onFailure(Throwable t);
}
