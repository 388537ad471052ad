/*
 * Copies text to the system clipboard and opens the dialer with a number filled in; both do
 * nothing for null or empty input.
 */
package com.common.library.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public class ClipboardUtils {

    // 复制内容到剪切板
    public static boolean copyText(Context context, String content) {
        if (!TextUtils.isEmpty(content)) {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // "Label" is only a description shown for the clip; the copied text is content.
            ClipData clipData = ClipData.newPlainText("Label", content);
            cmb.setPrimaryClip(clipData);
            return true;
        }
        return false;
    }

    public static void callPhone(Context context, String phoneNum) {
        if (!TextUtils.isEmpty(phoneNum)) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//允许从非Activity的上下文启动
            context.startActivity(intent);
        }
    }
}
