/*
 * Robolectric tests drive the Mine tab inside MainActivity and the screens it opens, with requests
 * going to StubServer, which setUp starts; tests that need a user sign one in first. mineTab
 * builds MainActivity, clicks the fourth tab and idles the main looper so that MineFragment is
 * attached before it is looked up; menu, tap and text then read or click that fragment's views. A
 * result that depends on the server or on a background step is checked through waitUntil, while
 * anything the click settles alone is asserted straight after it. Started activities and services
 * are read back from Robolectric's shadows instead of running, unless a test builds them itself.
 */
package com.sellenix.hotel.ui.mine

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.user.HotelUserApi
import com.common.library.update.DownloadService
import com.common.library.update.dialog.UpdateDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.sellenix.hotel.R
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.net.StubServer
import com.sellenix.hotel.net.StubServer.waitUntil
import com.sellenix.hotel.ui.WebDetailActivity
import com.sellenix.hotel.ui.home.view.MainActivity
import com.sellenix.hotel.ui.mine.view.ChooseTheme
import com.sellenix.hotel.ui.mine.view.CommonInfoActivity
import com.sellenix.hotel.ui.mine.view.FeedbackActivity
import com.sellenix.hotel.ui.mine.view.FootprintActivity
import com.sellenix.hotel.ui.mine.view.HaveBoughtActivity
import com.sellenix.hotel.ui.mine.view.MineInvoiceMainActivity
import com.sellenix.hotel.ui.mine.view.MineWalletActivity
import com.sellenix.hotel.ui.mine.view.SettingActivity
import com.sellenix.hotel.ui.mine.view.fragment.MineFragment
import com.sellenix.hotel.widget.AvatarDialog
import java.io.File
import java.net.URL
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The Mine tab as MainActivity shows it and the screens it opens, against the hotel server's
 * stand-in. 13800000001 is signed in to read; the avatar is changed for 13800000005, whose other
 * tests only read its orders.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineTabTest {
    /**
     * The application whose shadow records started activities and services, sent broadcasts and
     * registered receivers for the assertions below.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Runs before every test, so any screen built afterwards can reach the server.
        StubServer.ensureStarted()
        AppConfig.getInstance().isAgreement = true
    }

    /** MainActivity (from intent) with its fourth tab, 我的, tapped. */
    private fun mineTab(intent: Intent? = null): MineFragment {
        // setup() takes the activity through create, start, postCreate, resume and visible; a null
        // intent builds it with the default one.
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        (main.findViewById<ViewGroup>(R.id.tabLayout).getChildAt(0) as ViewGroup).getChildAt(3).performClick()
        // The click only queues the fragment change; without idling, MineFragment may not be in
        // the fragment list yet and single() would throw.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if there is no MineFragment or more than one.
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /** The menu list as the scrolling page lays it out: all its rows. */
    private fun menu(mine: MineFragment) = mine.requireView().findViewById<RecyclerView>(R.id.recycler_view)

    /** A tap past ClickFilter, which drops taps within 1.3 s of the last. */
    private fun tap(view: View) {
        // 1400 ms leaves 100 ms of margin over the filter's window; each tap therefore adds 1.4 s
        // to the test.
        Thread.sleep(1400)
        view.performClick()
    }

    private fun text(mine: MineFragment, id: Int) = mine.requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun signedInTheHeaderShowsTheNameAndCountsFromTheServer() {
        StubServer.signIn("13800000001")
        // The expected counts are fetched from the server itself rather than written as constants,
        // so they follow whatever the seed holds.
        val user = StubServer.call { HotelUserApi().getUserInfo() }.result!!
        val mine = mineTab()
        // The counts are asserted only after the name appears; the test relies on the whole header
        // being bound by then.
        waitUntil("the user's name") { text(mine, R.id.tv_name) == "测试用户" }
        // Pairs ever, collect and footprint with the three count views in that order, compared as
        // strings.
        assertEquals(listOf(user.ever, user.collect, user.footprint).map { it.toString() },
            listOf(R.id.tv_ceng_ding, R.id.tv_collection, R.id.tv_zuji).map { text(mine, it) })
    }

    @Test
    fun entriesOpenTheirScreens() {
        StubServer.signIn("13800000001")
        // With activity checking on, starting an activity not declared in the manifest throws, so
        // each tap also proves its target is registered.
        shadowOf(app).checkActivities(true)
        val mine = mineTab()
        val rows = menu(mine)
        val header = listOf(R.id.tv_cate_04, R.id.ll_history, R.id.ll_collection, R.id.ll_bought).map { mine.requireView().findViewById<View>(it) }
        // Five menu rows (children 0 to 4) followed by four header views: nine taps, so about 12.6
        // s of sleeping.
        val opened = ((0..4).map { rows.getChildAt(it) } + header).map {
            tap(it)
            // nextStartedActivity pops the oldest unread start, so each tap reads its own intent;
            // component!! fails if the intent named no class.
            shadowOf(app).nextStartedActivity.component!!.className
        }
        // The wallet entry tv_cate_04 opens MineWalletActivity, and history and collection both
        // open FootprintActivity.
        assertEquals(listOf(CommonInfoActivity::class, MineInvoiceMainActivity::class, FeedbackActivity::class, WebDetailActivity::class,
            SettingActivity::class, MineWalletActivity::class, FootprintActivity::class, FootprintActivity::class, HaveBoughtActivity::class)
            .map { it.java.name }, opened)
    }

    @Test
    fun anAlbumPictureIsCompressedUploadedAndShownInTheHeader() {
        StubServer.signIn("13800000005")
        // Granted up front; the test expects the album choice to go straight on to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // a reddish noisy WebP: the app turns it into PNG, which is large enough for compression
        val album = File(app.cacheDir, "album.webp")
        // 400 × 400 = 160000 pixels with red in 192–255 and green and blue in 0–63, each drawn at
        // random.
        val pixels = IntArray(400 * 400) { Color.rgb(192 + Random.nextInt(64), Random.nextInt(64), Random.nextInt(64)) }
        // Native graphics mode lets Bitmap really encode; lossless WebP at quality 100 writes the
        // album file.
        album.outputStream().use { Bitmap.createBitmap(pixels, 400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.WEBP_LOSSLESS, 100, it) }
        val mine = mineTab()
        val head = mine.requireView().findViewById<ImageView>(R.id.img_head)
        tap(head)
        waitUntil("the avatar dialog") { ShadowDialog.getLatestDialog() is AvatarDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_album).performClick()
        // The album choice starts the picker for a result; the shadow hands back that intent so
        // the reply can be matched to it.
        val picker = shadowOf(mine.requireActivity()).nextStartedActivityForResult
        val media = LocalMedia.create().apply { path = album.path; fileName = album.name }
        // The picker never runs: its reply is delivered directly, with one LocalMedia for the
        // file, packed through PictureSelector's own result helper.
        shadowOf(mine.requireActivity()).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))

        waitUntil("the new avatar in the header") {
            // Reads the centre pixel of whatever bitmap the header shows; a drawable that is not a
            // BitmapDrawable gives null and the wait goes on.
            val shown = (head.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) }
            // Every source pixel has red ≥ 192 and green ≤ 63, so the thresholds 170 and 100 leave
            // room for lossy re-encoding and scaling.
            shown != null && Color.red(shown) > 170 && Color.green(shown) < 100
        }
        // Downloads the avatar the server now stores for the user, through the URL in a fresh
        // user-info reply.
        val served = URL(StubServer.call { HotelUserApi().getUserInfo() }.result!!.avatar).readBytes()
        // inJustDecodeBounds reads only the header, which is enough for outMimeType and decodes no
        // pixels.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(served, 0, served.size, options)
        // The WebP that went in must come back stored as JPEG.
        assertEquals("image/jpeg", options.outMimeType)
    }

    @Test
    fun settingsShowTheVersionAndANewerOneIsOfferedDownloadedAndInstalled() {
        // No sign-in: the settings screen and the update check are used as is.
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals("1.0.0", settings.findViewById<TextView>(R.id.tv_version).text.toString())
        settings.findViewById<View>(R.id.tv_updata).performClick()
        waitUntil("the update dialog") { ShadowDialog.getLatestDialog() is UpdateDialog }
        val dialog = ShadowDialog.getLatestDialog() as UpdateDialog
        assertEquals("修复已知问题", dialog.findViewById<TextView>(R.id.message).text.toString())
        // single() requires exactly one registered receiver for the progress action.
        val progress = shadowOf(app).registeredReceivers.single { it.intentFilter.hasAction("intent_action_DOWNLOAD_PROGRESS_ACTION") }
        // Masking with the flag checks that RECEIVER_NOT_EXPORTED is set, whatever other flags the
        // registration carries.
        assertEquals(Context.RECEIVER_NOT_EXPORTED, progress.flags and Context.RECEIVER_NOT_EXPORTED)
        dialog.findViewById<View>(R.id.btn_sure).performClick()

        val url = "http://127.0.0.1/apk/hotel-1.1.0.apk"
        // Confirming starts DownloadService; Robolectric only records the start, so the test
        // builds the service itself from that intent.
        val start = shadowOf(app).nextStartedService
        assertEquals(DownloadService::class.java.name, start.component!!.className)
        // Runs onCreate and then onStartCommand with flags 0 and startId 1, which enqueues the
        // download.
        Robolectric.buildService(DownloadService::class.java, start).create().startCommand(0, 1)
        // Request 0 in the shadow DownloadManager is the first one enqueued.
        val request = shadowOf(shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(0))
        assertEquals(Uri.parse(url), request.uri)
        val apk = File(request.destination.path!!)
        // The destination file takes its name from the last segment of the download URL.
        assertEquals("hotel-1.1.0.apk", apk.name)

        // the download manager finishes the file: the service installs it through the app's FileProvider
        apk.writeBytes(byteArrayOf(1, 2, 3))
        // Marking the shadow request successful is the state the service is expected to notice
        // before it starts the install screen.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        var install: Intent? = null
        // nextStartedActivity pops, so the first non-null read is kept in install for the checks
        // below.
        waitUntil("the install step") { install = shadowOf(app).nextStartedActivity; install != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // The URI carries the FileProvider authority, then the update_downloads path name and the
        // file name.
        assertEquals("content://com.sellenix.hotel.updateFileProvider/update_downloads/hotel-1.1.0.apk", install!!.data.toString())
    }

    @Test
    fun aRemovedDownloadEndsThePollAsAFailureAndARestartWithoutIntentIsSurvived() {
        // The service is started directly with the URL under the downLoadUrl extra; no dialog is
        // involved.
        val start = Intent(app, DownloadService::class.java).putExtra("downLoadUrl", "http://127.0.0.1/apk/hotel-1.1.1.apk")
        val service = Robolectric.buildService(DownloadService::class.java, start).create().startCommand(0, 1).get()
        // Removing request 0, the one the service enqueued, leaves nothing for its status query to
        // find.
        app.getSystemService(DownloadManager::class.java).remove(0)
        // broadcastIntents keeps every broadcast sent so far, so the fail action is found whenever
        // it was sent.
        waitUntil("the failure") { shadowOf(app).broadcastIntents.any { it.action == "intent_action_DOWNLOAD_FAIL_ACTION" } }
        // A null intent, as a restart of the service can deliver; the test passes as long as this
        // call does not throw.
        service.onStartCommand(null, 0, 2)
    }

    @Test
    fun updateCheckAgainstTheSameVersionSaysItIsTheNewest() {
        // Raises the installed versionCode to 2 before the screen reads it, which the test expects
        // to make the server's version not newer.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 2
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.tv_updata).performClick()
        waitUntil("the reply") { ShadowToast.getTextOfLatestToast() == "已是最新版本" }
        // The reply comes only as a toast; no UpdateDialog may be shown.
        assertFalse(ShadowDialog.getLatestDialog() is UpdateDialog)
    }

    @Test
    fun redThemeRestartsMainActivityWithRedMineIcons() {
        val theme = Robolectric.buildActivity(ChooseTheme::class.java).setup().get()
        theme.findViewById<View>(R.id.redtheme_lay).performClick()
        // Picking red finishes ChooseTheme at once, and the restart intent it started is read
        // next.
        assertTrue(theme.isFinishing)
        val restart = shadowOf(theme).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // The restart intent is passed to mineTab so MainActivity is built exactly as the theme
        // screen asked.
        val rows = menu(mineTab(restart))
        // The icon is the first child of each row; createdFromResId tells which resource the
        // drawable was loaded from.
        val icons = (0 until rows.childCount).map { shadowOf(((rows.getChildAt(it) as ViewGroup).getChildAt(0) as ImageView).drawable).createdFromResId }
        // Five rows, so five red icons; the numbering has no 03.
        assertEquals(listOf(R.mipmap.redic_mine_item_01, R.mipmap.redic_mine_item_02, R.mipmap.redic_mine_item_04,
            R.mipmap.redic_mine_item_05, R.mipmap.redic_mine_item_06), icons)
    }

    @Test
    fun feedbackWithoutContentIsRefusedAndWithContentIsStored() {
        StubServer.signIn("13800000001")
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val content = feedback.findViewById<EditText>(R.id.content_text)
        val submit = feedback.findViewById<View>(R.id.right_text)
        feedback.findViewById<EditText>(R.id.contact_text).setText("13800000001")
        // Whitespace only: the refusal is asserted straight after the click, so it needs no server
        // reply.
        content.setText("   ")
        submit.performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())

        content.setText("空调声音有点大")
        submit.performClick()
        waitUntil("the server's reply") { ShadowToast.getTextOfLatestToast() == "提交成功，感谢您的反馈" }
        // A successful submit empties the content field.
        assertEquals("", content.text.toString())
    }
}
