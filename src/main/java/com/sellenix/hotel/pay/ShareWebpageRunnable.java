/*
 * Carries a BitmapCompressTarget onto the main handler and forwards its share fields and slot-0
 * thumbnail bytes to WeChatPayHelper.shareWebpage.
 */
package com.sellenix.hotel.pay;

class ShareWebpageRunnable implements Runnable {
    final BitmapCompressTarget target;

    ShareWebpageRunnable(BitmapCompressTarget target) {
        this.target = target;
    }

    @Override
    public void run() {
        WeChatPayHelper.shareWebpage(target.context, target.scene, target.title, target.description, target.thumbHolder[0], target.webpageUrl);
    }
}
