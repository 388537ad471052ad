/*
 * Robolectric tests walk through the wallet: balance, records by month, a record's detail and a
 * recharge paid through the Alipay flow, against StubServer with a seeded user signed in. next
 * turns the last started intent into a built activity after checking its class, so each screen is
 * reached the way the app opens it. pickMonth drives the month dialog's two wheels and waits for
 * the label to change, and records reads the list adapter's items after a layout pass. The
 * recharge test settles a payment itself, by posting to the server's notify endpoint and posting a
 * PayEvent on LiveDataBus.
 */
package com.sellenix.hotel.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.user.WalletApi
import com.aigestudio.wheelpicker.WheelPicker
import com.common.library.livedatabus.LiveDataBus
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.WalletRecordsBean
import com.sellenix.hotel.bean.entity.PayEvent
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.net.StubServer
import com.sellenix.hotel.net.StubServer.waitUntil
import com.sellenix.hotel.ui.mine.view.MineRechargeActivity
import com.sellenix.hotel.ui.mine.view.MineWalletActivity
import com.sellenix.hotel.ui.mine.view.MineWalletRecordsActivity
import com.sellenix.hotel.ui.mine.view.MineWalletRecordsDetailActivity
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The wallet as the Mine tab opens it: balance, records by month, a record's detail, recharge. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {

    @Before
    fun setUp() {
        StubServer.ensureStarted()
        AppConfig.getInstance().init(RuntimeEnvironment.getApplication())
        AppConfig.getInstance().isAgreement = true
        ShadowToast.reset()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The screen that from started, opened as Android would. */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // Pops the oldest unread start; if nothing was started, the component read below throws.
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun rows(screen: Activity): RecyclerView = screen.findViewById<RecyclerView>(R.id.recycler_view).apply {
        measure(0, 0)
        layout(0, 0, 1000, 4000)
    }

    @Suppress("UNCHECKED_CAST")
    private fun records(screen: Activity) =
        (rows(screen).adapter as com.chad.library.adapter.base.BaseQuickAdapter<WalletRecordsBean, *>).data

    private fun pickMonth(screen: Activity, year: String, month: String) {
        screen.findViewById<View>(R.id.tx_walletrecords_month).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The wheel position is the index of the value in its data; a value not offered gives -1.
        dialog.findViewById<WheelPicker>(R.id.mWheelPicker_1).apply { selectedItemPosition = data.indexOf(year) }
        dialog.findViewById<WheelPicker>(R.id.mWheelPicker_2).apply { selectedItemPosition = data.indexOf(month) }
        dialog.findViewById<View>(R.id.ok).performClick()
        // The label reads year, 年, month, 月 with spaces and no zero padding.
        waitUntil("$year-$month") { screen.text(R.id.tx_walletrecords_month) == "$year 年 $month 月" }
    }

    @Test
    fun walletShowsBalanceThenRecordsAndTotalsByMonthAndARecordsDetail() {
        StubServer.signIn("13800000018")
        val wallet = Robolectric.buildActivity(MineWalletActivity::class.java).setup().get()
        waitUntil("the balance") { wallet.text(R.id.tx_wallet_money) == "101.50" }
        assertEquals("200.00", wallet.text(R.id.tx_recharge_money))
        assertEquals("20.00", wallet.text(R.id.tx_recharge_returnmoney))

        wallet.findViewById<View>(R.id.right_text).performClick()
        val list = next(wallet, MineWalletRecordsActivity::class.java)
        // The month the screen opens on has no income, so its total is zero.
        waitUntil("the month's totals") { list.text(R.id.tx_wallet_incomemoney) == "收入 ¥0.00" }

        pickMonth(list, "2025", "11")
        waitUntil("November's records") { records(list).size == 3 }
        // Income 20.00 + 200.00 = 220.00; expense is the single 88.50 record.
        assertEquals(listOf("88.50", "20.00", "200.00"), records(list).map { it.money })
        assertEquals("收入 ¥220.00", list.text(R.id.tx_wallet_incomemoney))
        assertEquals("支出 ¥88.50", list.text(R.id.tx_wallet_expendituremoney))

        pickMonth(list, "2025", "10")
        // The earlier month has only one record, a 30.00 expense.
        waitUntil("October's records") { records(list).map { it.money } == listOf("30.00") }
        assertEquals("支出 ¥30.00", list.text(R.id.tx_wallet_expendituremoney))

        Thread.sleep(1400) // ClickFilter drops taps within 1.3 s of the last
        rows(list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = next(list, MineWalletRecordsDetailActivity::class.java)
        waitUntil("the detail") { detail.text(R.id.tx_totalmoney) == "-30.00" }
        assertEquals("H2025100200002", detail.text(R.id.tx_reddetail_orderid))
        assertEquals("余额支付", detail.text(R.id.tx_reddetail_source))
    }

    @Test
    fun aMonthWhoseRecordsFailToComeLeavesNoRowOfTheLastMonthToTap() {
        StubServer.signIn("13800000018")
        val list = Robolectric.buildActivity(MineWalletRecordsActivity::class.java).setup().get()
        pickMonth(list, "2025", "11")
        waitUntil("November's records") { records(list).size == 3 }
        // The row view is kept from the month that loaded, to be tapped after the next month
        // fails.
        val row = rows(list).findViewHolderForAdapterPosition(0)!!.itemView

        StubServer.whileDown {
            pickMonth(list, "2025", "10")
            // Any toast counts as the reported failure; setUp cleared older ones.
            waitUntil("the failure") { ShadowToast.getTextOfLatestToast() != null }
        }
        Thread.sleep(1400) // ClickFilter drops taps within 1.3 s of the last
        row.performClick()
        // The stale row must start nothing once its month's data failed to load.
        assertEquals(null, shadowOf(list).nextStartedActivity)
    }

    @Test
    fun rechargeReachesAlipayAndOnlyAPaidOneRaisesTheBalanceAndShowsInThisMonth() {
        StubServer.signIn("13800000002")
        // Reads the balance from the server on each call; BigDecimal equality also compares scale,
        // so both reads must come back in the same format.
        val balance = { BigDecimal(StubServer.call { WalletApi().getWallet(AppConfig.getInstance().authKey, AppConfig.getInstance().userId) }.result!!.money) }
        val before = balance()
        val walletScreen = Robolectric.buildActivity(MineWalletActivity::class.java).setup()
        walletScreen.get().findViewById<View>(R.id.tx_wallet_paymoney).performClick()
        val recharge = next(walletScreen.get(), MineRechargeActivity::class.java)
        val amount = recharge.findViewById<EditText>(R.id.editText)
        val submit = recharge.findViewById<View>(R.id.button)

        submit.performClick()
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast())

        // Cleared so that the wait below can only pass on a value set by this submit.
        AppConfig.getInstance().payPageName = ""
        amount.setText("30")
        submit.performClick()
        waitUntil("the Alipay step") { AppConfig.getInstance().payPageName == MineRechargeActivity::class.java.name }
        // Reaching the Alipay step with 30 does not change the server balance.
        assertEquals(before, balance())

        // Alipay's server reports a recharge paid to the hotel server, and its SDK reports it to the app
        val order = StubServer.call { WalletApi().recharge("50", "2") }.result!!.alipay
        // The capture runs up to the next & or the end of the string.
        notifyPaid(Regex("out_trade_no=([^&]+)").find(order)!!.groupValues[1])
        LiveDataBus.getInstance().post("INTENT_PAY_ACTION", PayEvent("alipay", 2000))
        waitUntil("the paid recharge") { recharge.isFinishing }
        // Pausing and resuming is what the test expects to make the wallet screen read the balance
        // again.
        walletScreen.pause().resume()
        // setScale(2) pads to two decimals: a balance of 12.5 becomes 62.50.
        val after = before.add(BigDecimal("50")).setScale(2).toPlainString()
        waitUntil("the new balance") { walletScreen.get().text(R.id.tx_wallet_money) == after }

        // the first query of the records screen asks for this month in the server's format
        walletScreen.get().findViewById<View>(R.id.right_text).performClick()
        val list = next(walletScreen.get(), MineWalletRecordsActivity::class.java)
        val now = Calendar.getInstance()
        // Calendar.MONTH counts from 0, hence the +1; the label has no zero padding.
        assertEquals("${now[Calendar.YEAR]} 年 ${now[Calendar.MONTH] + 1} 月", list.text(R.id.tx_walletrecords_month))
        waitUntil("this month's recharge") { records(list).any { it.money == "50.00" && it.consume_name == "钱包充值" } }
        // The unpaid 30 recharge must not appear among the records.
        assertEquals(false, records(list).any { it.money == "30.00" })
    }

    private fun notifyPaid(orderNum: String) {
        // The base URL comes from a system property, and the endpoint is appended directly to it.
        val c = URL(System.getProperty("hotel.base_url") + "Recharge/notify").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("{\"order_num\":\"$orderNum\"}".toByteArray()) }
        // Reading responseCode sends the request; anything but 200 fails the test.
        assertEquals(200, c.responseCode)
    }
}
