/*
 * Shows the user's coupons in three tabs backed by MineCouponFragment pages, and opens the coupon
 * agreement page from the toolbar's right text.
 */
package com.sellenix.hotel.ui.mine.view

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.ui.WebDetailActivity
import com.sellenix.hotel.ui.mine.view.fragment.MineCouponFragment
import com.flyco.tablayout.SlidingTabLayout

/**优惠券*/
class DiscountCouponActivity : BaseActivity<Nothing, Nothing>() {

    /**  R.layout.activity_discount_coupon*/
    override fun getLayoutId(): Int = R.layout.activity_discount_coupon

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        val titles = arrayListOf("未使用", "已使用", "已过期")
        val fragments = ArrayList<Fragment>(titles.size)
        // Each fragment gets its tab position plus one, so the tabs map to the values 1, 2 and 3
        // in title order.
        titles.forEachIndexed { index, _ ->
            fragments.add(MineCouponFragment.newInstance(index + 1))
        }
        val tableLayout = findViewById<SlidingTabLayout>(R.id.tab_layout)
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        // The titles array and fragment list have the same length and order, so tab n pairs with
        // fragment n.
        tableLayout.setViewPager(viewPager, titles.toTypedArray(), this, fragments)
        toolBar?.setRightTvClickListener {
            openAgreement()
        }
    }

    private fun openAgreement() {
        WebDetailActivity.start(activityContext, "优惠劵协议", "https://app.example/api/public_data/privacy?id=6")
    }


}
