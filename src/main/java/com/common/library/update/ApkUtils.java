/*
 * Names the downloaded APK after its URL and opens the package installer for it. installApk
 * rebuilds the path from the URL alone, so it finds only a file saved under getFileName's name in
 * the app's external downloads directory.
 */
package com.common.library.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import java.io.File;

/**
 * 下载的APK文件名与安装（文件在 getExternalFilesDir(DOWNLOADS)/<getFileName(url)>.apk，见 DownloadService）
 */
public class ApkUtils {

    /** 下载地址最后一段去掉 .apk，例如 http://host/apk/hotel-1.1.0.apk → hotel-1.1.0 */
    public static String getFileName(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        // With no last path segment, the URL's hash code becomes the name, so the same URL always
        // maps to the same file.
        if (name == null) name = String.valueOf(url.hashCode());
        return name.endsWith(".apk") ? name.substring(0, name.length() - 4) : name;
    }

    /** 通过 UpdateFileProvider 打开系统安装界面 */
    public static void installApk(Context context, String url) {
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), getFileName(url) + ".apk");
        if (!file.exists()) {
            // A missing file ends the call silently, and nothing is reported.
            return;
        }
        // From Android N on, file URIs cannot be handed to other apps, so a FileProvider content
        // URI is used. The authority is the package name plus .updateFileProvider and must equal
        // the provider's declared authority.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? UpdateFileProvider.getUriForFile(context, context.getPackageName() + ".updateFileProvider", file)
                : Uri.fromFile(file);
        // NEW_TASK lets a non-Activity context start the installer, and the read grant lets the
        // installer open the content URI.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
