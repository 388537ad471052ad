/*
 * Shows the user's red packet balance above a three-tab pager of red packet lists, and gives two
 * ways to read the rules. initView builds one MineRedPacketFragment per tab title. It links the
 * rule text to a web page and the toolbar's right text to a bottom RuleDialog. It then starts
 * observing the balance and, last, binds the titles and fragments to the ViewPager through
 * SlidingTabLayout. The balance comes from the view model as a LiveData and is written into
 * tv_money.
 */
package com.sellenix.hotel.ui.mine.view

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.common.library.dialog.BaseDialog
import com.common.library.utils.DensityUtils
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.ui.WebDetailActivity
import com.sellenix.hotel.ui.mine.view.fragment.MineRedPacketFragment
import com.sellenix.hotel.ui.mine.viewmodel.RedPacketViewModel
import com.flyco.tablayout.SlidingTabLayout

class RedPacketActivity : BaseActivity<RedPacketViewModel, Nothing>() {
    override fun getViewModelClass(): Class<RedPacketViewModel> {
        return RedPacketViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mine_red_packet
    }

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        val mTitles = arrayOf("待使用", "已使用", "已过期")

        val fragmentList: ArrayList<Fragment> = ArrayList(2)
        for (i in mTitles.indices) {
            // The fragment argument is the tab index plus one, so the three tabs get 1, 2 and 3 in
            // title order.
            fragmentList.add(MineRedPacketFragment.newInstance(i + 1))
        }

        findViewById<TextView>(R.id.tv_red_package_rule).setOnClickListener {
            WebDetailActivity.start(activityContext, "红包协议", "https://app.example/api/public_data/privacy?id=5")
        }

        // If toolBar is null, no listener is set; otherwise each tap builds and shows a new
        // RuleDialog.
        toolBar?.setRightTvClickListener { RuleDialog(this).show() }

        observeRedPacketMoney()

        val mSlidingTabLayout = findViewById<SlidingTabLayout>(R.id.tab_layout)
        val mViewPager = findViewById<ViewPager>(R.id.view_pager)
        // Titles and fragments are matched by position, so the two arrays must keep the same
        // length and order.
        mSlidingTabLayout.setViewPager(mViewPager, mTitles, this, fragmentList)
    }

    /**
     * 红包规则弹窗，从底部弹出
     */
    private inner class RuleDialog(context: Context) : BaseDialog(context, R.style.alert_dialog) {
        override fun getLayoutId(): Int {
            return R.layout.dialog_red_package_rule_view
        }

        override fun applyWindowStyle(context: Context) {
            super.applyWindowStyle(context)
            setSize(DensityUtils.getScreenRealWidth(), 0)
            setWindowAnimation(R.style.AnimUp)
            setGravity(Gravity.BOTTOM)
            // With dismissal turned off, the OK button's dismiss() below is the close path this
            // code provides.
            setDismissible(false)
            findViewById<Button>(R.id.btn_ok).setOnClickListener {
                dismiss()
            }
        }
    }

    override fun initData() {
    }

    private fun observeRedPacketMoney() {
        // Nothing is requested when viewModel is null; the observer is tied to this activity's
        // lifecycle, and a null bean leaves tv_money unchanged.
        viewModel?.getRedPacket("10", "1")?.observe(
            this
        ) { bean ->
            if (bean != null) {
                (findViewById<TextView>(R.id.tv_money)).setText(bean.red_money)
            }
        }
    }
}
