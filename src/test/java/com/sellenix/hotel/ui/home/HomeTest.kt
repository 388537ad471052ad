/*
 * Tests the Home tab inside MainActivity against the server that StubServer starts. setUp logs out
 * and stores the agreement flag and the current city. openHome builds MainActivity and picks its
 * single HomeFragment, whose child fragments tagged cate0 and cate1 hold the hotel lists read
 * through HomeCateAdapter. waitUntil moves the main looper's clock on each turn, so delayed posts
 * run. chooseDates drives the date screen that a tap starts and hands its OK result back to
 * MainActivity. The tests cover the first load, rows, paging, date changes and night counts, the
 * favourites tab, and opening a hotel.
 */
package com.sellenix.hotel.ui.home

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.hotel.remote.HotelApi
import com.common.library.utils.DateUtils
import com.github.gzuliyujiang.calendarpicker.calendar.view.CalendarView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.HomeHotelBean
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.net.StubServer
import com.sellenix.hotel.net.texts
import com.sellenix.hotel.ui.home.adapter.HomeCateAdapter
import com.sellenix.hotel.ui.home.view.MainActivity
import com.sellenix.hotel.ui.home.view.SelectTimeActivity
import com.sellenix.hotel.ui.home.view.fragment.HomeCateFragment
import com.sellenix.hotel.ui.home.view.fragment.HomeFragment
import com.youth.banner.Banner
import java.time.Duration
import java.util.Calendar
import java.util.Date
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
import org.robolectric.shadows.ShadowToast

