/*
 * Starts DownloadService with the URL, notification title and install flag packed as intent
 * extras; an empty or null URL starts nothing.
 */
package com.common.library.update;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 启动APK下载的工具类
 *
 */
public class DownloadLauncher {

    public static void start(Context context, String url, String title, boolean isInstall) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The extra keys must match the ones DownloadService reads in handleStartIntent.
        Intent downloadIntent = new Intent(context, DownloadService.class);
        downloadIntent.putExtra("title", title);
        downloadIntent.putExtra("isInstall", isInstall);
        downloadIntent.putExtra("downLoadUrl", url);
        context.startService(downloadIntent);
    }

}
