/*
 * Each test builds SplashActivity from the launcher intent and answers the privacy dialog with one
 * of its three buttons. It then checks AppConfig and the screen that follows. jumpedTo advances
 * past the splash delay, and waitFor polls for state set from the server's reply. The stub server
 * and a fixed location are set before each test, and ShadowDialog.reset clears earlier dialogs
 * when a test launches twice.
 */
package com.sellenix.hotel

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.flyco.tablayout.CommonTabLayout
import com.common.library.dialog.PrivacyDialog
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.net.StubServer
import com.sellenix.hotel.ui.home.view.MainActivity
import com.sellenix.hotel.ui.map.HomeNothingMapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The app's start as a phone runs it: SplashActivity from the launcher intent, consent, MainActivity. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() {
        StubServer.ensureStarted()
        // The location is given as lat,lng,city; the tests expect its city and latitude to reach
        // AppConfig.
        System.setProperty("location.fix", "31.2990,120.5853,苏州")
    }

    @Test
    fun firstLaunchAsksForConsentThenOpensMainWithTheLocatedCity() {
        val splash = launch()
        val dialog = privacyDialog()
        assertTrue(dialog.isShowing)

        dialog.findViewById<android.view.View>(R.id.agreement_yes).performClick()
        val main = jumpedTo(splash)

        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(AppConfig.getInstance().isAgreement)
        assertFalse(AppConfig.getInstance().isFirstUse)
        assertEquals("苏州", AppConfig.getInstance().currentCity)
        // The latitude comes back as 31.299, the number's text without the trailing zero.
        assertEquals("31.299", AppConfig.getInstance().locationLat)
    }

    @Test
    fun secondLaunchShowsNoDialogKeepsConsentAndOpensMain() {
        val first = launch()
        privacyDialog().findViewById<android.view.View>(R.id.agreement_yes).performClick()
        jumpedTo(first)
        // Clears the first run's dialogs so the check below sees only this launch's.
        ShadowDialog.reset()
        // Emptied so waitFor can pass only once the new server reply has set the colour.
        AppConfig.getInstance().appInfoColor = ""

        val splash = launch()
        // the app info arrives from the server: its colour picks the theme
        waitFor { AppConfig.getInstance().appInfoColor == "#ffffff" }
        assertTrue(ShadowDialog.getShownDialogs().none { it is PrivacyDialog })
        // The white colour from the server gives theme 0.
        assertEquals(0, AppConfig.getInstance().appTheme)
        assertTrue(AppConfig.getInstance().isAgreement)
        assertEquals(MainActivity::class.java.name, jumpedTo(splash).component!!.className)
    }

    @Test
    fun refusingClosesTheAppAndNotRegisteringBrowsesFromBeijing() {
        val refused = launch()
        privacyDialog().findViewById<android.view.View>(R.id.agreement_no).performClick()
        // Refusing closes the splash at once, and even 3 s later nothing has been started.
        assertTrue(refused.isFinishing)
        assertFalse(AppConfig.getInstance().isAgreement)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(shadowOf(refused).nextStartedActivity)

        ShadowDialog.reset()
        val guest = launch()
        privacyDialog().findViewById<android.view.View>(R.id.agreement_no_and_unregisit).performClick()
        val intent = jumpedTo(guest)
        // Browsing without registering falls back to 北京, keeps first use set and records no
        // consent.
        assertEquals("北京", AppConfig.getInstance().currentCity)
        assertFalse(AppConfig.getInstance().isAgreement)
        assertTrue(AppConfig.getInstance().isFirstUse)

        // MainActivity: four tabs; without consent the map tab holds the placeholder
        val main = Robolectric.buildActivity(MainActivity::class.java, intent.putExtra("menu", 1)).setup().get()
        val tabs = main.findViewById<CommonTabLayout>(R.id.tabLayout)
        assertEquals(listOf("首页", "地图", "订单", "我的"), (0 until tabs.tabCount).map { tabs.getTitleView(it).text.toString() })
        // menu 1 opens the second tab, the map.
        assertEquals(1, tabs.currentTab)
        val shown = (main as FragmentActivity).supportFragmentManager.fragments.filter { it.isVisible }
        // Exactly one fragment is visible, and it is the placeholder.
        assertTrue(shown.single() is HomeNothingMapFragment)
    }

    @Test
    fun backDuringTheSplashDelayOpensNoMainScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        privacyDialog().findViewById<android.view.View>(R.id.agreement_no_and_unregisit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Back is pressed during the delay and the activity is taken through to destroy. 3 s later
        // the application has still started nothing, which shows the pending jump is dropped. This
        // is checked on the application because the activity is gone.
        splash.get().onBackPressed()
        splash.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    /** SplashActivity as the launcher intent names it, created and shown */
    private fun launch(): Activity {
        val context = RuntimeEnvironment.getApplication()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(launcher.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, launcher).setup().get()
        // Runs queued main-thread work so the consent dialog is showing when the test looks for
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Throws ClassCastException if the latest dialog is not the privacy dialog.
     */
    private fun privacyDialog(): Dialog = ShadowDialog.getLatestDialog() as PrivacyDialog

    /** the activity the splash starts once its 2.2 s have passed */
    private fun jumpedTo(splash: Activity): Intent {
        shadowOf(Looper.getMainLooper()).idle()
        // Right after idle nothing has started, which shows the jump waits; 2300 ms of looper time
        // then passes the delay.
        assertNull(shadowOf(splash).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2300))
        return shadowOf(splash).nextStartedActivity!!
    }

    private fun waitFor(done: () -> Boolean) {
        // Polls for up to 10 s of real time, running main-thread work each round so replies posted
        // there take effect; the final assert fails the test on timeout.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(done())
    }
}
