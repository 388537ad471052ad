/*
 * Puts downloaded videos and image files into the device's shared media collections through
 * MediaStore. downloadVideoAsync runs a VideoDownloader on a new thread, and a successful download
 * is passed to insertVideo. Below Android 10 each new row holds the file's path. From Android 10
 * copyInto streams the file's bytes into the new row instead. Both paths end with a media scanner
 * broadcast.
 */
package com.sellenix.hotel.devDownload;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * 下载视频，并将图片和视频保存到相册
 */
public class MediaSaver {

    /**
     * Set back to true by both download callbacks, after a success and after a failure.
     */
    private boolean ready = true;
    private static MediaSaver instance;

    /**
     * Builds a JPEG image row whose taken, modified and added dates all get the same dateTaken
     * value.
     */
    public static ContentValues createImageValues(Context context, File file, long dateTaken) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, file.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, dateTaken);
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, dateTaken);
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, dateTaken);
        values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
        // The path column is filled only below Android 10, because from then on copyInto writes
        // the bytes into the row.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) values.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.ImageColumns.SIZE, file.length());

        return values;
    }

    /**
     * The null test is repeated inside the class lock, so two threads that race here create only
     * one instance.
     */
    public static MediaSaver getInstance() {
        if (instance == null) {
            synchronized (MediaSaver.class) {
                if (instance == null) {
                    instance = new MediaSaver();
                }
            }
        }
        return instance;
    }

    /**
     * Same as createImageValues, but for an MP4 video and with no orientation column.
     */
    public static ContentValues createVideoValues(Context context, File file, long dateTaken) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.TITLE, file.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATE_TAKEN, dateTaken);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, dateTaken);
        values.put(MediaStore.Video.Media.DATE_ADDED, dateTaken);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) values.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.ImageColumns.SIZE, file.length());

        return values;
    }

    // 下载视频
    private void downloadVideo(final Activity activity, String url) {
        // download takes the callbacks and returns an object whose start is called at once.
        new VideoDownloader(activity, url).download(new DownloadCallback() {

            @Override
            public void onPrepare() {
                Log.d("downloadVideo", "onPrepare");
            }

            @Override
            public void onSuccess(String videoPath) {
                Toast.makeText(activity, "\u89c6\u9891\u5df2\u4fdd\u5b58\u5230\u76f8\u518c", Toast.LENGTH_SHORT).show();
                insertVideo(activity, new File(videoPath));
                ready = true;
                Log.d("downloadVideo", "onSuccess >>>>" + videoPath);
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(activity, "\u89c6\u9891\u4e0b\u8f7d\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u4e0b\u8f7d\uff01", Toast.LENGTH_SHORT).show();
                // Resetting ready here as well as in onSuccess leaves it true after either
                // outcome.
                ready = true;
                // 下载失败回调
            }
        }).start();

    }

    /**
     * Inserts a video row dated now, fills it through copyInto, then asks the media scanner to
     * look at the returned row.
     */
    public static void insertVideo(Context context, File file) {
        ContentResolver resolver = context.getContentResolver();
        long dateTaken = System.currentTimeMillis();
        ContentValues values = createVideoValues(context, file, dateTaken);
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        copyInto(resolver, uri, file);
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }

    /**
     * From Android 10 MediaStore keeps the file itself and takes no path, so the bytes are written
     * through the new row.
     */
    private static void copyInto(ContentResolver resolver, Uri uri, File file) {
        // Below Android 10 the row already names the file path, so there is nothing to copy. A
        // null uri means the insert made no row.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || uri == null) return;
        try (OutputStream out = resolver.openOutputStream(uri)) {
            Files.copy(file.toPath(), out);
        } catch (IOException e) {
            // A failed copy deletes the row, so no empty entry stays behind in the collection.
            resolver.delete(uri, null, null);
        }
    }

    public void downloadVideoAsync(final Activity activity, final String url) {
        // Each call starts its own thread, so the download work runs off the caller's thread.
        new Thread(() -> downloadVideo(activity, url)).start();
    }

    public void saveImage(Context context, File file) {
        // The toast is shown before the insert, whatever its result.
        Toast.makeText(context, "\u56fe\u7247\u5df2\u4fdd\u5b58\u5230\u76f8\u518c", Toast.LENGTH_SHORT).show();
        ContentResolver resolver = context.getContentResolver();
        long dateTaken = System.currentTimeMillis();
        ContentValues values = createImageValues(context, file, dateTaken);
        copyInto(resolver, resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values), file);

        Intent actionIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Unlike insertVideo, this scan request names the source file by a file URI, not by the
        // new row.
        actionIntent.setData(Uri.fromFile(file));
        context.sendBroadcast(actionIntent);
    }
}
