/*
 * Opens MainActivity on its map tab under Robolectric and checks the tab against what StubServer
 * returns. Before consent the tab holds HomeNothingMapFragment; after consent it holds
 * HomeMapFragment, whose MapView gets one TextView child per nearby hotel. Expected values come
 * from nearby(), which repeats the same nearby-hotels query directly. AppConfig is a shared
 * singleton, so each test sets its consent flag before opening the activity.
 */
package com.sellenix.hotel.ui.map

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.TextView
import app.hotel.remote.HotelApi
import com.baidu.mapapi.map.MapView
import com.sellenix.hotel.R
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.net.StubServer
import com.sellenix.hotel.ui.home.view.HotelDetailActivity
import com.sellenix.hotel.ui.home.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** MainActivity's map tab: the placeholder before consent, then the nearby hotels on the map. */
@RunWith(RobolectricTestRunner::class)
class MapTabTest {

    @Before
    fun setUp() {
        StubServer.ensureStarted()
    }

    /**
     * putExtra changes and returns the given intent, so a caller's intent, such as the restart
     * intent in the consent test, also gets menu 1. setup() takes the activity through create,
     * start and resume.
     */
    private fun openMapTab(intent: Intent = Intent()): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent.putExtra("menu", 1)).setup().get()

    /**
     * single throws unless exactly one fragment is visible, so this also checks that only one tab
     * is shown.
     */
    private fun mapTab(activity: MainActivity) =
        activity.supportFragmentManager.fragments.single { it.isVisible }

    /** The map tab's map once its markers have arrived from the server. */
    private fun markedMap(activity: MainActivity): MapView {
        val map = (mapTab(activity) as HomeMapFragment).viewDataBinding!!.bmapView
        // Markers appear only after the server's reply has been handled on the main looper. The
        // loop polls for up to 5 seconds, runs queued main-looper work and sleeps 2 ms between
        // checks. Past the deadline the empty map is returned, and the caller's assertions then
        // fail.
        val deadline = System.currentTimeMillis() + 5000
        while (map.childCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        return map
    }

    private fun nearby() = StubServer.call {
        val config = AppConfig.getInstance()
        // Queries page 1 with the location stored in AppConfig. The !! on result fails the test if
        // the call returns none.
        HotelApi().getHomeCircumHotelByLocation(1, config.locationLat, config.locationLong, config.locationCity)
    }.result!!.list

    @Test
    fun placeholderBeforeConsent() {
        AppConfig.getInstance().isAgreement = false

        val activity = openMapTab()

        assertTrue(mapTab(activity) is HomeNothingMapFragment)
    }

    @Test
    fun agreeingReopensOnTheMapTabWithMarkers() {
        AppConfig.getInstance().isAgreement = false
        val placeholder = openMapTab()

        placeholder.findViewById<TextView>(R.id.show_aggrement).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.agreement_yes).performClick()

        assertTrue(AppConfig.getInstance().isAgreement)
        assertTrue(placeholder.isFinishing)
        val next = shadowOf(placeholder).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val map = markedMap(openMapTab(next))
        val marks = (0 until map.childCount).map { (map.getChildAt(it) as TextView).text.toString() }
        // Marker texts must follow the server's order: for example, a first hotel priced 300 gives
        // "¥300" as the first child's text.
        assertEquals(nearby().map { "¥${it.price}" }, marks)
    }

    @Test
    fun choosingAMarkerShowsItsCard() {
        AppConfig.getInstance().isAgreement = true
        val activity = openMapTab()
        val binding = (mapTab(activity) as HomeMapFragment).viewDataBinding!!
        val map = markedMap(activity)
        val hotels = nearby()

        map.getChildAt(0).performClick()
        map.getChildAt(1).performClick()

        assertTrue(binding.cardMap.isShown)
        assertEquals(hotels[1].name, binding.tvItemName.titleView.text.toString())
        // the chosen marker is drawn as selected, the one chosen before as normal again
        val colours = (0 until map.childCount).map { (map.getChildAt(it).background as ColorDrawable).color }
        // This needs at least two markers. With three markers coloured [A, B, A], the filter
        // yields [B], which equals listOf(colours[1]). If marker 0 had kept the selected colour,
        // the filter would return the other markers' colour instead.
        assertNotEquals(colours[0], colours[1])
        assertEquals(listOf(colours[1]), colours.filter { it != colours[0] })
    }

    @Test
    fun theCardOpensTheHotelDetail() {
        AppConfig.getInstance().isAgreement = true
        val activity = openMapTab()
        val binding = (mapTab(activity) as HomeMapFragment).viewDataBinding!!
        markedMap(activity).getChildAt(0).performClick()

        binding.cardMap.performClick()

        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(HotelDetailActivity::class.java.name, detail.component!!.className)
        // The card started the detail screen with the first marker's hotel id as the "id" extra.
        assertEquals(nearby()[0].hotel_id, detail.getStringExtra("id"))
    }
}
