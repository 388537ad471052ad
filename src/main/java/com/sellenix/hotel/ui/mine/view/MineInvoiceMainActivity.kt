/*
 * Builds the invoice screen from four status tabs, each backed by a MineInvoiceFragment that gets
 * its tab index. The toolbar's right-hand text opens the invoice title list with action 0.
 */
package com.sellenix.hotel.ui.mine.view

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.ui.mine.view.fragment.MineInvoiceFragment
import com.flyco.tablayout.SlidingTabLayout

class MineInvoiceMainActivity : BaseActivity<Nothing, Nothing>() {

    override fun initView(savedInstanceState: Boolean) {
        super.initView(savedInstanceState)
        // 配置ViewPager
        val titleArray = arrayOf("全部", "待邮寄", "已寄出", "已签收")
        val fragmentList = arrayListOf<Fragment>()
        // Each fragment's index is its tab's position, so adding a title to titleArray also adds a
        // matching tab and fragment.
        titleArray.forEachIndexed { index, s -> fragmentList.add(
            MineInvoiceFragment.newInstance(index))
        }
        findViewById<SlidingTabLayout>(R.id.tab_layout)
            .setViewPager(findViewById<ViewPager>(R.id.view_pager), titleArray, this, fragmentList)

        // 右侧点击进入发票抬头列表
        toolBar?.setTitle("我的发票")
        toolBar?.setRightText("发票抬头")
        toolBar?.setRightTvClickListener {
            openActivity(InvoiceTitleListActivity::class.java, Intent().putExtra("action", 0))
        }
    }

    override fun getLayoutId() = R.layout.activity_mine_invoice_main
}
