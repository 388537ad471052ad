package com.sellenix.hotel.ui.mine

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.common.library.update.DownloadService
import com.common.library.update.UpdateManager
import com.common.library.update.dialog.UpdateDialog
import com.sellenix.hotel.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Mine tab's jobs: the update download and install step that settings' update check starts. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {

    private fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun updateDialogDownloadsThroughDownloadManagerAndInstallsThroughTheFileProvider() {
        val app = RuntimeEnvironment.getApplication()
        val url = "http://127.0.0.1/apk/hotel-1.1.0.apk"
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        UpdateManager.showUpdateDialog(activity, "酒店助手", true, "1.1.0", "修复已知问题;优化体验", url, false)
        val dialog = ShadowDialog.getLatestDialog() as UpdateDialog
        assertEquals("修复已知问题\n优化体验", dialog.findViewById<TextView>(R.id.message).text.toString())
        dialog.findViewById<View>(R.id.btn_sure).performClick()

        val start = shadowOf(app).nextStartedService
        assertEquals(DownloadService::class.java.name, start.component!!.className)
        Robolectric.buildService(DownloadService::class.java, start).create().startCommand(0, 1)
        val request = shadowOf(shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(0))
        assertEquals(Uri.parse(url), request.uri)
        val apk = File(request.destination.path!!)
        assertEquals("hotel-1.1.0.apk", apk.name)

        // the download manager finishes the file: the service installs it through the app's FileProvider
        apk.writeBytes(byteArrayOf(1, 2, 3))
        request.status = DownloadManager.STATUS_SUCCESSFUL
        var install: Intent? = null
        waitUntil("the install step") { install = shadowOf(app).nextStartedActivity; install != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertEquals("content://com.sellenix.hotel.updateFileProvider/update_downloads/hotel-1.1.0.apk", install!!.data.toString())
    }
}
