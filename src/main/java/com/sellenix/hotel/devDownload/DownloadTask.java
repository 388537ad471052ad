/*
 * Streams an HTTP resource into a file on a background thread and reports each stage to a
 * DownloadCallback on the UI thread. start posts onPrepare, then run opens the connection, rejects
 * any status other than 200 and copies the body in 8 KB chunks. Success reports the file's
 * absolute path; any exception deletes the target and goes to onFailure.
 */
package com.sellenix.hotel.devDownload;

import android.app.Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One download of url into target, run on its own thread by start(); the callback hears of it on
 * the activity's main thread. A failed download leaves no partial file.
 */
public class DownloadTask {
    private final Activity activity;
    private final String url;
    private final File target;
    private final DownloadCallback callback;

    DownloadTask(Activity activity, String url, File target, DownloadCallback callback) {
        this.activity = activity;
        this.url = url;
        this.target = target;
        this.callback = callback;
    }

    public void start() {
        // onPrepare is run or queued on the main thread before the worker starts, so it reaches
        // the callback ahead of onSuccess or onFailure.
        activity.runOnUiThread(callback::onPrepare);
        new Thread(this::run).start();
    }

    private void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Redirects, 206 and every other non-200 code take the failure path.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new DownloadException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            // Both streams are closed before the finally block disconnects, and before success is
            // reported.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                // read can return fewer than 8192 bytes, so only n are written; -1 marks the end.
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            activity.runOnUiThread(() -> callback.onSuccess(target.getAbsolutePath()));
        } catch (Exception e) {
            target.delete();
            activity.runOnUiThread(() -> callback.onFailure(e));
        }
    }
}
