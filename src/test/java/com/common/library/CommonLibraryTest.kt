/*
 * Robolectric tests of the shared library: preferences and stored objects, date arithmetic, AES on
 * strings and files, the click filter, the bottom sheet, list spacing, permission requests,
 * brightness settings and the rounded-corner transform. Each test starts with the library bound to
 * that test's application. laidOut and offsets build a real four-row list so decoration insets can
 * be read back.
 */
package com.common.library

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.common.library.decoration.SpacesItemDecoration
import com.common.library.dialog.BottomSheetDialog
import com.common.library.glide.RoundedCornersTransformation
import com.common.library.permission.PermissionHelper
import com.common.library.sp.SpObjectUtils
import com.common.library.sp.SpUtils
import com.common.library.utils.AesCipherUtils
import com.common.library.utils.ClickFilter
import com.common.library.utils.DateUtils
import com.common.library.utils.DensityUtils
import com.google.gson.reflect.TypeToken
import com.sellenix.hotel.net.texts
import model.BottomSheetItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CommonLibraryTest {

    @Before
    fun setUp() {
        // Robolectric creates a new application for each test, so the library is bound again to
        // the current one.
        ComMain.getInstance().init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun valuesAreKeptAndReadBack() {
        SpUtils.putString("auth_key", "k1")
        SpUtils.putBoolean("user_login", true)
        SpUtils.putInt("app_theme", 2)
        assertEquals("k1", SpUtils.getString("auth_key", ""))
        assertTrue(SpUtils.readBoolean("user_login"))
        assertEquals(2, SpUtils.getInt("app_theme", 0))
        // An absent key reads back as "", not null.
        assertEquals("", SpUtils.readString("missing"))

        // TypeToken keeps the generic list type, which lets the stored object come back as
        // ArrayList<String>.
        val type = object : TypeToken<ArrayList<String>?>() {}.type
        SpObjectUtils.putObject("HistoryCityList", arrayListOf("北京", "上海"))
        assertEquals(arrayListOf("北京", "上海"), SpObjectUtils.getObject("HistoryCityList", type))
        SpObjectUtils.remove("HistoryCityList")
        // After remove, the read gives null, not an empty list.
        assertNull(SpObjectUtils.getObject("HistoryCityList", type))
    }

    @Test
    fun dayArithmeticAndFormats() {
        val start = DateUtils.parseDate("2026-02-27")
        val end = DateUtils.addDays(start, 3)
        // Adding three days crosses the end of a 28-day February.
        assertEquals("2026-03-02", DateUtils.formatDate(end, "yyyy-MM-dd"))
        // daysBetween takes the later day first.
        assertEquals(3, DateUtils.daysBetween(end, start))
        // Two times 20 minutes apart on either side of midnight count as 1 day, so calendar days
        // are compared, not 24-hour spans.
        assertEquals(1, DateUtils.daysBetween(
            DateUtils.parseDateWithPattern("2026-03-02 00:10", "yyyy-MM-dd HH:mm"),
            DateUtils.parseDateWithPattern("2026-03-01 23:50", "yyyy-MM-dd HH:mm")))
        assertEquals("03月02日", DateUtils.formatDate(end, "MM月dd日"))
        assertEquals("周一", DateUtils.getWeekDay(end, "周"))
        // 3725 s is 1 h + 2 min + 5 s, with each part padded to two digits.
        assertEquals("01:02:05", DateUtils.formatDuration(3725))
    }

    @Test
    fun aesEncryptsAndDecrypts() {
        // 16 characters, the AES block length in bytes.
        val iv = "0102030405060708"
        val secret = AesCipherUtils.encryptAes("房间 302", "key", iv)
        assertNotEquals("房间 302", secret)
        assertEquals("房间 302", AesCipherUtils.decryptAes(secret, "key", iv))
        // A wrong key must give a different string rather than throw.
        assertNotEquals("房间 302", AesCipherUtils.decryptAes(secret, "other", iv))

        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "aes").apply { mkdirs() }
        val plain = File(dir, "plain.txt").apply { writeText("订单") }
        // Both file calls write their output under dir with the given name and return that file.
        val locked = AesCipherUtils.encryptFile(plain, dir.path, "locked.bin", "key")
        assertNotEquals("订单", locked.readText())
        assertEquals("订单", AesCipherUtils.decryptFile(locked, dir.path, "open.txt", "key").readText())
    }

    @Test
    fun clickFilterKeepsItsInterval() {
        // Waits out the filter's interval so the first check below counts as a fresh click; this
        // requires the interval to be under 1.3 s.
        Thread.sleep(1300)
        assertFalse(ClickFilter.isFastClick())
        // Called again at once, the filter now reports a fast click.
        assertTrue(ClickFilter.isFastClick())
        // With a zero interval, no gap counts as fast.
        assertFalse(ClickFilter.isFastClickWithInterval(0))
    }

    @Test
    fun bottomSheetHandsOnTheTappedItemAndCancelDoesNot() {
        val picked = mutableListOf<Int>()
        val sheet = BottomSheetDialog(Robolectric.buildActivity(Activity::class.java).setup().get()) { picked += it }
        sheet.show()
        sheet.updateContent("选择图片", arrayListOf(BottomSheetItem("拍照"), BottomSheetItem("相册")))
        // Lets the list lay out its rows before their texts and view holders are read.
        shadowOf(Looper.getMainLooper()).idle()
        // The title comes first and the cancel text last, around the two items.
        assertEquals(listOf("选择图片", "拍照", "相册", "取消"), texts(sheet.window!!.decorView))

        // Position 1 is the second item, 相册, so positions count items only, not the title.
        sheet.findViewById<RecyclerView>(R.id.recycler_dialog).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf(1), picked)
        // Tapping an item reports its position and closes the sheet.
        assertFalse(sheet.isShowing)

        sheet.show()
        sheet.findViewById<View>(R.id.btn_txt_cancel).performClick()
        assertFalse(sheet.isShowing)
        // Cancel closes the sheet without reporting anything.
        assertEquals(listOf(1), picked)
    }

    @Test
    fun itemDecorationsGiveTheirSpacing() {
        val list = laidOut(LinearLayoutManager(RuntimeEnvironment.getApplication()), SpacesItemDecoration(4, 10, true))
        // With edges on, the first row gets spacing on all four sides and each later row only
        // below.
        assertEquals(Rect(4, 10, 4, 10), offsets(list, 0))
        assertEquals(Rect(4, 0, 4, 10), offsets(list, 1))

        val plain = laidOut(LinearLayoutManager(RuntimeEnvironment.getApplication()), SpacesItemDecoration(4, 10, false))
        // With edges off, the first row gets nothing and later rows get only 10 above.
        assertEquals(Rect(0, 0, 0, 0), offsets(plain, 0))
        assertEquals(Rect(0, 10, 0, 0), offsets(plain, 1))

        val grid = laidOut(GridLayoutManager(RuntimeEnvironment.getApplication(), 2), SpacesItemDecoration(6, 8, false))
        // Two columns share the 6-px gap: column 0 gets 3 on its right, column 1 gets 3 on its
        // left, and item 2 starts the second row with 8 above.
        assertEquals(Rect(0, 0, 3, 0), offsets(grid, 0))
        assertEquals(Rect(3, 0, 0, 0), offsets(grid, 1))
        assertEquals(Rect(0, 8, 3, 0), offsets(grid, 2))
    }

    @Test
    fun nativePermissionRequestAsksForOneNeverAskedBefore() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // CAMERA has never been asked for, so the helper goes straight to the system request,
        // which the shadow records.
        PermissionHelper(activity, false).requestPermissions({ _, _, _ -> }, Manifest.permission.CAMERA)
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun brightnessModeIsWrittenWhenSettingsMayBeWrittenElseTheirScreenOpens() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Robolectric lets the app write settings by default, so the mode is written directly.
        DensityUtils.setAutoBrightness(activity)
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE))
        DensityUtils.setManualBrightness(activity)
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE))

        // Denying the write-settings app op makes the next call open the system screen for that
        // permission, and the mode stays manual.
        shadowOf(activity.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), activity.packageName, AppOpsManager.MODE_ERRORED)
        DensityUtils.setAutoBrightness(activity)
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, Settings.System.getInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun roundedCornersKeepEachInstancesRadiusInTheirDrawingAndCacheKeys() {
        val small = RoundedCornersTransformation(1)
        val large = RoundedCornersTransformation(20)
        // Equality follows the radius, which keeps cache keys apart for different radii.
        assertNotEquals(small, large)
        assertEquals(small, RoundedCornersTransformation(1))
        val square = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val rounded = small.transform(RuntimeEnvironment.getApplication(), BitmapResource.obtain(square, BitmapPoolAdapter())!!, 40, 40).get()
        // Real drawing needs GraphicsMode NATIVE; a 1-px radius leaves pixel (2,2) red.
        assertEquals(Color.RED, rounded.getPixel(2, 2))
    }

    /**
     * Four 40-px rows in a 400 × 800 list, measured and laid out at once so every row exists with
     * its decoration applied.
     */
    private fun laidOut(manager: RecyclerView.LayoutManager, decoration: RecyclerView.ItemDecoration): RecyclerView {
        val context = RuntimeEnvironment.getApplication()
        return RecyclerView(context).apply {
            layoutManager = manager
            addItemDecoration(decoration)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(FrameLayout(parent.context).apply {
                        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40)
                    }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun getItemCount() = 4
            }
            measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            layout(0, 0, 400, 800)
        }
    }

    private fun offsets(list: RecyclerView, position: Int): Rect {
        // findViewByPosition is null for a row that is not laid out; laidOut ensures all four are.
        val child = list.layoutManager!!.findViewByPosition(position)!!
        val lm = list.layoutManager!!
        return Rect(lm.getLeftDecorationWidth(child), lm.getTopDecorationHeight(child),
            lm.getRightDecorationWidth(child), lm.getBottomDecorationHeight(child))
    }
}
