/*
 * Robolectric tests of the search flows reached from the home screen: picking a city, keyword
 * suggestions and search history, and the results list with paging and price and brand filters,
 * plus the static price and brand helpers. Each test starts from the AppConfig state that setUp
 * resets, builds activities through full lifecycles and follows started intents by hand. Screens
 * fill their lists from StubServer asynchronously, so every assertion on list contents is preceded
 * by a waitUntil poll on the adapter's data. Brand tests reach into SearchFilterSecondAdapter's
 * per-group maps, and a group must be tapped open before its tag adapter is read.
 */
package com.sellenix.hotel.ui.search

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.CityBean
import com.sellenix.hotel.bean.NewSearchFilterBean
import com.sellenix.hotel.bean.SearchHotelBean
import com.sellenix.hotel.bean.SearchTwoBean
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.net.StubServer
import com.sellenix.hotel.ui.home.view.HotelDetailActivity
import com.sellenix.hotel.ui.home.view.MainActivity
import com.sellenix.hotel.ui.home.view.fragment.HomeFragment
import com.sellenix.hotel.ui.search.adapter.SearchFilterSecondAdapter
import com.sellenix.hotel.ui.search.adapter.SearchFilterSubAdapter
import com.sellenix.hotel.ui.search.view.SearchHotelListActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The search screens as the home screen opens them, against the hotel server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    @Before
    fun setUp() {
        // The server and the AppConfig values are set before any activity is built, and both
        // history lists are cleared so that the exact history lists asserted below hold whatever
        // test ran earlier.
        StubServer.ensureStarted()
        AppConfig.getInstance().init(RuntimeEnvironment.getApplication())
        AppConfig.getInstance().isAgreement = true
        AppConfig.getInstance().currentCity = "北京"
        AppConfig.getInstance().clearHistoryCityList()
        AppConfig.getInstance().clearSearchHistory()
    }

    /** StubServer.waitUntil with the main looper's clock moving on 50 ms a turn. */
    private fun waitUntil(what: String, done: () -> Boolean) = StubServer.waitUntil(what, Duration.ofMillis(50), done)

    /**
     * setup() drives MainActivity to resumed, and single() fails the test unless exactly one
     * HomeFragment is attached.
     */
    private fun openHome(): Pair<MainActivity, HomeFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return main to main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    /**
     * The cast is unchecked, so a wrong T only fails once an element is read as T, for example in
     * a map { it.name }.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> data(activity: Activity, id: Int) = (activity.findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<T, *>).data

    /** Taps row position of the list, laid out first so the row exists. */
    private fun tap(list: RecyclerView, position: Int) {
        // Without a measure and layout no view holder is bound, so the lookup below would return
        // null and !! would throw. Rows below the 4000 px height limit are not bound either.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun type(activity: Activity, text: String) = activity.findViewById<EditText>(R.id.et_search).setText(text)

    /**
     * Resolves the activity class from the intent's component, so intents captured from
     * nextStartedActivity can be launched. An implicit intent has no component and makes !! throw.
     */
    private fun <T : Activity> start(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun openResults(keyWord: String): SearchHotelListActivity =
        start(Intent(RuntimeEnvironment.getApplication(), SearchHotelListActivity::class.java).putExtra(SearchHotelListActivity.KEYWORD, keyWord))

    /** Results for 北京 with the brand panel open, its four groups in and the last one shown. */
    private fun brandPanel(): Pair<SearchHotelListActivity, RecyclerView> {
        // Tapping position 3 opens the last of the four groups once all of them are loaded.
        val screen = openResults("北京")
        screen.findViewById<TextView>(R.id.tv_brand_tab).performClick()
        val brands = screen.findViewById<RecyclerView>(R.id.recycler_filter)
        waitUntil("the brand groups") { (brands.adapter as SearchFilterSecondAdapter).data.size == 4 }
        tap(brands, 3)
        return screen to brands
    }

    /**
     * The ids are sorted, so comparisons do not depend on the order the server returns.
     */
    private fun hotels(screen: Activity) = data<SearchHotelBean>(screen, R.id.recycler_view).map { it.hotel_id }.sorted()

    /**
     * A label not in PRICES gives indexOf -1, no view holder is found, and tap fails on !!.
     */
    private fun choosePrice(screen: Activity, label: String) {
        screen.findViewById<TextView>(R.id.tv_price_tab).performClick()
        tap(screen.findViewById(R.id.recycler_price), SearchHotelListActivity.PRICES.indexOf(label))
        screen.findViewById<TextView>(R.id.tv_ok).performClick()
    }

    @Test
    fun choosingACityFromTheListMakesItTheCurrentCity() {
        val (main, home) = openHome()
        home.requireView().findViewById<TextView>(R.id.tv_city).performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        val screen = start<Activity>(started.intent)

        // The list starts with the "B" initial as its own row, followed by that letter's cities.
        waitUntil("all cities by initial") { data<CityBean>(screen, R.id.recycler_city).map { it.name }.take(3) == listOf("B", "北京", "北海") }
        waitUntil("the hot cities") { data<CityBean>(screen, R.id.recycler_hot).size == 4 }
        type(screen, "苏")
        // Typing "苏" narrows the same list to a single match, which is then tapped.
        waitUntil("the city search") { data<CityBean>(screen, R.id.recycler_city).map { it.name } == listOf("苏州") }
        tap(screen.findViewById(R.id.recycler_city), 0)

        assertEquals("苏州", AppConfig.getInstance().currentCity)
        assertEquals(listOf("苏州"), AppConfig.getInstance().getHistoryCityList())
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The result is not delivered back on its own, so it is handed to MainActivity here before
        // the home fragment's city label is checked.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertEquals("苏州", home.requireView().findViewById<TextView>(R.id.tv_city).text.toString())
    }

    @Test
    fun keywordSuggestionsOpenTheHotelAndASearchOpensTheResults() {
        val (main, home) = openHome()
        home.requireView().findViewById<View>(R.id.btn_search).performClick()
        val screen = start<Activity>(shadowOf(main).nextStartedActivity)

        // An empty keyword only shows a toast and starts no screen.
        screen.findViewById<TextView>(R.id.tv_search).performClick()
        assertEquals("请输入酒店名或地址", ShadowToast.getTextOfLatestToast())

        type(screen, "王府井")
        // Typing alone fetches suggestions; tapping one opens the hotel's detail with its id as
        // the "id" extra.
        waitUntil("the suggestions") { data<SearchTwoBean>(screen, R.id.recycler_view).map { it.hotel_id } == listOf("101") }
        tap(screen.findViewById(R.id.recycler_view), 0)
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(HotelDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("101", detail.getStringExtra("id"))

        type(screen, "北京")
        screen.findViewById<TextView>(R.id.tv_search).performClick()
        val results = shadowOf(screen).nextStartedActivity
        assertEquals("北京", results.getStringExtra(SearchHotelListActivity.KEYWORD))
        // Both the tapped suggestion and the typed search are recorded, with the later search
        // first.
        assertEquals(listOf("北京", "北京王府井酒店"), AppConfig.getInstance().getSearchHistory())
    }

    @Test
    fun resultsPageAndFilterByPriceAndBrand() {
        val screen = openResults("北京")
        // The first page holds 10 hotels, and loading more adds the remaining 2, for 12 in all.
        waitUntil("the first page") { hotels(screen).size == 10 }
        val refresh = screen.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // a footerless layout cannot be dragged here, so the pull up is its load-more listener's call
        val listener = SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
        (listener.get(refresh) as OnLoadMoreListener).onLoadMore(refresh)
        // The listener is called directly, so this checks the page request and the append, not the
        // pull gesture.
        waitUntil("the second page") { hotels(screen).size == 12 }

        choosePrice(screen, "500以上")
        // Of the 12 hotels, only 111 and 112 fall in the 500以上 range.
        waitUntil("hotels from 500") { hotels(screen) == listOf("111", "112") }
        // The price is reset to 不限 so that the brand filter below runs without a price bound.
        choosePrice(screen, "不限")

        screen.findViewById<TextView>(R.id.tv_brand_tab).performClick()
        val brands = screen.findViewById<RecyclerView>(R.id.recycler_filter)
        val adapter = brands.adapter as SearchFilterSecondAdapter
        waitUntil("the brand groups") { adapter.data.map { it.brand } == listOf("热门品牌", "经济型", "舒适型", "高端") }
        // Tapping group 0 opens it, which fills mFilterAdapterMap for that position.
        tap(brands, 0)
        val hot = adapter.mFilterAdapterMap.get(0)
        // The tag click is sent straight to the sub-adapter's listener. If 希尔顿 were missing,
        // indexOfFirst would give -1.
        hot.getOnItemClickListener()!!.onItemClick(hot, brands, hot.data.indexOfFirst { it.name == "希尔顿" })
        // Nothing is searched until tv_filter_ok is pressed, which then leaves only hotel 103.
        screen.findViewById<TextView>(R.id.tv_filter_ok).performClick()
        waitUntil("the brand's hotels") { hotels(screen) == listOf("103") }
    }

    @Test
    fun aPriceRangeWithNoHotelShowsTheEmptyAnswer() {
        // With 上海 as the city and an empty keyword, the list holds only 201, and 0-300 then
        // matches nothing.
        AppConfig.getInstance().currentCity = "上海"
        val screen = openResults("")
        waitUntil("the city's hotel") { hotels(screen) == listOf("201") }
        choosePrice(screen, "0-300")
        waitUntil("no hotel") { hotels(screen).isEmpty() }
        // The empty layout must exist by now, or !! fails.
        val empty = (screen.findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseQuickAdapter<*, *>).emptyLayout!!
        assertEquals("没有符合条件的酒店", empty.findViewById<TextView>(R.id.tv_empty_title).text.toString())
    }

    @Test
    fun filterRules() {
        // 不限 sends no bounds, "以上" sends only the lower bound, and "a-b" is split into both
        // bounds.
        assertEquals("" to "", SearchHotelListActivity.priceRange("不限"))
        assertEquals("500" to "", SearchHotelListActivity.priceRange("500以上"))
        assertEquals("300" to "400", SearchHotelListActivity.priceRange("300-400"))

        // Each option uses its id as its name too, and the empty id is the panel's 不限 tag.
        fun option(id: String, select: Boolean) = NewSearchFilterBean(id, id, select)
        // With nothing selected, no brand id is sent.
        assertEquals("", SearchHotelListActivity.brandIds(listOf(listOf(option("", false), option("5", false)))))
        // 不限 selects every tag of the panel, and then no brand is sent
        assertEquals("", SearchHotelListActivity.brandIds(listOf(listOf(option("", true), option("5", true)), listOf(option("", true), option("6", true)))))
        // Only selected options with a real id are sent; here that is "6" from the second group.
        assertEquals("6", SearchHotelListActivity.brandIds(listOf(listOf(option("", false), option("5", false)), listOf(option("6", true)))))
    }

    @Test
    fun aBrandGroupCollapsesToSixTagsAndOneTagDeselectsTheOthers() {
        val (_, brands) = brandPanel()
        val adapter = brands.adapter as SearchFilterSecondAdapter
        // A collapsed group holds 6 tags, while the opened one below holds 7.
        assertEquals(6, adapter.mFilterBeanListMap.get(3).size)
        brands.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.tx_open).performClick()
        // The group is tapped again after tx_open so that its tag adapter is bound with the full
        // list.
        tap(brands, 3)
        val high = adapter.mFilterAdapterMap.get(3)
        assertEquals(7, high.data.size)

        // Tag 0 (不限) selects every tag of the group, and any other tag then leaves only itself
        // selected, here id "10".
        high.getOnItemClickListener()!!.onItemClick(high, brands, 0)
        assertTrue(high.data.all { it.select })
        high.getOnItemClickListener()!!.onItemClick(high, brands, 6)
        assertEquals(listOf("10"), high.data.filter { it.select }.map { it.id })
    }

    @Test
    fun onlyTheLastTagStaysChosenInEveryGroupAndATapOnItAgainDropsIt() {
        val (screen, brands) = brandPanel()
        val adapter = brands.adapter as SearchFilterSecondAdapter
        val hot = adapter.mFilterAdapterMap.get(0)
        val high = adapter.mFilterAdapterMap.get(3)
        fun choose(group: SearchFilterSubAdapter, i: Int) = group.getOnItemClickListener()!!.onItemClick(group, brands, i)

        choose(hot, 1)
        // Group 0 is re-tapped between choices so that its selection is rebound before tags of the
        // other group are chosen.
        tap(brands, 0)
        choose(high, 1)
        // Choosing in group 3 clears group 0, so only one group stays in the selection map.
        assertEquals(1, adapter.mFilterDataSelectMap.size())
        assertEquals(listOf(high.data[1]), adapter.mFilterDataSelectMap.get(3))
        tap(brands, 0)
        val tags = brands.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.recyclerView)
        val hotTag = tags.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_title)
        // The earlier choice in the hot group is shown again in the unselected text colour.
        assertEquals(screen.getColor(R.color.cl_666666), hotTag.currentTextColor)

        // A second tap on the chosen tag deselects it, and the group leaves the selection map.
        choose(high, 1)
        assertTrue(high.data.none { it.select })
        assertEquals(0, adapter.mFilterDataSelectMap.size())
    }
}