/** The Home tab as MainActivity hosts it, against the hotel server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun setUp() {
        StubServer.ensureStarted()
        AppConfig.getInstance().init(RuntimeEnvironment.getApplication())
        AppConfig.getInstance().logout()
        AppConfig.getInstance().isAgreement = true
        // The city is stored before MainActivity is built, and tv_city is expected to show it.
        AppConfig.getInstance().currentCity = "北京"
    }

    /** StubServer.waitUntil with the main looper's clock moving on 50 ms a turn. */
    private fun waitUntil(what: String, done: () -> Boolean) = StubServer.waitUntil(what, Duration.ofMillis(50), done)

    private fun openHome(): Pair<MainActivity, HomeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single() fails if MainActivity hosts no HomeFragment or more than one.
        return main to main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /**
     * Each list fragment is found by "cate" plus its tab index. The tests use 0 for the main list
     * and 1 for the favourites.
     */
    private fun cate(home: HomeFragment, index: Int) =
        home.childFragmentManager.findFragmentByTag("cate$index") as HomeCateFragment

    private fun list(cate: HomeCateFragment) = cate.requireView().findViewById<RecyclerView>(R.id.recycler_view)

    private fun hotels(cate: HomeCateFragment): List<HomeHotelBean> = (list(cate).adapter as HomeCateAdapter).data

    private fun text(home: HomeFragment, id: Int) = home.requireView().findViewById<TextView>(id).text.toString()

    /**
     * day(1) is tomorrow at the current time of day.
     */
    private fun day(fromToday: Int): Date = DateUtils.addDays(Date(), fromToday)

    /** Opens the date screen that a tap on view starts, lets pick choose in it and confirms. */
    private fun chooseDates(main: MainActivity, home: HomeFragment, view: Int, pick: (CalendarView) -> Unit): Activity {
        home.requireView().findViewById<TextView>(view).performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        // The screen class is read from the recorded intent, and the activity is built with that
        // same intent, so it sees whatever extras the tap sent.
        val screen = Robolectric.buildActivity(Class.forName(started.intent.component!!.className) as Class<Activity>, started.intent).setup().get()
        pick(screen.findViewById(R.id.calendar_view))
        screen.findViewById<Button>(R.id.btn_select_ok).performClick()
        // RESULT_OK shows that the screen accepted the picked range.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The result is delivered to MainActivity by hand, because the two activities are built
        // separately.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null)
        return screen
    }

    @Test
    fun homeShowsBannerCityDatesAndRecommendedHotels() {
        val (_, home) = openHome()

        // A first page holds 10 hotels.
        waitUntil("the first page") { hotels(cate(home, 0)).size == 10 }
        assertEquals(2, home.requireView().findViewById<Banner<*, *>>(R.id.banner).realCount)
        assertEquals("北京", text(home, R.id.tv_city))
        assertEquals(DateUtils.formatDate(Date(), "MM月dd日"), text(home, R.id.tv_enter))
        assertEquals(DateUtils.formatDate(day(1), "MM月dd日"), text(home, R.id.tv_live))
        // The default stay runs from today to tomorrow, which is one night.
        assertEquals("共1晚", text(home, R.id.tv_days))
        // Hotels 102 and 201 must not be in the main list.
        assertFalse(hotels(cate(home, 0)).any { it.hotel_id == "102" || it.hotel_id == "201" })
    }

    @Test
    fun aRowShowsTheNameAndPriceOfItsHotel() {
        val (_, home) = openHome()
        val first = cate(home, 0)

        waitUntil("the first row") { list(first).findViewHolderForAdapterPosition(0) != null }
        val hotel = hotels(first)[0]
        val shown = texts(list(first).findViewHolderForAdapterPosition(0)!!.itemView)
        // Each row shows the hotel name, and the price framed as ¥ plus the price plus 起. For
        // example, a price of 350 shows as ¥350起.
        assertTrue(shown.toString(), shown.containsAll(listOf(hotel.name, "¥${hotel.price}起")))
    }

    @Test
    fun pullingUpLoadsTheNextPage() {
        val (_, home) = openHome()
        val first = cate(home, 0)
        waitUntil("the first page") { hotels(first).size == 10 }

        // a footerless layout cannot be dragged here, so the pull up is its load-more listener's call
        val layout = first.requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // The private mLoadMoreListener is read by reflection and called the way a pull-up would
        // call it.
        val listener = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        (listener.get(layout) as OnLoadMoreListener).onLoadMore(layout)
        // The second page adds one hotel, so there are 11. The set size of 11 proves that no id
        // repeats.
        waitUntil("the second page") { hotels(first).size == 11 }
        assertEquals(11, hotels(first).map { it.hotel_id }.toSet().size)
    }

    @Test
    fun newDatesChangeTheNightsAndTheListRequest() {
        val (main, home) = openHome()
        waitUntil("the first page") { hotels(cate(home, 0)).isNotEmpty() }
        // The loop starts at tomorrow and steps a day at a time until it reaches a Friday, so the
        // stay never lies in the past. If today is a Friday, the pick is next week's Friday.
        val friday = Calendar.getInstance().apply {
            add(Calendar.DATE, 1)
            while (get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY) add(Calendar.DATE, 1)
        }.time

        chooseDates(main, home, R.id.tv_live) {
            // The calendar gets the check-in first and then a check-out two days later, which is
            // the Sunday.
            it.adapter.pick(friday)
            it.adapter.pick(DateUtils.addDays(friday, 2))
        }

        // Friday to Sunday is two nights.
        assertEquals("共2晚", text(home, R.id.tv_days))
        assertEquals(DateUtils.formatDate(friday, "MM月dd日"), text(home, R.id.tv_enter))
        // hotel 101's cheapest room costs 350 a night, 390 on Friday and Saturday nights
        waitUntil("the list for the new dates") { hotels(cate(home, 0)).any { it.hotel_id == "101" && it.price == "390" } }
    }

    @Test
    fun checkInOnTheCheckOutDayMovesTheCheckOut() {
        val (main, home) = openHome()

        // the check-out is tomorrow at this time of day; the new check-in is tomorrow's start
        chooseDates(main, home, R.id.tv_enter) { it.adapter.pick(day(1)) }

        // Picking tomorrow as the check-in, which is the old check-out day, pushes the check-out
        // one day later. The dates are compared as days, so the time of day does not matter.
        assertEquals(DateUtils.formatDate(day(1), "yyyy-MM-dd"), DateUtils.formatDate(AppConfig.getInstance().startDate, "yyyy-MM-dd"))
        assertEquals(DateUtils.formatDate(day(2), "yyyy-MM-dd"), DateUtils.formatDate(AppConfig.getInstance().endDate, "yyyy-MM-dd"))
        assertEquals("共1晚", text(home, R.id.tv_days))
    }

    @Test
    fun aCheckOutNotAfterTheCheckInIsNoRange() {
        val screen = Robolectric.buildActivity(SelectTimeActivity::class.java).setup().get()
        val calendar = screen.findViewById<CalendarView>(R.id.calendar_view)
        val before = AppConfig.getInstance().endDate

        calendar.adapter.pick(day(3))
        // The same day picked twice makes no range. OK then leaves the screen open and endDate
        // unchanged.
        calendar.adapter.pick(day(3))
        screen.findViewById<Button>(R.id.btn_select_ok).performClick()
        assertFalse(screen.isFinishing)
        assertEquals(before, AppConfig.getInstance().endDate)

        // A later day after that gives a range from day 3 to day 5, so OK finishes the screen with
        // 2 nights stored.
        calendar.adapter.pick(day(5))
        screen.findViewById<Button>(R.id.btn_select_ok).performClick()
        assertTrue(screen.isFinishing)
        assertEquals(2, DateUtils.daysBetween(AppConfig.getInstance().endDate, AppConfig.getInstance().startDate))
    }

    @Test
    fun collectedTabIsEmptyWithNobodySignedInAndFillsAfterSignIn() {
        val (_, home) = openHome()
        waitUntil("the first page") { hotels(cate(home, 0)).isNotEmpty() }

        // Selecting tab 1 shows a dialog while the favourites are requested, and the wait is for
        // that dialog to close.
        home.requireView().findViewById<TabLayout>(R.id.home_tabs).getTabAt(1)!!.select()
        val dialog = ShadowDialog.getLatestDialog()
        waitUntil("the collected list's answer") { !dialog.isShowing }
        assertTrue(hotels(cate(home, 1)).isEmpty())
        // With nobody signed in, the tab stays empty and shows no toast.
        assertNull(ShadowToast.getLatestToast())

        StubServer.signIn("13800000001")
        // The expected favourites are fetched directly with the same login, so the tab can be
        // compared with them.
        val expected = StubServer.call { HotelApi().getHomeCollectHotel(1) }.result!!.list.map { it.hotel_id }
        // autoRefresh on the outer refresh layout makes the favourites tab load again, now with
        // the login.
        home.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        waitUntil("the collected hotels") { hotels(cate(home, 1)).map { it.hotel_id } == expected }
        assertTrue(expected.isNotEmpty())
    }

    @Test
    fun tappingAHotelOpensItsDetail() {
        val (main, home) = openHome()
        val first = cate(home, 0)
        waitUntil("the first page") { list(first).findViewHolderForAdapterPosition(0) != null }
        // ClickFilter drops a click within 1.3 s of real time after the one before (another test's, too)
        Thread.sleep(1400)
        list(first).findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // Opening a hotel passes its hotel_id as the "id" extra of the detail intent.
        val started: Intent = shadowOf(main).nextStartedActivity
        assertEquals("com.sellenix.hotel.ui.home.view.HotelDetailActivity", started.component!!.className)
        assertEquals(hotels(first)[0].hotel_id, started.getStringExtra("id"))
    }
}
