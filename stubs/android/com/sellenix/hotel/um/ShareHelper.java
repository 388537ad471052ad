package com.sellenix.hotel.um;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for the app's UMeng share helper (UMeng share and WeChat are not served): the share
 * goes to Android's own share sheet as text (title, description and link), the chooser naming the
 * WeChat target that was picked. The picture is not sent.
 */
public final class ShareHelper {
    /** Told once the share has been handed on. */
    public interface ShareListener {
        void onShared(SHARE_MEDIA platform);
    }

    private ShareHelper() {
    }

    public static void share(Activity activity, SHARE_MEDIA platform, String title, String imageUrl,
                             String description, String url, ShareListener listener) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, title + "\n" + description + "\n" + url);
        String target = platform == SHARE_MEDIA.WEIXIN_CIRCLE ? "分享到朋友圈" : "分享给微信好友";
        activity.startActivity(Intent.createChooser(send, target));
        if (listener != null) listener.onShared(platform);
    }
}
