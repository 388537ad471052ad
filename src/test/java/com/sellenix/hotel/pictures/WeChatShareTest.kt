package com.sellenix.hotel.pictures

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import com.sellenix.hotel.R
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.pay.WeChatPayHelper
import com.sellenix.hotel.widget.ShareDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Sharing to WeChat: the share dialog's targets, the link and picture requests, and WeChat being absent. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// the SDK's classes carry no stack map frames; instrumented, they get them and load
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
class WeChatShareTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppConfig.getInstance().init(app)
        FakeWeChat.sent.clear()
        WeChatPayHelper.registerApp2(app)
    }

    /** The share dialog as a screen opens it, sharing the hotel's link to the target tapped. */
    private fun shareFromDialog(target: Int, thumbUrl: String = "") {
        val dialog = ShareDialog(Robolectric.buildActivity(Activity::class.java).setup().get())
        dialog.setOnDialogClickListener(object : ShareDialog.ShareDialogClickListener {
            override fun onShareDialogItemClick(index: Int) {
                WeChatPayHelper.shareLink(app, index, "北京王府井酒店", "近地铁", thumbUrl, "https://hotel.example/h/101")
            }
        })
        dialog.show()
        dialog.findViewById<View>(target).performClick()
        assertTrue(!dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun withoutWeChatTheAppSaysSo() {
        shareFromDialog(R.id.tv_share_friend)
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast())
    }

    @Test
    @Config(shadows = [FakeWeChat::class])
    fun sharingReachesWeChatWithTheHotelsTitleLinkAndScene() {
        shareFromDialog(R.id.tv_share_friend)
        // a thumbnail that can't be fetched still lets the share go out, with the app's icon
        shareFromDialog(R.id.tv_share_friend_circle, "http://127.0.0.1:1/img/h101.png")
        val end = System.currentTimeMillis() + 10_000
        while (FakeWeChat.sent.size < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val (friend, moments) = FakeWeChat.sent.map { it as SendMessageToWX.Req }
        assertEquals(SendMessageToWX.Req.WXSceneSession, friend.scene)
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, moments.scene)
        assertEquals("北京王府井酒店", friend.message.title)
        assertEquals("https://hotel.example/h/101", (friend.message.mediaObject as WXWebpageObject).webpageUrl)
        assertTrue(friend.message.thumbData.isNotEmpty())
        assertTrue(friend.checkArgs() && moments.checkArgs())
    }

    @Test
    @Config(shadows = [FakeWeChat::class])
    fun aSharedPictureCarriesAThumbWithinWeChatsLimit() {
        WeChatPayHelper.shareImage(Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888), 0)

        val thumb = (FakeWeChat.sent.single() as SendMessageToWX.Req).message.thumbData
        assertTrue(thumb.isNotEmpty() && thumb.size <= WXMediaMessage.THUMB_LENGTH_LIMIT)
    }
}
