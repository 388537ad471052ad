/*
 * Drives the launch by hand. It builds the activity the launcher intent names and advances the
 * main looper in small steps. It taps agree if a dialog is up, then builds whatever activity the
 * splash started. show prints the visible texts of a view tree and saves its drawing, and print
 * walks that tree depth-first.
 */
package com.sellenix.hotel

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sellenix.hotel.net.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Starts the app as a phone does, under Robolectric, with the hotel server's stand-in running:
 * SplashActivity from the launcher intent, the privacy dialog agreed to, then MainActivity. It
 * prints what each screen shows and writes a PNG of each to <build dir>/screens/.
 * Run by README's start command (`mvn -B -q test -Dtest=Launch`); `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {

    @Test
    fun start() {
        StubServer.ensureStarted()
        val context = RuntimeEnvironment.getApplication()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        println("launcher intent -> ${launcher.component!!.className}")
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher)
            .setup().get()
        idle(200)
        show("splash", splash.window.decorView)
        val dialog = ShadowDialog.getLatestDialog()
        // Without a showing dialog, the flow goes straight on to the splash delay.
        if (dialog != null && dialog.isShowing) {
            show("privacy dialog", dialog.window!!.decorView)
            println("-> tapping 同意 (agree)")
            dialog.findViewById<View>(R.id.agreement_yes).performClick()
        }
        // 2300 ms passes the splash's delay, by which point it has started the next screen.
        idle(2300)
        val next = shadowOf(splash).nextStartedActivity
        println("splash started -> ${next?.component?.className}")
        // Throws a null-pointer error if the splash started nothing.
        val main = Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next)
            .setup().get()
        idle(500)
        show("main", main.window.decorView)
    }

    private fun idle(millis: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        // Each step advances 50 ms of looper time and sleeps 20 ms of real time, so work on other
        // threads can post back between steps; 2300 ms means 46 steps.
        repeat((millis / 50).toInt()) {
            looper.idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun show(name: String, root: View) {
        println("== $name ==")
        print(root, "  ")
        // createBitmap rejects a zero size, so an unmeasured view still gets a 1 × 1 image.
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        // The screens.dir property picks the folder; without it, the PNGs go to target/screens.
        val dir = File(System.getProperty("screens.dir", "target/screens")).apply { mkdirs() }
        val file = File(dir, name.replace(' ', '_') + ".png")
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screen ${root.width}x${root.height} px -> $file")
    }

    private fun print(view: View, indent: String) {
        // A hidden view hides its whole subtree, so nothing under it is printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("$indent\"${view.text}\"")
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it), indent) }
    }
}
