/*
 * Exercises the app's picture and video code under Robolectric with native graphics, so bitmaps
 * really encode and decode. Each test builds a plain Activity after AppConfig is initialised,
 * makes its own images in the cache directory with picture(), and drives one feature: the image
 * browser that ImageUtils opens, BigImageDialog, SaveCustomPicDialog, ImageFileUtils.loadFiles, or
 * MediaSaver's video download. waitFor polls until work from other threads becomes visible.
 * Results are read back as MediaStore rows through the content resolver and compared byte for byte
 * with the files the server serves from stubs/server/media.
 */
package com.sellenix.hotel.pictures

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.sellenix.hotel.R
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.devDownload.MediaSaver
import com.sellenix.hotel.net.StubServer
import com.sellenix.hotel.ui.preview.ImagePreviewActivity
import com.sellenix.hotel.utils.ImageFileUtils
import com.sellenix.hotel.utils.ImageUtils
import com.sellenix.hotel.widget.BigImageDialog
import com.sellenix.hotel.widget.SaveCustomPicDialog
import java.io.File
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
import org.robolectric.shadows.ShadowToast

/** Pictures: the big-image browser, the big-image dialog, saving a picture or a video to the gallery. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PicturesTest {
    /**
     * This is the Robolectric application of the running test, and it is used for files, the
     * content resolver and permissions.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        AppConfig.getInstance().init(app)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** Turns the main looper until done() holds; Glide and the downloads answer from their own threads. */
    private fun waitFor(done: () -> Boolean) {
        // The loop gives up after 10 s, and the failing assertTrue ends a stuck wait with "timed
        // out" instead of hanging.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // idle runs the main-looper tasks that are due now. The sleep gives other threads time
            // to post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Writes a width × height bitmap in one colour to cacheDir/name at quality 100 and returns its
     * absolute path. For example, picture("big.png", 120, 90) gives a 120 × 90 PNG.
     */
    private fun picture(name: String, width: Int, height: Int, format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG): String {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.rgb(200, 40, 40))
        val file = File(app.cacheDir, name)
        file.outputStream().use { bitmap.compress(format, 100, it) }
        return file.absolutePath
    }

    /** The gallery's rows in table, as MediaStore answers a query. */
    private fun rows(table: Uri): List<Uri> =
        app.contentResolver.query(table, arrayOf(MediaStore.MediaColumns._ID), null, null, null)!!.use { c ->
            generateSequence { if (c.moveToNext()) ContentUris.withAppendedId(table, c.getLong(0)) else null }.toList()
        }

    /**
     * Reads the whole content of a gallery row, and use closes the stream.
     */
    private fun bytes(row: Uri) = app.contentResolver.openInputStream(row)!!.use { it.readBytes() }

    @Test
    fun browserOpensOnTheTappedPictureAndSavesItToTheGallery() {
        StubServer.ensureStarted()
        // Each URL is the server's base URL plus media/ and a file name, so index 1 is hotel.png.
        val urls = listOf("a.png", "hotel.png", "c.png").map { System.getProperty("hotel.base_url") + "media/" + it }
        // Opening at index 1 of three pictures is what makes the indicator read 2/3 below.
        ImageUtils.showImageBrowserWithList(activity, 1, urls, null, true, false)
        // The browser is only recorded as a started intent, so the preview activity is built by
        // hand from that intent.
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, shadowOf(activity).nextStartedActivity)
            .setup().get()

        assertEquals(1, preview.findViewById<ViewPager>(R.id.viewPager).currentItem)
        assertEquals("2/3", preview.findViewById<TextView>(R.id.tv_indicator).text.toString())

        preview.findViewById<View>(R.id.img_download).performClick()
        // The save finishes off the main thread, so the test polls until the images table has a
        // row.
        waitFor { rows(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).isNotEmpty() }
        val saved = bytes(rows(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).single())
        assertTrue(saved.contentEquals(File("stubs/server/media/hotel.png").readBytes()))
        // The stored picture is the served file unchanged, and it decodes to a height of 60 px.
        assertEquals(60, BitmapFactory.decodeByteArray(saved, 0, saved.size).height)
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast())

        // Turning to the last page updates the indicator to 3/3.
        preview.findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        assertEquals("3/3", preview.findViewById<TextView>(R.id.tv_indicator).text.toString())
        // a tap on the picture the app leaves unhandled closes the browser
        preview.findViewById<ViewPager>(R.id.viewPager).findViewById<View>(R.id.photo_view).performClick()
        assertTrue(preview.isFinishing)
    }

    @Test
    fun bigImageDialogShowsThePicture() {
        val dialog = BigImageDialog(activity)
        // The dialog is shown before loadImage, so its views exist when the picture arrives.
        dialog.show()
        dialog.loadImage(picture("big.png", 120, 90))
        val photo = dialog.findViewById<ImageView>(R.id.iv_photo)
        waitFor { photo.drawable != null }
        // The drawable keeps the file's own width of 120.
        assertEquals(120, photo.drawable.intrinsicWidth)
    }

    @Test
    fun savedCustomPictureIsWholeOnDiskAndInTheGallery() {
        val dialog = SaveCustomPicDialog(activity)
        dialog.show()
        dialog.findViewById<Button>(R.id.save_btn).performClick()
        // Without the storage permission, the first press only shows the permission toast.
        assertEquals("请给予文件读写权限", ShadowToast.getTextOfLatestToast())

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val image = dialog.findViewById<ImageView>(R.id.show_customimg)
        image.setImageBitmap(BitmapFactory.decodeFile(picture("custom.png", 50, 50)))
        // Pending main-looper work runs before the second press saves the image.
        shadowOf(Looper.getMainLooper()).idle()
        dialog.findViewById<Button>(R.id.save_btn).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "保存成功" }

        // Exactly one PNG must be in the external storage root, and the single() call fails on
        // none or several.
        val png = Environment.getExternalStorageDirectory().listFiles { f -> f.name.endsWith(".png") }!!.single()
        val saved = BitmapFactory.decodeFile(png.path)
        // The saved file has the image view's width and height, so the save captures the view as
        // it is sized on screen.
        assertEquals(image.width, saved.width)
        assertEquals(image.height, saved.height)
        // The gallery gets one matching row that decodes to the same width.
        val row = bytes(rows(MediaStore.Images.Media.EXTERNAL_CONTENT_URI).single())
        assertEquals(image.width, BitmapFactory.decodeByteArray(row, 0, row.size).width)
    }

    @Test
    fun webpPicturesAreSavedAgainAsPngOthersPassThrough() {
        // One input is a 64 × 48 lossless WebP and the other a 10 × 10 PNG.
        val webp = picture("avatar.webp", 64, 48, Bitmap.CompressFormat.WEBP_LOSSLESS)
        val png = picture("plain.png", 10, 10)
        val files = mutableListOf<File>()
        // The callback receives the resulting files, and waitFor below waits for both of them.
        ImageFileUtils.loadFiles(app, listOf(png, webp)) { files.addAll(it) }
        waitFor { files.size == 2 }

        // The PNG comes back first with its path unchanged, so the input order is kept.
        assertEquals(png, files[0].path)
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(files[1].path, options)
        assertEquals("image/png", options.outMimeType)
        assertEquals(64, options.outWidth)
        // The WebP is written again as a PNG of the same width under the app's external Pictures
        // directory.
        assertTrue(files[1].path.startsWith(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path))
    }

    @Test
    fun aWebpThatFailsToLoadStillEndsLoadFilesWithNoFile() {
        // the header keeps its size; zeros after it make a bitstream that fails to decode
        val webp = File(picture("broken.webp", 64, 48, Bitmap.CompressFormat.WEBP_LOSSLESS))
        val bytes = webp.readBytes()
        // Decoding as ISO_8859_1 maps each byte to one char, so indexOf gives a byte offset into
        // the file.
        bytes.fill(0, String(bytes, Charsets.ISO_8859_1).indexOf("VP8L") + 13)
        webp.writeBytes(bytes)
        // files starts as null, so waitFor can tell that the callback ran even when it gets an
        // empty list.
        var files: List<File>? = null
        ImageFileUtils.loadFiles(app, listOf(webp.path)) { files = it }
        waitFor { files != null }
        // A file that cannot be decoded is dropped, and the callback still comes, with no file.
        assertEquals(emptyList<File>(), files)
    }

    @Test
    fun videoIsDownloadedIntoTheGalleryAndAFailedOneLeavesNothing() {
        StubServer.ensureStarted()
        val base = System.getProperty("hotel.base_url")
        MediaSaver.getInstance().downloadVideoAsync(activity, base + "media/clip.mp4")
        val videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        // The row appears only when the download has finished on its own thread.
        waitFor { rows(videos).isNotEmpty() }
        // The gallery row holds the served clip byte for byte.
        assertTrue(bytes(rows(videos).single()).contentEquals(File("stubs/server/media/clip.mp4").readBytes()))
        assertEquals("视频已保存到相册", ShadowToast.getTextOfLatestToast())

        // The server has no file by this name, so this download fails.
        MediaSaver.getInstance().downloadVideoAsync(activity, base + "media/missing.mp4")
        waitFor { ShadowToast.getTextOfLatestToast() == "视频下载失败，请重新下载！" }
        // The failed download adds no second video row and leaves no partial file in the app's
        // Movies directory.
        assertEquals(1, rows(videos).size)
        assertFalse(File(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "missing.mp4").exists())
    }
}
