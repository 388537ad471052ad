/*
 * Robolectric tests open the red packet, coupon and redeem-code screens against StubServer after
 * signing in a seeded user. pages puts a ViewPager through a measure and a layout so all three tab
 * fragments exist, then returns them ordered by their "type" argument; rows lays a page's list out
 * so its rows are bound, and data reads that list's adapter items. Anything that needs a server
 * reply is checked through waitUntil, while refusals made without a request are asserted straight
 * after the click.
 */
package com.sellenix.hotel.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.data.user.RedPacketApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.MineCouponBean
import com.sellenix.hotel.bean.RedPacketBeanItem
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.net.StubServer
import com.sellenix.hotel.net.StubServer.waitUntil
import com.sellenix.hotel.ui.mine.view.DiscountCouponActivity
import com.sellenix.hotel.ui.mine.view.MineRedPacketDetailActivity
import com.sellenix.hotel.ui.mine.view.RedPacketActivity
import com.sellenix.hotel.ui.mine.view.RedeemCodeActivity
import com.sellenix.hotel.ui.mine.view.fragment.MineCouponFragment
import com.sellenix.hotel.ui.mine.view.fragment.MineRedPacketFragment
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

/** Red packets, coupons and redeem codes as the Mine tab opens them. */
@RunWith(RobolectricTestRunner::class)
class RedPacketTest {

    @Before
    fun setUp() {
        StubServer.ensureStarted()
        // Gives AppConfig the application before the sign-in and the screens use it.
        AppConfig.getInstance().init(RuntimeEnvironment.getApplication())
        AppConfig.getInstance().isAgreement = true
        // Clears recorded toasts, so a latest-toast read can only see one from this test.
        ShadowToast.reset()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The tab pages of screen, in tab order, once the pager has made them. */
    private inline fun <reified F : Fragment> pages(screen: FragmentActivity): List<F> {
        screen.findViewById<ViewPager>(R.id.view_pager).apply {
            currentItem = 1 // the middle tab: its neighbours are made too
            // ViewPager makes its pages while measuring; this explicit 1000 × 2000 pass and the
            // layout below make it populate without waiting for a frame.
            measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1000, 2000)
        }
        // Exactly three pages of type F must be attached before they are returned.
        waitUntil("the tabs") { screen.supportFragmentManager.fragments.filterIsInstance<F>().size == 3 }
        // The fragment manager's order is not tab order; sorting by the "type" argument puts them
        // as tabs 0, 1, 2, and arguments!! fails for a page without arguments.
        return screen.supportFragmentManager.fragments.filterIsInstance<F>().sortedBy { it.arguments!!.getInt("type") }
    }

    private fun rows(page: Fragment): RecyclerView = page.requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
        // measure(0, 0) is UNSPECIFIED in both directions; the 4000 px tall layout gives every row
        // a bound view holder.
        measure(0, 0)
        layout(0, 0, 1000, 4000)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> data(page: Fragment) = (rows(page).adapter as BaseQuickAdapter<T, *>).data

    @Test
    fun redPacketsShowTheTotalAndEachTabAndARowOpensItsDetail() {
        StubServer.signIn("13800000018")
        val screen = Robolectric.buildActivity(RedPacketActivity::class.java).setup().get()
        waitUntil("the total") { screen.text(R.id.tv_money) == "25" }
        val tabs = pages<MineRedPacketFragment>(screen)
        waitUntil("each tab's red packets") {
            // Expects one packet on the first tab, one on the second and none on the third.
            tabs.map { page -> data<RedPacketBeanItem>(page).map { it.name } } == listOf(listOf("新人红包"), listOf("活动红包"), emptyList())
        }

        Thread.sleep(1400) // ClickFilter drops taps within 1.3 s of the last
        // The second tab's first row; !! fails if that row has not been laid out.
        rows(tabs[1]).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent: Intent = shadowOf(screen).nextStartedActivity
        assertEquals(MineRedPacketDetailActivity::class.java.name, intent.component!!.className)
        // The detail is built from the very intent the row started, so it reads the extras the
        // list put there.
        val detail = Robolectric.buildActivity(MineRedPacketDetailActivity::class.java, intent).setup().get()
        waitUntil("the detail") { detail.text(R.id.tx_reddetail_orderid) == "H2026021000001" }
        assertEquals("已使用", detail.text(R.id.tx_reddetail_status))
        assertEquals("+20.0", detail.text(R.id.tx_totalmoney))
    }

    @Test
    fun couponTabsListUnusedUsedAndExpired() {
        StubServer.signIn("13800000018")
        val screen = Robolectric.buildActivity(DiscountCouponActivity::class.java).setup().get()
        val tabs = pages<MineCouponFragment>(screen)
        waitUntil("each tab's coupons") {
            // Expects one coupon on the first tab, none on the second and one on the third.
            tabs.map { page -> data<MineCouponBean>(page).map { it.coupon_name } } == listOf(listOf("满100减10"), emptyList(), listOf("八五折券"))
        }
    }

    @Test
    fun aCodeAddsItsRedPacketOrCouponOnceAndUnknownOrEmptyCodesAreRefused() {
        StubServer.signIn("13800000002")
        val screen = Robolectric.buildActivity(RedeemCodeActivity::class.java).setup().get()
        val code = screen.findViewById<EditText>(R.id.et_redeem_code)
        val redeem = screen.findViewById<View>(R.id.btn_redeem)

        redeem.performClick()
        // An empty code is refused right away; the toast is checked without waiting.
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast())

        code.setText("HB2026")
        redeem.performClick()
        waitUntil("the red packet") { screen.text(R.id.tv_redeem_result) == "兑换成功：红包 兑换红包 ¥15" }
        // Confirms the redeemed red packet is now in the user's list on the server, not only in
        // the result text.
        assertTrue(StubServer.call { RedPacketApi().getRedPacketList("1", "1") }!!.result!!.list.any { it.name == "兑换红包" })

        code.setText("HB2026")
        // The same code a second time is refused as already used.
        redeem.performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "兑换码已使用" }
        code.setText("NO-SUCH-CODE")
        redeem.performClick()
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "兑换码不存在" }

        code.setText("QUAN2026")
        redeem.performClick()
        // A coupon code fills the same result view, and the coupon then shows in the server's
        // coupon list.
        waitUntil("the coupon") { screen.text(R.id.tv_redeem_result) == "兑换成功：优惠券 满200减20 ¥20" }
        assertTrue(StubServer.call { RedPacketApi().getCouponList(1, "1") }!!.result!!.list.any { it.coupon_name == "满200减20" })
    }
}
