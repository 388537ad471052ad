/*
 * Drives HotelDetailActivity against the server that StubServer starts, on a 400 × 3000 dp screen,
 * so most of the room list is laid out at once. setUp logs out and stores the city, a user
 * location and a two-night weekday stay in AppConfig. open builds the activity with an "id" extra
 * and waits until the wanted room is shown and the adapter's item 4 has its hotel list. The
 * helpers find shown texts, climb to a view's list row, find price rows by title and press their
 * booking button after waiting out the click filter. The tests cover room filters, date changes,
 * favourites, sharing through FakeWeChat, map, phone, refund rules, facilities, nearby and
 * recommended hotels, and the booking parcel.
 */
package com.sellenix.hotel.ui.home

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.hotel.remote.HotelApi
import com.chad.library.adapter.base.BaseNodeAdapter
import com.common.library.utils.DateUtils
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.entity.HousePriceNode
import com.sellenix.hotel.bean.entity.PreOrderEntity
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.cons.SdkInitializer
import com.sellenix.hotel.net.FakeWeChat
import com.sellenix.hotel.net.StubServer
import com.sellenix.hotel.net.texts
import com.sellenix.hotel.ui.home.adapter.HotelDetailAdapter
import com.sellenix.hotel.ui.home.adapter.HotelDetailHotAdapter
import com.sellenix.hotel.ui.home.view.HotelDetailActivity
import com.sellenix.hotel.ui.home.view.HotelDetailFacilitiesDetails
import com.sellenix.hotel.ui.home.view.HotelFujinListActivity
import com.sellenix.hotel.ui.home.view.SelectTimeActivity
import com.sellenix.hotel.ui.order.view.HotelOrderSubmitActivity
import com.sellenix.hotel.widget.MapChooseDialog
import com.sellenix.hotel.widget.RefundInstructionsDialog
import com.sellenix.hotel.widget.ShareDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The hotel detail screen as the home list opens it (intent with "id"), against the server's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class HotelDetailActivityTest {

    @Before
    fun setUp() {
        StubServer.ensureStarted()
        val config = AppConfig.getInstance()
        config.init(RuntimeEnvironment.getApplication())
        config.logout()
        config.isAgreement = true
        config.currentCity = "北京"
        config.locationLat = "39.90002"
        config.locationLong = "116.30002"
        // Monday 2030-05-06 to Wednesday: two nights without weekend prices
        stay("2030-05-06", "2030-05-08")
    }

    private fun stay(start: String, end: String) {
        // Start and end are parsed with DateUtils.parseDate and stored in AppConfig, which the
        // screen reads for its prices.
        AppConfig.getInstance().startDate = DateUtils.parseDate(start)
        AppConfig.getInstance().endDate = DateUtils.parseDate(end)
    }

    /** StubServer.waitUntil with the main looper's clock moving on 10 ms a turn. */
    private fun waitFor(what: String, cond: () -> Boolean) = StubServer.waitUntil(what, Duration.ofMillis(10), cond)

    /** ClickFilter drops a click within 1.3 s (of real time) of the one before. */
    private fun passTime() = Thread.sleep(1400)

    private fun open(id: String = "101", room: String = "高级大床房"): HotelDetailActivity {
        val activity = Robolectric.buildActivity(HotelDetailActivity::class.java, Intent().putExtra("id", id)).setup().get()
        // Item 4 is the one whose hotelList holds the recommended hotels, and it is null until
        // that reply arrives. Waiting for both the room text and that list means both replies have
        // landed.
        waitFor("the rooms") { find(activity, room) != null && adapter(activity).data[4].hotelList != null }
        return activity
    }

    private fun adapter(activity: Activity) =
        activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as HotelDetailAdapter

    private fun find(root: Activity, text: String): TextView? = find(root.window.decorView, text)

    private fun find(view: View, text: String): TextView? = when {
        // isShown leaves out views that are hidden or filtered away, so find returns null for a
        // room that a filter removes.
        view is TextView && view.text.toString() == text && view.isShown -> view
        // The search is depth-first and returns the first matching view in child order.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The list row that holds view. */
    private fun row(view: View): View {
        var v = view
        // The walk climbs parents until the next parent is a RecyclerView. A view that sits in no
        // list fails with a cast error at the root.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** The price row whose title starts with title, as the room list shows it. */
    private fun priceRow(activity: Activity, title: String): View {
        fun search(v: View): TextView? = when {
            // startsWith lets a title match even when more text follows the given words.
            v is TextView && v.id == R.id.tv_hotel_title && v.text.startsWith(title) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { search(v.getChildAt(it)) }
            else -> null
        }
        // The !! fails the test when no price row has that title.
        return row(search(activity.window.decorView)!!)
    }

    private fun book(activity: HotelDetailActivity, title: String): Intent? {
        // The test waits out the click filter first, so this tap is not dropped.
        passTime()
        priceRow(activity, title).findViewById<View>(R.id.ll_draw_up).performClick()
        // This is null when the tap started nothing, as with a full room.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun opensWithNameRoomsAndPricesForTheDates() {
        val activity = open()

        assertNotNull(find(activity, "北京王府井酒店"))
        assertNotNull(find(activity, "共2晚"))
        assertNotNull(find(activity, "标准双床房"))
        assertNotNull(find(activity, "入住需出示身份证，14:00后入住，12:00前退房。"))
        // The weekday price of 420 comes back as 480 in the weekend test below, which is 60 more.
        assertEquals("420", priceRow(activity, "拼团价").findViewById<TextView>(R.id.tv_item_price).text.toString())
    }

    @Test
    fun hotelWithoutARoomNoteOpensWithItsRoomsAndAnEmptyNote() {
        val activity = open("103", "标准间")

        // Hotel 103 sends no room note, and the note view ends up empty instead of the screen
        // failing to open.
        assertEquals("", activity.findViewById<TextView>(R.id.tv_note).text.toString())
    }

    @Test
    fun roomTagNarrowsTheRoomsAndAllRestoresThem() {
        val activity = open()

        // Tapping the "双床房" tag hides 高级大床房 and keeps 标准双床房.
        find(activity, "双床房")!!.performClick()
        waitFor("the filter") { find(activity, "高级大床房") == null }
        assertNotNull(find(activity, "标准双床房"))

        find(activity, "全部")!!.performClick()
        waitFor("all rooms") { find(activity, "高级大床房") != null }
        assertNotNull(find(activity, "标准双床房"))
    }

    @Test
    fun roomFilterMatchesPartOfTheRoomsTagsAndSurvivesARebind() {
        val activity = open()

        find(activity, "含早")!!.performClick()
        // A full rebind checks that the filter is kept by the adapter and not only by the views on
        // screen.
        adapter(activity).notifyDataSetChanged()
        waitFor("the filter") { find(activity, "标准双床房") == null }
        assertNotNull(find(activity, "高级大床房"))
        // Item 2's room list is narrowed to the single room 1011.
        assertEquals(listOf("1011"), adapter(activity).data[2].roomList.map { it.sroomId })
    }

    @Test
    fun otherDatesReloadThePricesAndTheSameDatesDoNot() {
        val activity = open()
        activity.findViewById<View>(R.id.ll_cons).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SelectTimeActivity::class.java.name, pick.intent.component!!.className)
        // The date screen is started for result with request code 100.
        assertEquals(100, pick.requestCode)

        val loaded = adapter(activity).data
        // The stored dates are unchanged, so this result should not trigger a reload.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent())
        repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(5) }
        // After 50 turns of 10 ms, the adapter still holds the same list object, so nothing was
        // loaded again.
        assertSame(loaded, adapter(activity).data)

        // Friday to Sunday: both nights carry the room's weekend extra of 60
        stay("2030-05-10", "2030-05-12")
        // The new dates are stored first, so the same result now reloads the prices. 420 + 60 =
        // 480 a night.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent())
        waitFor("the weekend prices") {
            (priceRow(activity, "拼团价").findViewById<TextView>(R.id.tv_item_price).text.toString()) == "480"
        }
    }

    @Test
    fun favouriteThenUnfavouriteRoundTripsThroughTheServer() {
        StubServer.signIn("13800000001")
        val activity = open()
        // Item 0's hotel bean is updated in place by the favourite button, so the waits read it
        // directly.
        val hotel = adapter(activity).data[0].hotelDetailBean
        val collect = activity.findViewById<View>(R.id.img_btn_collect)

        collect.performClick()
        waitFor("the favourite") { hotel.is_collect == "1" }
        val onServer = StubServer.call { HotelApi().getHotelDetail("101", "", "") }.result!!
        assertEquals("1", onServer.is_collect)
        // The collect_id the screen keeps matches the one the server reports.
        assertEquals(onServer.collect_id, hotel.collect_id)

        collect.performClick()
        waitFor("the unfavourite") { hotel.is_collect == "2" }
        // Unfavouriting sets is_collect back to "2" and clears collect_id to an empty string.
        assertEquals("", hotel.collect_id)
        assertEquals("2", StubServer.call { HotelApi().getHotelDetail("101", "", "") }.result!!.is_collect)
        AppConfig.getInstance().logout()
    }

    @Test
    fun favouriteRefusedByTheServerSaysWhyAndKeepsTheHeart() {
        val activity = open()
        val hotel = adapter(activity).data[0].hotelDetailBean

        activity.findViewById<View>(R.id.img_btn_collect).performClick()
        // Logged out, the server refuses the favourite, and its message shows as the toast.
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "请先登录" }
        assertEquals("2", hotel.is_collect)
        // The refusal leaves the bean at "2" and closes the dialog that was shown during the
        // request.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun shareWithTheServerDownSaysSo() {
        val activity = open()
        // Sharing first asks the server, so with the server stopped it ends in the network toast.
        // whileDown restarts the server afterwards.
        StubServer.whileDown {
            activity.findViewById<View>(R.id.img_btn_share).performClick()
            waitFor("the failure") { ShadowToast.getTextOfLatestToast() == "网络连接失败，请检查网络" }
        }
        // The dialog shown during the share request is closed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aPlanWithoutTipsAndWithBareClausesBindsAndTheNextPlanShowsItsTips() {
        val activity = open()
        // The price row's parent is the nested room list whose node adapter holds the plans.
        val rooms = priceRow(activity, "拼团价").parent as RecyclerView
        val nodes = (rooms.adapter as BaseNodeAdapter).data
        // i is the position of the first plan titled 拼团价 among the node adapter's items.
        val i = nodes.indexOfFirst { (it as? HousePriceNode)?.price?.title == "拼团价" }
        val plan = nodes[i] as HousePriceNode
        // Each rebind replaces the node in place, redraws the list and waits until the meal tip
        // has the expected visibility.
        fun bind(node: HousePriceNode, meal: Int) {
            nodes[i] = node
            rooms.adapter!!.notifyDataSetChanged()
            waitFor("the rebind") { priceRow(activity, "拼团价").findViewById<View>(R.id.tv_mealtip).visibility == meal }
        }

        // A plan with an empty meal and a cancel text with no tip hides the meal tip.
        bind(HousePriceNode(plan.price!!.copy(meal = "", describe = "入住前1天，免费取消。入住当天不可取消。"), plan.house), View.GONE)
        // Binding the original plan again shows the meal tip, so a reused row does not keep the
        // hidden state.
        bind(plan, View.VISIBLE)
    }

    private fun share(activity: Activity, target: Int) {
        activity.findViewById<View>(R.id.img_btn_share).performClick()
        // The dialog appears only after the server has answered, so the test waits for it.
        waitFor("the share dialog") { ShadowDialog.getLatestDialog() is ShareDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(target).performClick()
    }

    @Test
    fun withoutWeChatSharingSaysSo() {
        // Here WXAPIFactory is not shadowed, and the friend share ends in the not-installed toast.
        SdkInitializer.getInstance().initSdks(RuntimeEnvironment.getApplication())
        share(open(), R.id.tv_share_friend)
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast())
    }

    @Test
    @Config(shadows = [FakeWeChat::class])
    fun shareSendsTheHotelsLinkToAWeChatChatOrTheMoments() {
        SdkInitializer.getInstance().initSdks(RuntimeEnvironment.getApplication())
        // sent is static, so it is emptied before this test's shares.
        FakeWeChat.sent.clear()
        val activity = open()
        share(activity, R.id.tv_share_friend)
        // The second share waits out the click filter, so its tap is not dropped.
        passTime()
        share(activity, R.id.tv_share_friend_circle)
        waitFor("both shares") { FakeWeChat.sent.size == 2 }

        // The destructuring expects the chat share first and the Moments share second.
        val (friend, moments) = FakeWeChat.sent.map { it as SendMessageToWX.Req }
        assertEquals(SendMessageToWX.Req.WXSceneSession, friend.scene)
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, moments.scene)
        assertEquals("北京王府井酒店", friend.message.title)
        assertEquals("https://baidi.com", (friend.message.mediaObject as WXWebpageObject).webpageUrl)
        // checkArgs runs the SDK's own checks on both requests.
        assertTrue(friend.checkArgs() && moments.checkArgs())
    }

    @Test
    fun mapHandsTheHotelToANavigationApp() {
        val activity = open()

        passTime()
        activity.findViewById<View>(R.id.tv_address).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is MapChooseDialog)
        // The test waits out the click filter before tapping in the dialog, so the tap is not
        // dropped.
        passTime()
        dialog.findViewById<View>(R.id.tv_share_gaode).performClick()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val geo = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, geo.action)
        // The geo intent carries the hotel's own coordinates, not the user location set in setUp.
        assertTrue(geo.dataString, geo.dataString!!.startsWith("geo:39.914,116.411"))
    }

    @Test
    fun phoneNumberIsCopied() {
        val activity = open()

        activity.findViewById<View>(R.id.img_btn_tel).performClick()

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Tapping the phone button copies the hotel's number to the clipboard as the first clip
        // item.
        assertEquals("010-60000101", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun refundRulesShowTheOffersCancelRules() {
        val activity = open()

        // Tapping a plan's title opens its refund rules.
        priceRow(activity, "拼团价").findViewById<View>(R.id.tv_hotel_title).performClick()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is RefundInstructionsDialog)
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog lists the plan's cancel rules as separate texts.
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("入住前1天", "免费取消")))
    }

    @Test
    fun facilitiesAreListedOneByOne() {
        val activity = open()

        activity.findViewById<View>(R.id.lay_facllities).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(HotelDetailFacilitiesDetails::class.java.name, intent.component!!.className)

        val facilities = Robolectric.buildActivity(HotelDetailFacilitiesDetails::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // The facilities screen lists three items, one row each.
        assertEquals(3, facilities.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        assertNotNull(find(facilities, "健身房"))
    }

    @Test
    fun nearbyHotelsAreListedNearestFirstAndOpenTheirDetail() {
        val activity = open()

        activity.findViewById<View>(R.id.ll_all_hot).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(HotelFujinListActivity::class.java.name, intent.component!!.className)

        val nearby = Robolectric.buildActivity(HotelFujinListActivity::class.java, intent).setup().get()
        val list = nearby.findViewById<RecyclerView>(R.id.recyclerView)
        val hotels = (list.adapter as HotelDetailHotAdapter).data
        // The wait is for more than one hotel in the data and for rows laid out in the list.
        waitFor("the nearby hotels") { hotels.size > 1 && list.childCount > 0 }
        val km = hotels.map { it.distance.toDouble() }
        // The distances are already in ascending order, so the nearest hotel comes first.
        assertEquals(km.sorted(), km)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping the first row opens that hotel, with its id as the "id" extra.
        assertEquals(hotels[0].hotel_id, shadowOf(nearby).nextStartedActivity.getStringExtra("id"))
    }

    @Test
    fun recommendedHotelOpensItsOwnDetail() {
        val activity = open()

        // Row 4 of the outer list holds the recommended hotels' own RecyclerView, and its position
        // 1 is the second hotel.
        val hotRow = activity.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(4)!!.itemView
        hotRow.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HotelDetailActivity::class.java.name, next.component!!.className)
        // The id passed on is the one of hotelList[1].
        assertEquals(adapter(activity).data[4].hotelList[1].hotel_id, next.getStringExtra("id"))
    }

    @Test
    fun bookingARoomOpensTheOrderScreenWithThatRoom() {
        val activity = open()

        val order = book(activity, "拼团价")!!

        assertEquals(HotelOrderSubmitActivity::class.java.name, order.component!!.className)
        val entity = order.getParcelableExtra<PreOrderEntity>("orderEntity")!!
        // The order screen receives the hotel, the room name and the per-night full price.
        assertEquals("101", entity.hotelId)
        assertEquals("高级大床房", entity.roomName)
        assertEquals("420", entity.fullPrice)
    }

    @Test
    fun fullRoomOnlyShowsItsToast() {
        val activity = open()

        // A full room starts no activity and only shows its toast.
        assertNull(book(activity, "官方优惠"))
        assertEquals("该房已经满房", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bookingEntityCarriesTheOffersChannelPricesThroughAParcel() {
        val activity = open()

        val sent = book(activity, "官方直连")!!.getParcelableExtra<PreOrderEntity>("orderEntity")!!
        // The entity is written to a Parcel and read back, so every field below survives the
        // Parcelable round trip.
        val parcel = Parcel.obtain()
        parcel.writeParcelable(sent, 0)
        parcel.setDataPosition(0)
        val entity = parcel.readParcelable<PreOrderEntity>(PreOrderEntity::class.java.classLoader)!!

        assertEquals("1011", entity.roomId)
        assertEquals("28㎡ 1.8米大床 有窗 5-9层", entity.roomInfo)
        assertEquals("2", entity.payType)
        // The full price for this offer is 468.
        assertEquals("468", entity.fullPrice)
        // type 2 books the jj channel's nightly prices
        assertEquals(listOf("2030-05-06", "2030-05-07"), entity.priceList!!.map { it.date })
        // The stay has two weekday nights at 468 each, the same as fullPrice.
        assertEquals(listOf(468.0, 468.0), entity.priceList!!.map { it.practical_price })
        // The first cancel rule is carried through the parcel along with the prices.
        assertEquals("不可取消", entity.cancelList!![0].desc)
    }
}
