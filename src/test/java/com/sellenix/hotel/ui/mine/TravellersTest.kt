/*
 * Robolectric tests cover the traveller list and form, footprints, collections and the have-bought
 * list for one seeded user, whom setUp signs in after logging out. Screens are built through open;
 * row lays out a screen's recycler_view on every check and returns the first row whose texts
 * contain the wanted string, or waits until no row does. saveTraveller plays both sides of a
 * startActivityForResult: it builds the form from the intent the list started, saves, and hands
 * the form's result code back to the list. Server state is checked afterwards through
 * StubServer.call.
 */
package com.sellenix.hotel.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.user.HotelUserApi
import app.hotel.remote.HotelApi
import com.google.gson.Gson
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.DataInfoBean
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.net.StubServer
import com.sellenix.hotel.net.StubServer.waitUntil
import com.sellenix.hotel.net.expectToast
import com.sellenix.hotel.net.tap
import com.sellenix.hotel.net.texts
import com.sellenix.hotel.ui.adapter.CommonInfoAdapter
import com.sellenix.hotel.ui.mine.view.AddOrEditCommonInfoActivity
import com.sellenix.hotel.ui.mine.view.CommonInfoActivity
import com.sellenix.hotel.ui.mine.view.FootprintActivity
import com.sellenix.hotel.ui.mine.view.HaveBoughtActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Travellers, footprints and collections, and the have-bought list, as the Mine tab opens them,
 * for the seeded user 13800000003 (one completed order, hotel 103).
 */
@RunWith(RobolectricTestRunner::class)
class TravellersTest {

    @Before
    fun setUp() {
        StubServer.ensureStarted()
        AppConfig.getInstance().init(RuntimeEnvironment.getApplication())
        // Logging out before signing in means every test starts from a fresh sign-in of this user.
        AppConfig.getInstance().logout()
        AppConfig.getInstance().isAgreement = true
        StubServer.signIn("13800000003")
        ShadowToast.reset()
        // Starting an activity that is not declared in the manifest now throws.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
    }

    /**
     * The default is an empty Intent, so the screen sees no extras.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T = Robolectric.buildActivity(cls, intent).setup().get()

    /** The row of the screen's list that shows text, once it does; null for gone = true once none does. */
    private fun Activity.row(text: String, gone: Boolean = false): View? {
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        var found: View? = null
        waitUntil("a row $text") {
            // Measured and laid out on every check: the list fills in later, and only laid-out
            // rows are children to search.
            list.measure(0, 0)
            // 10000 px tall, so every row of these short lists gets a view.
            list.layout(0, 0, 1000, 10000)
            found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
            (found == null) == gone
        }
        return found
    }

    private fun Activity.fill(vararg fields: Pair<Int, String>) = fields.forEach { findViewById<EditText>(it.first).setText(it.second) }

    /** Fills and saves the traveller form that list started; hands its result back to list. */
    private fun saveTraveller(list: Activity, vararg fields: Pair<Int, String>) {
        // The list started the form for a result; the shadow gives that intent back.
        val started = shadowOf(list).nextStartedActivityForResult
        val form = open(AddOrEditCommonInfoActivity::class.java, started.intent)
        form.fill(*fields)
        form.findViewById<View>(R.id.btn_save).performClick()
        expectToast("保存成功")
        // Only the result code goes back, with no data intent.
        shadowOf(list).receiveResult(started.intent, shadowOf(form).resultCode, null)
    }

    @Test
    fun travellerAddedAndEditedShowsInTheListAndIsPickedForAnOrder() {
        val list = open(CommonInfoActivity::class.java)
        tap(list.row("添加入住人")!!, "添加入住人")
        saveTraveller(list, R.id.edt_name to "李雷", R.id.edt_card_num to "11010519491231002X", R.id.edt_phone_num to "13900000001")
        // The row shows name and phone together; its action_button opens the form again for
        // editing.
        list.row("李雷 13900000001")!!.findViewById<View>(R.id.action_button).performClick()
        // Only the name changes; the test relies on the form keeping the other fields, which is
        // why card_ID is checked below.
        saveTraveller(list, R.id.edt_name to "韩梅梅")
        list.row("韩梅梅 13900000001")

        // action 1 opens the list as a picker.
        val picker = open(CommonInfoActivity::class.java, Intent().putExtra("action", 1))
        picker.row("韩梅梅 13900000001")!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The picked traveller comes back as a Parcelable under infoBean, its ID number kept
        // through the edit.
        assertEquals("11010519491231002X", shadowOf(picker).resultIntent.getParcelableExtra<DataInfoBean>("infoBean")!!.card_ID)
    }

