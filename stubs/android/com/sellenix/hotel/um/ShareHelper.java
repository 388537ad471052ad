package com.sellenix.hotel.um;

import android.app.Activity;

import com.sellenix.hotel.pay.WeChatPayHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for the app's UMeng share helper (UMeng share is not served): the link goes to WeChat
 * through the served WeChat SDK, as the app's WeChatPayHelper shares a webpage, to the moments
 * for WEIXIN_CIRCLE and to a chat otherwise, with the picture as its thumbnail.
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
        WeChatPayHelper.shareLink(activity, platform == SHARE_MEDIA.WEIXIN_CIRCLE ? 1 : 0, title, description, imageUrl, url);
        if (listener != null) listener.onShared(platform);
    }
}
