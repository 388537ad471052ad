/*
 * Wraps the WeChat open SDK for login authorization, image sharing, webpage sharing and payment,
 * sending every request through the static api. shareLink loads a remote thumbnail with Glide, and
 * BitmapCompressTarget with ShareWebpageRunnable later call shareWebpage on the main handler. When
 * no thumbnail URL is given, shareWebpage runs at once. In both share methods, scene 0 selects a
 * chat session and any other value selects the timeline.
 */
package com.sellenix.hotel.pay;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.common.library.utils.ToastUtils;
import com.sellenix.hotel.R;
import com.sellenix.hotel.cons.AppConfig;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Static wrapper around one shared IWXAPI; registerApp must run before any other method, or api
 * is null.
 */
public class WeChatPayHelper {
    /**
     * Assigned by registerApp and read by every other method.
     */
    private static IWXAPI api;

    public static void sendAuthRequest() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "example_login_state";
        api.sendReq(req);
    }

    public static void registerApp(Context context) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Re-registers the app id each time WeChat sends its refresh broadcast, keeping the
        // registration current.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp("YOUR_WECHAT_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    public static void shareImage(Bitmap imageBitmap, int scene) {
        // Without WeChat installed, this shows a toast and returns without sending anything.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("您还没有安装微信");
            return;
        }
        WXImageObject imgObj = new WXImageObject(imageBitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        // The thumbnail must stay within WeChat's 32 KB limit.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(imageBitmap, 150, 150, true);
        msg.setThumbImage(thumbBmp);
        // The caller's bitmap is recycled once the thumbnail is made, so callers must not use it
        // after this call.
        imageBitmap.recycle();

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as a per-request transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // For example, scene 1 or -1 both go to the timeline, because only 0 means a chat session.
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    /**
     * Unlike the public share methods, this does not check that WeChat is installed. It is reached
     * through shareLink, which does check.
     */
    static void shareWebpage(Context context, int scene, String title, String description, byte[] data, String webpageUrl) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = webpageUrl;

        WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
        // 分享的标题
        mediaMessage.title = title;
        //分享的描述
        mediaMessage.description = description;
        //发送的缩略图
        if (data != null && data.length > 0) {
            mediaMessage.thumbData = data;
        } else {
            Bitmap thumbBmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            Bitmap scaledThumb = Bitmap.createScaledBitmap(thumbBmp, 200, 200, true);
            mediaMessage.setThumbImage(scaledThumb);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = mediaMessage;
        // This overwrites the "webpage" value set above, so the timestamp is what is sent.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.scene = scene == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    public static void shareLink(final Context context, final int scene, final String title, final String description, String url, final String webpageUrl) {
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("您还没有安装微信");
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            // The array lets the Glide target write the compressed bytes where
            // ShareWebpageRunnable reads them.
            final byte[][] thumbHolder = {null};
            // Loading is asynchronous: this returns at once, and the share is sent later from the
            // target's callback at 100x100.
            Glide.with(context).asBitmap().override(100).load(url).into(new BitmapCompressTarget(100, 100, thumbHolder, context, scene, title, description, webpageUrl));
        } else {
            // A null or empty thumbnail URL shares immediately with the launcher icon.
            shareWebpage(context, scene, title, description, null, webpageUrl);
        }
    }

    public static void payWithWeChat(final Activity activity, String partnerId, String prepayId, String nonceStr,
            String timeStamp, String packageValue, String sign) {
        // The calling page is stored before the request is sent, as the Alipay path also does.
        AppConfig.getInstance().setPayPageName(activity.getClass().getName());
        //生成支付信息
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = partnerId;
        request.prepayId = prepayId;
        request.packageValue = packageValue;
        request.nonceStr = nonceStr;
        request.timeStamp = timeStamp;
        request.sign = sign;

        // No installation check is made before sending the payment request.
        api.sendReq(request);
    }
}
