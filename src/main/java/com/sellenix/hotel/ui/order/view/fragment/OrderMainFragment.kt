/*
 * Hosts the order list as six tabbed OrderSubFragment pages, each created with its tab position
 * from 0 to 5. newInstance stores an action flag in the arguments, and setupToolBar reads it to
 * decide whether the toolbar gets a back button that calls handleBack. The pages run under this
 * fragment's childFragmentManager. On every resume, the tabs and pager are shown or hidden
 * according to AppConfig's login state, so a login or logout takes effect when the user returns
 * here.
 */
package com.sellenix.hotel.ui.order.view.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseFragment
import com.sellenix.hotel.cons.AppConfig
import com.flyco.tablayout.SlidingTabLayout

/**
 * 订单模块首页
 */
class OrderMainFragment : BaseFragment<Nothing, Nothing>() {

    companion object {
        /**
         * action defaults to 0, which leaves the toolbar without a back button; only 1 adds one.
         */
        fun newInstance(action: Int = 0) = OrderMainFragment().apply {
            val args = Bundle()
            args.putInt("action", action)

            arguments = args
        }
    }

    override fun onPageInit() {

    }

    /**
     * Visibility is checked on each resume rather than once at setup, so it follows the current
     * login state.
     */
    override fun onResume() {
        super.onResume()
        if (AppConfig.getSingleton().isLogin) {
            view!!.findViewById<SlidingTabLayout>(R.id.tab_layout).visibility = View.VISIBLE
            view!!.findViewById<ViewPager>(R.id.view_pager).visibility = View.VISIBLE

        } else {
            view!!.findViewById<SlidingTabLayout>(R.id.tab_layout).visibility = View.GONE
            view!!.findViewById<ViewPager>(R.id.view_pager).visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_order
    }

    override fun setupToolBar(initData: Boolean, view: View) {
        super.setupToolBar(initData, view)

        // If arguments is null, action is null and fails the check just as any value other than 1
        // does.
        val action = arguments?.getInt("action")
        if (action == 1) {
            toolBar?.setLeftImageResource(R.mipmap.ic_back_black)
            toolBar?.setLeftLayoutClickListener { handleBack() }
        }

        var baseTabs: Array<String> =
            arrayOf("全部", "待支付", "已支付", "已入住", "已完成", "已取消")
        val mFragments = ArrayList<Fragment>()

        // i counts along the titles, so 待支付 becomes page 1 and 已取消 becomes page 5.
        var i = 0
        baseTabs.forEach { string ->
            mFragments.add(OrderSubFragment.newInstance(i))
            i++
        }

        // This reads this.view rather than the view parameter, so the fragment's view must already
        // exist when setupToolBar runs.
        val mTabLayout: SlidingTabLayout = this.view!!.findViewById(R.id.tab_layout)
        val mViewPager: ViewPager = this.view!!.findViewById(R.id.view_pager)
        // The sub-fragments are nested, so they live in this fragment's own fragment manager.
        mViewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // With this behavior only the visible page reaches RESUMED, while the other pages stop
            // at STARTED.
            override fun getCount() = mFragments.size
            override fun getItem(position: Int) = mFragments[position]
        }
        // The two-argument form uses the adapter already set on the pager, so the adapter has to
        // be assigned first.
        mTabLayout.setViewPager(mViewPager, baseTabs)

    }

}
