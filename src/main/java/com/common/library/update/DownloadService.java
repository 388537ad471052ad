/*
 * Runs an APK download through the system DownloadManager and reports its outcome to the app by
 * broadcast. onStartCommand passes the intent to handleStartIntent, which reads the extras set by
 * DownloadLauncher and calls startDownload. startDownload either reports success at once for an
 * APK already on disk, or enqueues a request and hands its id to schedulePoll. A Timer then
 * queries the download every second and sends a progress, success or failure broadcast, which
 * UpdateDialog listens for. The install flag and the URL live in fields, so a later start
 * overwrites the values an earlier poll reads when it finishes.
 */
package com.common.library.update;

import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class DownloadService extends Service {

    public static final String BROADCAST_ACTION
            = "com.example.android.threadsample.BROADCAST";

    public static final String STATUS_EXTRA
            = "com.example.android.threadsample.STATUS";

    private String TAG = DownloadService.class.getSimpleName();
    private Context context;
    /**
     * Shared by startDownload and the poll; handleStartIntent overwrites it on each start, and the
     * extra also defaults to true when absent.
     */
    private boolean installAfterDownload = true;
    /**
     * Set by startDownload so the poll can pass the URL to ApkUtils.installApk once the download
     * succeeds.
     */
    private String downloadUrl;


    private void handleStartIntent(Intent intent) {
        String downloadUrl = intent.getStringExtra("downLoadUrl");
        String title = intent.getStringExtra("title");
        installAfterDownload = intent.getBooleanExtra("isInstall", true);
        startDownload(downloadUrl, title);
    }

    /**
     * Each call creates its own Timer; the task cancels that timer on success, failure, a vanished
     * row or an exception, and calls stopSelf on the first three.
     */
    private void schedulePoll(final Context context, final DownloadManager downloadManager, final DownloadManager.Query query) {
        final Timer queryTimer = new Timer();
        queryTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The query is filtered to the one enqueued id, so only the first row is read;
                // try-with-resources closes the cursor on every tick.
                try (Cursor cursor = downloadManager.query(query)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        int currentSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));//已下载字节
                        int totalSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));//总字节数
                        switch (status) {
                            case DownloadManager.STATUS_FAILED:
                            case DownloadManager.ERROR_CANNOT_RESUME:
                                queryTimer.cancel();
                                sendFailBroadcast();
                                stopSelf();
                                break;
                            case DownloadManager.STATUS_SUCCESSFUL:
                                queryTimer.cancel();
                                sendSuccessBroadcast();
                                if (installAfterDownload) {
                                    ApkUtils.installApk(context, downloadUrl);//自动安装apk
                                }
                                stopSelf();
                                break;
                            // Pending, running and paused states land here, so progress keeps
                            // being sent until a terminal status appears.
                            default:
                                //刷新进度
                                sendProgressBroadcast(currentSize, totalSize);
                                break;
                        }
                    } else {
                        //下载已被移除
                        queryTimer.cancel();
                        sendFailBroadcast();
                        stopSelf();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The timer task runs on a background thread, so the toast is posted to the
                    // main looper using the application context taken in onCreate.
                    new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(DownloadService.this.context, "下载异常！", Toast.LENGTH_SHORT).show());
                    queryTimer.cancel();
                }
            }
        }, 0, 1000);//0秒后 每隔1秒执行run()
    }

    private void sendFailBroadcast() {
        Intent failIntent = new Intent("intent_action_DOWNLOAD_FAIL_ACTION");
        sendBroadcast(failIntent);
    }

    private void sendProgressBroadcast(int currentSize, int totalSize) {
        // Totals of zero or below, which DownloadManager reports while the size is unknown, are
        // skipped; this keeps the receiver's percentage division off a zero total.
        if (totalSize > 0) {
            Intent progressIntent = new Intent("intent_action_DOWNLOAD_PROGRESS_ACTION");
            progressIntent.putExtra("DOWNLOAD_CURRENT_SIZE", currentSize);
            progressIntent.putExtra("DOWNLOAD_TOTAL_SIZE", totalSize);
            sendBroadcast(progressIntent);
        }
    }


    private void sendSuccessBroadcast() {
        Intent successIntent = new Intent("intent_action_DOWNLOAD_SUCCESS_ACTION");
        sendBroadcast(successIntent);
    }


    private void startDownload(String downloadUrl, String title) {
        if (UpdateManager.isEnabled())
            Toast.makeText(context, "地址：" + downloadUrl, Toast.LENGTH_SHORT).show();
        final Uri uri = Uri.parse(downloadUrl);
        this.downloadUrl = downloadUrl;
        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        String name = ApkUtils.getFileName(downloadUrl) + ".apk";
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
        // An existing file with this name in the app's external Downloads directory counts as a
        // finished download: success is broadcast and nothing is enqueued, so no poll or stopSelf
        // follows.
        if (file.exists()) {
            //直接安装
            sendSuccessBroadcast();
            if (installAfterDownload) {
                ApkUtils.installApk(this, downloadUrl);//自动安装apk
            }
            return;
        }
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, name);// 设置文件存放路径
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        // The notification, title, description and the roaming ban are applied only to installing
        // downloads; otherwise the request keeps DownloadManager's defaults.
        if (installAfterDownload) {
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);//通知栏中
            request.setTitle(title);// 设置通知栏的标题
            request.setDescription("应用正在下载");// 设置通知栏的message
            request.setAllowedOverRoaming(false);//漫游网络是否可以下载
        }
        long downloadId = downloadManager.enqueue(request);// 执行操作，并且返回唯一标识id
        new Intent(BROADCAST_ACTION)
                .putExtra(STATUS_EXTRA, downloadId);
        final DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        schedulePoll(this, downloadManager, query);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context outlives the service and serves the toasts, including the one
        // posted from the timer thread.
        context = getApplicationContext();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system may restart the service with a null intent, and then nothing is started.
        if (intent != null) handleStartIntent(intent);
        return super.onStartCommand(intent, flags, startId);
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


}
