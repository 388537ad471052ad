/*
 * Shows a three-tab pager of discount choices, plus an option to pick none. Each tab gets an
 * OrderChooseDiscountFragment built from its tab number and the "type" extra of the launching
 * intent. Tapping the none layout posts an OrderChooseRedPacketBeanItem built from fixed values
 * through the default EventBus, tagged with that same type, and then closes the screen.
 */
package com.sellenix.hotel.ui.order.view

import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.bean.OrderChooseRedPacketBeanItem
import com.sellenix.hotel.ui.order.view.fragment.OrderChooseDiscountFragment
import com.flyco.tablayout.SlidingTabLayout

import org.greenrobot.eventbus.EventBus

/**
 * 选择优惠券页面
 */
class ChooseRedPacketListActivity : BaseActivity<Nothing, Nothing>() {

    override fun getLayoutId(): Int {
        return R.layout.actvitty_chooseredpacketanddiscount
    }


    override fun initView(initData: Boolean) {
        super.initView(initData)

        var baseTabs: List<String> =
            listOf<String>("待使用", "已使用", "已过期")

        val mFragments = ArrayList<Fragment>(2)
        val sourcetype = intent.getIntExtra("type", 0)
        baseTabs.forEachIndexed { index, string ->
            var fragment = OrderChooseDiscountFragment.newInstance(index + 1, sourcetype)
            mFragments.add(fragment)
        }

        findViewById<RelativeLayout>(R.id.lay_nonelay).setOnClickListener {
            var noneItem = OrderChooseRedPacketBeanItem(
                "", 0.0, "1", "", "", 0, "", "", 0, "", "",
                "", "1", "", "", 0.0
            )
            // The integer launch type is copied onto the posted item as text, matching the type
            // the fragments received.
            noneItem.sourcetype = sourcetype.toString()
            EventBus.getDefault().post(noneItem)

            finish()
        }

        val mTabLayout: SlidingTabLayout = findViewById(R.id.tab_layout)
        val mViewPager: ViewPager = findViewById(R.id.view_pager)
        // This overload builds the pager adapter from the activity and the fragment list, pairing
        // titles with fragments by index.
        mTabLayout.setViewPager(
            mViewPager,
            baseTabs.toTypedArray(),
            this,
            mFragments
        )

    }

    override fun initListener() {

    }

}
