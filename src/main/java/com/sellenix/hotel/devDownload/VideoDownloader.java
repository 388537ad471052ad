package com.sellenix.hotel.devDownload;

import android.app.Activity;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

/**
 * Downloads a video from its URL into the app's movies folder on external storage, under the
 * URL's file name.
 */
public class VideoDownloader {
    private final Activity activity;
    private final String url;

    public VideoDownloader(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public DownloadTask download(DownloadCallback callback) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        String name = Uri.parse(url).getLastPathSegment();
        // With no segment, the name is the current time in milliseconds, for example
        // 1700000000000.mp4.
        if (name == null || name.isEmpty()) name = System.currentTimeMillis() + ".mp4";
        // An existing file of the same name is overwritten, because FileOutputStream truncates it.
        return new DownloadTask(activity, url, new File(dir, name), callback);
    }
}
