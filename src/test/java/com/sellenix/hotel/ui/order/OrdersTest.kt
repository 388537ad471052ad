package com.sellenix.hotel.ui.order

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.data.user.WalletApi
import app.order.OrderRepository
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.library.dialog.TipDialog
import com.common.library.livedatabus.LiveDataBus
import com.common.library.utils.AsyncExecutor
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.OrderBean
import com.sellenix.hotel.bean.entity.PayEvent
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.cons.SdkInitializer
import com.sellenix.hotel.databinding.AdapterOrderListItemBinding
import com.sellenix.hotel.net.StubServer
import com.sellenix.hotel.net.StubServer.waitUntil
import com.sellenix.hotel.net.expectToast
import com.sellenix.hotel.ui.home.view.HotelDetailActivity
import com.sellenix.hotel.ui.home.view.MainActivity
import com.sellenix.hotel.ui.order.adapter.OrderAdapter
import com.sellenix.hotel.ui.order.adapter.OrderDetailAdapter
import com.sellenix.hotel.ui.order.view.ChooseRedPacketListActivity
import com.sellenix.hotel.ui.order.view.OrderDetailActivity
import com.sellenix.hotel.ui.order.view.OrderListMainActivity
import com.sellenix.hotel.ui.order.view.fragment.OrderMainFragment
import com.sellenix.hotel.ui.order.view.fragment.OrderSubFragment
import com.sellenix.hotel.widget.OrderPayDialog
import com.sellenix.hotel.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The Orders tab as MainActivity shows it, against the hotel server's stand-in. User 13800000005
 * has one order in each status (501 pending .. 505 cancelled) and is only read; 13800000006 has
 * pending 601 (200), 602 (500), 603 (150), 606 (180), paid 604, cancelled 605 and 300 in the wallet.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    @Before
    fun setUp() {
        StubServer.ensureStarted()
        AppConfig.getInstance().init(RuntimeEnvironment.getApplication())
        AppConfig.getInstance().isAgreement = true
        // Cleared before every test so a page name left by an earlier pay test cannot satisfy the
        // pay tests' waits on payPageName before this test's own request sets it.
        AppConfig.getInstance().payPageName = ""
        SdkInitializer.getInstance().initSdks(RuntimeEnvironment.getApplication())
        // Drops toasts from earlier tests, so a toast check cannot pass on one of theirs.
        ShadowToast.reset()
    }

    private fun ordersTab(): Pair<MainActivity, OrderMainFragment> {
        // The "menu" extra 2 opens MainActivity on the Orders tab. single() fails if there is no
        // OrderMainFragment or more than one.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("menu", 2)).setup().get()
        return main to main.supportFragmentManager.fragments.filterIsInstance<OrderMainFragment>().single()
    }

    /** The status tab index of the Orders tab, once its first page is in. */
    private fun tab(orders: OrderMainFragment, index: Int): OrderSubFragment {
        // Setting the page and idling the main looper lets the ViewPager add the page's fragment.
        // Neighbouring pages stay alive too, so the sub fragment is picked by its "index"
        // argument.
        orders.requireView().findViewById<ViewPager>(R.id.view_pager).currentItem = index
        shadowOf(Looper.getMainLooper()).idle()
        val sub = orders.childFragmentManager.fragments.filterIsInstance<OrderSubFragment>()
            .single { it.requireArguments().getInt("index") == index }
        // itemCount alone can count the adapter's empty view, so the list data must also be
        // non-empty.
        waitUntil("tab $index's orders") { list(sub).adapter!!.itemCount > 0 && data(sub).isNotEmpty() }
        return sub
    }

    /**
     * Laid out on every call because findViewHolderForAdapterPosition only finds bound rows. At
     * 8000 px tall, every row of a five-order tab is bound.
     */
    private fun list(sub: OrderSubFragment) = sub.requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
        measure(0, 0)
        layout(0, 0, 1000, 8000)
    }

    private fun data(sub: OrderSubFragment) = (list(sub).adapter as OrderAdapter).data

    @Suppress("UNCHECKED_CAST")
    private fun row(sub: OrderSubFragment, orderNum: String): AdapterOrderListItemBinding {
        // Looked up by order number rather than position, since a refresh can reorder or drop
        // rows.
        val position = data(sub).indexOfFirst { it.order_num == orderNum }
        assertTrue("$orderNum is listed", position >= 0)
        val holder = list(sub).findViewHolderForAdapterPosition(position) as BaseDataBindingHolder<AdapterOrderListItemBinding>
        return holder.dataBinding!!
    }

    /** A row button, past ClickFilter's 1.3 s between taps. */
    private fun tap(button: View) {
        Thread.sleep(1400)
        button.performClick()
    }

    private fun confirm(message: String) {
        // The dialog can appear after the tap returns. Its message is checked before the positive
        // button, so the wrong dialog is never confirmed.
        waitUntil("the dialog $message") { (ShadowDialog.getLatestDialog() as? TipDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(message, dialog.findViewById<TextView>(R.id.messageText).text.toString())
        dialog.findViewById<View>(R.id.positiveBtn).performClick()
    }

    /**
     * Reads the first page for a status straight from the server, independent of what the list
     * shows. Status 0 is every order.
     */
    private fun serverOrders(status: Int): List<OrderBean> = StubServer.call { OrderRepository().getOrderList(status, 1) }.result!!.list

    @Test
    fun eachStatusTabListsOnlyItsOrders() {
        StubServer.signIn("13800000005")
        val (_, orders) = ordersTab()
        assertEquals(View.VISIBLE, orders.requireView().findViewById<View>(R.id.tab_layout).visibility)
        // Tab 0 lists all of the user's orders, newest first.
        assertEquals(
            listOf("H2030052000505", "H2030052000504", "H2030052000503", "H2030052000502", "H2030052000501"),
            data(tab(orders, 0)).map { it.order_num }
        )
        // Tab n lists only order 50n. For example, tab 3 holds only H2030052000503, so tab index
        // and order status match.
        for (status in 1..5) {
            assertEquals(listOf("H203005200050$status"), data(tab(orders, status)).map { it.order_num })
        }
    }

    @Test
    fun signedOutTheOrdersTabShowsNoTabs() {
        AppConfig.getInstance().logout()
        val (_, orders) = ordersTab()
        // Signed out, neither the tab strip nor the pager is shown.
        assertEquals(View.GONE, orders.requireView().findViewById<View>(R.id.tab_layout).visibility)
        assertEquals(View.GONE, orders.requireView().findViewById<View>(R.id.view_pager).visibility)
    }

    @Test
    fun eachStatusShowsItsButtons() {
        StubServer.signIn("13800000005")
        val all = tab(ordersTab().second, 0)
        // Buttons are listed in a fixed order, so the comparison also proves no other button is
        // visible.
        fun shown(b: AdapterOrderListItemBinding) = listOf(
            "tel" to b.tvBtnTel, "cancel" to b.tvBtnCancel, "checkIn" to b.tvBtnCheckIn, "delete" to b.tvBtnDelete,
            "buyAgain" to b.tvBtnBuyAgain, "pay" to b.tvBtnPay
        ).filter { it.second.visibility == View.VISIBLE }.map { it.first }
        val expected = mapOf(
            1 to ("等待付款" to listOf("tel", "cancel", "pay")),
            2 to ("待入住" to listOf("tel", "cancel", "checkIn")),
            3 to ("已入住" to listOf("tel")),
            4 to ("已完成" to listOf("delete")),
            5 to ("已取消" to listOf("delete", "buyAgain"))
        )
        for ((status, pair) in expected) {
            val b = row(all, "H203005200050$status")
            assertEquals(pair.first, b.statusText.text.toString())
            assertEquals("status $status", pair.second, shown(b))
        }
    }

    @Test
    fun aGroupRowCountsDownToItsDeadline() {
        val main = ordersTab().first
        // count_down is in epoch seconds.
        val now = System.currentTimeMillis() / 1000
        // 3725 s is 1 h 2 min 5 s, so the row shows "01:02:05", or "01:02:04" if a second ticks
        // before binding. A deadline 10 s past shows zeros, never a negative time.
        val adapter = OrderAdapter(
            mutableListOf(
                OrderBean(id = "1", status = 1, is_commander = 1, is_pin_status = 0, count_down = now + 3725),
                OrderBean(id = "2", status = 2, is_commander = 1, is_pin_status = 0, count_down = now - 10)
            )
        )
        // A standalone list in MainActivity's context, so no server data is involved.
        val list = RecyclerView(main).apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(main)
            this.adapter = adapter
            measure(0, 0)
            layout(0, 0, 1000, 4000)
        }
        @Suppress("UNCHECKED_CAST")
        fun hint(p: Int) = (list.findViewHolderForAdapterPosition(p) as BaseDataBindingHolder<AdapterOrderListItemBinding>).dataBinding!!.hintText.text.toString()
        assertTrue(hint(0), hint(0) == "剩余 01:02:05" || hint(0) == "剩余 01:02:04")
        assertEquals("剩余 00:00:00", hint(1))
        // Stops the countdown so it does not keep ticking after the test.
        adapter.disposeTimer()
    }

    @Test
    fun cancelAsksWithTheOrdersOwnTextThenGreysTheRow() {
        StubServer.signIn("13800000006")
        val pending = tab(ordersTab().second, 1)
        // 603 costs 150 and is cancelled by its own plain confirmation.
        tap(row(pending, "H2030052000603").tvBtnCancel)
        confirm("确定取消该订单吗")
        // The row changes in place rather than leaving the pending tab.
        waitUntil("the row cancelled") { row(pending, "H2030052000603").statusText.text.toString() == "已取消" }
        assertTrue(serverOrders(5).any { it.order_num == "H2030052000603" })

        // cancel_type 2 asks with the order's describe; closing it without confirming keeps the order
        StubServer.signIn("13800000005")
        val other = tab(ordersTab().second, 1)
        tap(row(other, "H2030052000501").tvBtnCancel)
        waitUntil("the dialog") { (ShadowDialog.getLatestDialog() as? TipDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("取消将扣除首晚房费", dialog.findViewById<TextView>(R.id.messageText).text.toString())
        dialog.dismiss()
        // Lets any dismiss callback run before the server is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(serverOrders(1).any { it.order_num == "H2030052000501" })
    }

    @Test
    fun checkInMovesAPaidOrderToCheckedIn() {
        StubServer.signIn("13800000006")
        val paid = tab(ordersTab().second, 2)
        tap(row(paid, "H2030052000604").tvBtnCheckIn)
        // After check-in the paid tab keeps the row but shows it as checked in, and the server
        // moves 604 to status 3.
        confirm("办理入住前确认到店并出示相关证件")
        expectToast("入住成功")
        assertEquals("已入住", row(paid, "H2030052000604").statusText.text.toString())
        assertTrue(serverOrders(3).any { it.order_num == "H2030052000604" })
    }

    @Test
    fun aCancelledRowBuysAgainCopiesThePhoneAndDeletes() {
        StubServer.signIn("13800000006")
        val (main, orders) = ordersTab()
        val cancelled = tab(orders, 5)

        tap(row(cancelled, "H2030052000605").tvBtnBuyAgain)
        val again = shadowOf(main).nextStartedActivity
        assertEquals(HotelDetailActivity::class.java.name, again.component!!.className)
        // Buying again opens the hotel detail for 605's hotel, 101.
        assertEquals("101", again.getStringExtra("id"))

        tap(row(cancelled, "H2030052000605").tvBtnDelete)
        confirm("确定删除该订单吗?")
        expectToast("删除成功")
        // The deleted row leaves the list locally, and the server no longer lists it under any
        // status.
        assertFalse(data(cancelled).any { it.order_num == "H2030052000605" })
        assertFalse(serverOrders(0).any { it.order_num == "H2030052000605" })
    }

    @Test
    fun theTelButtonCopiesTheHotelPhone() {
        StubServer.signIn("13800000005")
        val (main, orders) = ordersTab()
        tap(row(tab(orders, 3), "H2030052000503").tvBtnTel)
        val clip = (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("010-60000101", clip.getItemAt(0).text.toString())
    }

    @Test
    fun aRowOpensItsDetail() {
        StubServer.signIn("13800000005")
        val (main, orders) = ordersTab()
        // The row itself is clicked directly, not through tap().
        row(tab(orders, 2), "H2030052000502").rootLayout.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, intent.component!!.className)
        // Built from the captured intent so its extras reach the detail screen.
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        val list = detail.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil("the detail") { (list.adapter as OrderDetailAdapter).data.isNotEmpty() }
        // The adapter_ views live in list rows and only exist once the list is laid out.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        assertEquals("¥300", detail.findViewById<TextView>(R.id.tv_order_price).text.toString())
        assertEquals("北京王府井酒店", detail.findViewById<TextView>(R.id.tv_hotel_title).text.toString())
        assertEquals("06月01日", detail.findViewById<TextView>(R.id.adapter_take).text.toString())
        assertEquals("1晚", detail.findViewById<TextView>(R.id.adapter_day).text.toString())
        assertEquals("高级大床房 1间", detail.findViewById<TextView>(R.id.tv_room_title).text.toString())
    }

    @Test
    fun theOrderListScreenHostsTheTabsWithABackArrow() {
        StubServer.signIn("13800000005")
        val screen = Robolectric.buildActivity(OrderListMainActivity::class.java).setup().get()
        val orders = screen.supportFragmentManager.fragments.filterIsInstance<OrderMainFragment>().single()
        assertEquals(5, data(tab(orders, 0)).size)
        // The Orders fragment hosted on its own screen shows a back arrow that finishes that
        // screen.
        orders.requireView().findViewById<View>(R.id.left_layout).performClick()
        assertTrue(screen.isFinishing)
    }

    private fun payDialog(sub: OrderSubFragment, orderNum: String): OrderPayDialog {
        tap(row(sub, orderNum).tvBtnPay)
        waitUntil("the pay choice") { (ShadowDialog.getLatestDialog() as? OrderPayDialog)?.isShowing == true }
        return ShadowDialog.getLatestDialog() as OrderPayDialog
    }

    /**
     * Read through the wallet API as the signed-in user, with money parsed as a double.
     */
    private fun balance() = StubServer.call {
        WalletApi().getWallet(AppConfig.getInstance().authKey, AppConfig.getInstance().userId)
    }.result!!.money.toDouble()

    @Test
    fun theWalletPaysAPendingOrderAndRefusesMoreThanTheBalance() {
        StubServer.signIn("13800000006")
        val before = balance()
        val pending = tab(ordersTab().second, 1)

        val pay = payDialog(pending, "H2030052000601")
        // The price is shown with one decimal place.
        assertEquals("¥200.0", pay.findViewById<TextView>(R.id.price_final).text.toString())
        pay.findViewById<View>(R.id.yk_check_btn).performClick()
        pay.findViewById<View>(R.id.btn_confirm).performClick()
        expectToast("支付成功")
        // A 0.001 tolerance because the balance is a double. For example, 300 − 200 leaves 100.
        assertEquals(before - 200, balance(), 0.001)
        assertTrue(serverOrders(2).any { it.order_num == "H2030052000601" })
        // The list refreshes asynchronously after payment.
        waitUntil("the paid order to leave the pending tab") { data(pending).none { it.order_num == "H2030052000601" } }

        // 602 costs 500 while 100 remains, so the wallet refuses it and nothing changes on either
        // side.
        val big = payDialog(pending, "H2030052000602")
        big.findViewById<View>(R.id.yk_check_btn).performClick()
        big.findViewById<View>(R.id.btn_confirm).performClick()
        expectToast("余额不足")
        assertEquals(before - 200, balance(), 0.001)
        assertTrue(serverOrders(1).any { it.order_num == "H2030052000602" })
    }

    @Test
    fun aRedPacketPickedOnOneOrdersPayChoiceIsNotSpentOnTheNextOrder() {
        // on the server as seeded (601 and 603 pending, 300 in the wallet, red packet 601 unused), seeded again after
        StubServer.whileDown { }
        StubServer.signIn("13800000006")
        val before = balance()
        val (main, orders) = ordersTab()
        val pending = tab(orders, 1)

        val first = payDialog(pending, "H2030052000601")
        first.findViewById<View>(R.id.discount_switch).performClick()
        // The chooser is opened from MainActivity, so it is built from that activity's next
        // started intent.
        val packets = Robolectric.buildActivity(ChooseRedPacketListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = packets.findViewById<RecyclerView>(R.id.orderList)
        waitUntil("the red packets") { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Closed unpaid, so the packet is only picked, never spent on 601.
        first.dismiss()

        val pay = payDialog(pending, "H2030052000603")
        pay.findViewById<View>(R.id.yk_check_btn).performClick()
        pay.findViewById<View>(R.id.btn_confirm).performClick()
        expectToast("支付成功")
        // The server is reseeded even if the check fails, since this test spends wallet money.
        try {
            // 603's full 150 is taken, showing the packet picked for 601 was not applied.
            assertEquals(before - 150, balance(), 0.001)
        } finally {
            StubServer.whileDown { }
        }
    }

    @Test
    fun weChatAnsweredUnpaidLeavesTheOrderPending() {
        StubServer.signIn("13800000006")
        val pending = tab(ordersTab().second, 1)

        val wx = payDialog(pending, "H2030052000602")
        // With no other method chosen, confirm goes to WeChat, and the request records
        // MainActivity as the paying page.
        wx.findViewById<View>(R.id.btn_confirm).performClick()
        waitUntil("the WeChat request") { AppConfig.getInstance().payPageName == MainActivity::class.java.name }
        // Only created, so the answer can be handed straight to onResp.
        val result = Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get()
        result.onResp(PayResp().apply { errCode = -1 })
        expectToast("支付失败")

        assertTrue(serverOrders(1).any { it.order_num == "H2030052000602" })
    }

    @Test
    fun alipayShowsTheSdksMemoWhenUnpaidAndPostsTheResultWhenPaid() {
        StubServer.signIn("13800000006")
        val pending = tab(ordersTab().second, 1)
        // Alipay's PayTask cannot run here: the test takes the task from the app's executor and answers it itself
        val executor = AsyncExecutor::class.java.getDeclaredField("executor").apply { isAccessible = true }
        // The app's executor is replaced by a queue, so the Alipay task is held rather than run.
        // The finally block puts the real executor back for later tests.
        val app = AsyncExecutor.instance!!
        val own = executor.get(app)
        val queued = LinkedBlockingQueue<Runnable>()
        executor.set(app, Executor { queued.add(it) })
        try {
            val ali = payDialog(pending, "H2030052000602")
            ali.findViewById<View>(R.id.pay_zfb).performClick()
            ali.findViewById<View>(R.id.btn_confirm).performClick()
            waitUntil("the Alipay call") { queued.isNotEmpty() }
            assertEquals(MainActivity::class.java.name, AppConfig.getInstance().payPageName)
            val runnable = queued.take()
            @Suppress("UNCHECKED_CAST")
            val task = runnable.javaClass.getDeclaredField("task").apply { isAccessible = true }.get(runnable)
                as AsyncExecutor.Task<Map<String, String>>

            // An unpaid answer toasts the SDK's memo and leaves 602 pending.
            task.onResult(mapOf("resultStatus" to "6001", "memo" to "用户中途取消"))
            expectToast("用户中途取消")
            assertTrue(serverOrders(1).any { it.order_num == "H2030052000602" })

            val events = mutableListOf<PayEvent>()
            val observer = Observer<PayEvent> { events.add(it) }
            LiveDataBus.getInstance().observeForever("INTENT_PAY_ACTION", observer)
            // A paid answer posts PayEvent("alipay", 2000) on the pay channel.
            task.onResult(mapOf("resultStatus" to "9000", "memo" to ""))
            waitUntil("the paid result") { PayEvent("alipay", 2000) in events }
            LiveDataBus.getInstance().removeObserver("INTENT_PAY_ACTION", observer)
        } finally {
            executor.set(app, own)
        }
    }

    @Test
    fun aPaidResultRefreshesOnlyTheScreenThatPaid() {
        StubServer.signIn("13800000006")
        val pending = tab(ordersTab().second, 1)
        assertTrue(data(pending).any { it.order_num == "H2030052000606" })
        // the order leaves "pending" on the server
        StubServer.call { OrderRepository().cancelOrder("606") }
        val before = data(pending).map { it.order_num }

        // A paid result for a different page must not reload this list. The sleep and idle give a
        // wrongful reload time to show.
        AppConfig.getInstance().payPageName = "com.sellenix.hotel.ui.order.view.HotelOrderSubmitActivity"
        LiveDataBus.getInstance().post("INTENT_PAY_ACTION", PayEvent("wechat", 2000))
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, data(pending).map { it.order_num })

        // With MainActivity as the paying page, the same event reloads the list and 606 drops out.
        AppConfig.getInstance().payPageName = MainActivity::class.java.name
        LiveDataBus.getInstance().post("INTENT_PAY_ACTION", PayEvent("wechat", 2000))
        waitUntil("the list refreshed") { data(pending).none { it.order_num == "H2030052000606" } }
    }
}