    @Test
    fun aRowReboundToATravellerWithoutAnIdNumberShowsNone() {
        val screen = open(CommonInfoActivity::class.java)
        // card is spliced into the JSON raw, so passing null yields a null card_ID.
        fun traveller(card: String) = Gson().fromJson("{\"name\":\"李雷\",\"card_ID\":$card}", DataInfoBean::class.java)
        // The adapter is used on its own; the screen only supplies a context.
        val adapter = CommonInfoAdapter(mutableListOf(traveller("\"11010519491231002X\"")))
        val rows = RecyclerView(screen).also { it.layoutManager = LinearLayoutManager(screen); it.adapter = adapter }
        fun cardShown(): String {
            rows.measure(0, 0)
            rows.layout(0, 0, 1000, 1000)
            return rows.getChildAt(0).findViewById<TextView>(R.id.card_id).text.toString()
        }
        // An 18-character number shows as 14 asterisks and its last 4 characters.
        assertEquals("身份证 **************002X", cardShown())

        adapter.setList(listOf(traveller("null")))
        // After rebinding to a traveller with no number the text must be empty, not the earlier
        // masked number.
        assertEquals("", cardShown())
    }

    @Test
    fun travellerWithoutNameOrWithAWrongIdCardCheckDigitIsRefused() {
        // action 0 opens an empty form for a new traveller.
        val form = open(AddOrEditCommonInfoActivity::class.java, Intent().putExtra("action", 0))
        form.fill(R.id.edt_card_num to "11010519491231002X", R.id.edt_phone_num to "13900000001")
        form.findViewById<View>(R.id.btn_save).performClick()
        expectToast("请输入姓名")
        // The same first 17 characters as the valid number, but the last character is 1 instead of
        // X, so the check digit fails.
        form.fill(R.id.edt_name to "李雷", R.id.edt_card_num to "110105194912310021")
        form.findViewById<View>(R.id.btn_save).performClick()
        expectToast("请输入正确证件号码")
        // A refused save keeps the form open.
        assertFalse(form.isFinishing)
    }

    @Test
    fun openedHotelsAreFootprintsAndAFavouriteIsACollectionBothRemovable() {
        // Opening hotel details for 101 and 104 is what the test expects to record them as
        // footprints.
        for (id in listOf("101", "104")) StubServer.call { HotelApi().getHotelDetail(id, "2030-05-02", "2030-05-05") }
        val footprints = open(FootprintActivity::class.java, Intent().putExtra("action", 0))
        footprints.row("北京王府井酒店")!!.performClick()
        // A row opens its hotel with the hotel id in the id extra.
        assertEquals("101", shadowOf(footprints).nextStartedActivity.getStringExtra("id"))
        footprints.row("北京三里屯公寓酒店")!!.findViewById<View>(R.id.ll_draw_up).performClick()
        expectToast("删除成功")
        footprints.row("北京三里屯公寓酒店", gone = true)
        // After deleting one, the server's footprint list keeps only the other hotel.
        assertEquals(listOf("北京王府井酒店"), StubServer.call { HotelUserApi().getFootprintList(1) }.result!!.list.map { it.name })

        // Collects hotel 102 on the server so the collections list has a row to remove.
        StubServer.call { HotelUserApi().toggleCollect("102") }
        val collections = open(FootprintActivity::class.java, Intent().putExtra("action", 1))
        collections.row("北京中关村商务酒店")!!.findViewById<View>(R.id.ll_draw_up).performClick()
        expectToast("已取消收藏")
        collections.row("北京中关村商务酒店", gone = true)
        assertEquals(0, StubServer.call { HotelUserApi().getCollectList(1) }.result!!.list.size)
    }

    @Test
    fun completedOrderIsInHaveBoughtAndOpensItsHotel() {
        val bought = open(HaveBoughtActivity::class.java)
        bought.row("北京国贸大酒店")!!.performClick()
        // The completed order belongs to hotel 103, whose id the row passes on.
        assertEquals("103", shadowOf(bought).nextStartedActivity.getStringExtra("id"))
    }
}
