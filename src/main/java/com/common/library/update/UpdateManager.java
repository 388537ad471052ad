/*
 * Shows the version-update dialog and wires its buttons to the download and install steps. When
 * canUpdate is true, it builds an UpdateDialog whose confirm button starts DownloadService through
 * DownloadLauncher and whose install button installs the APK. A static switch makes
 * DownloadService show the download URL as a toast.
 */
package com.common.library.update;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.common.library.update.dialog.UpdateDialog;

/**
 * @describe  更新升级管理器
 */
public class UpdateManager {

    /**
     * Read by DownloadService before each download; when true, the URL is shown as a toast.
     */
    private static boolean enabled = false; //测试代码开关

    public static boolean showUpdateDialog(final Activity context, final String title, boolean canUpdate, String updateContentTitle, String updateContent, final String downLoadUrl,
            boolean isForce) {
        if (canUpdate) {
            // 将字符串中的";"替换为"\n"
            String result = updateContent.replaceAll(";", "\n");
            new UpdateDialog.Builder(context).
                    setTitle(TextUtils.isEmpty(updateContentTitle) ? ("发现新版本") : updateContentTitle).
                    setMessage(result).
                    setCancelText(isForce ? null : "取消").
                    setConfirmText("立即升级").
                    setForceUpdate(isForce).
                    setCancelListener(updateDialog -> {
                        onCancel(updateDialog); //do nothing
                    }).
                    setInstallListener(updateDialog -> {
                        ApkUtils.installApk(context, downLoadUrl);
                        if (!updateDialog.isForceUpdate()) {
                            updateDialog.dismiss();
                        }
                    }).
                    setConfirmListener(updateDialog -> {
                        if (!TextUtils.isEmpty(downLoadUrl)) {
                            Toast.makeText(context, "开始下载...", Toast.LENGTH_SHORT).show();
                            DownloadLauncher.start(context, downLoadUrl, title, true);
                        } else {
                            Toast.makeText(context, "下载链接错误，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                        // A forced dialog stays open so its progress bar, shown by the builder on
                        // confirm, can track the download.
                        if (!updateDialog.isForceUpdate()) {
                            updateDialog.dismiss();
                        }
                    }).create().show();
        }
        return canUpdate;
    }

    private static void onCancel(UpdateDialog dialog) {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        UpdateManager.enabled = enabled;
    }
}
