/*
 * Shows the detail of one wallet record. initView reads the record id from the launching intent,
 * then asks the view model for that record and fills the text views from the result.
 */
package com.sellenix.hotel.ui.mine.view

import android.widget.TextView

import androidx.lifecycle.Observer

import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.bean.MineWalletDetailBean
import com.sellenix.hotel.ui.mine.viewmodel.MineWalletViewModel

class MineWalletRecordsDetailActivity : BaseActivity<MineWalletViewModel, Nothing>() {
    /**
     * Stays empty if the intent carries no "id" string, and the detail request is then made with
     * an empty id.
     */
    private var mId: String = ""
    private fun observerDetail() {
        // Null emissions are dropped; each non-null one rewrites all the detail fields.
        viewModel?.getWalletDetail(mId)?.observe(this, Observer {
            showDetail(it ?: return@Observer)
        })
    }


    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        // Must be set before observerDetail, which passes mId to getWalletDetail.
        mId = intent.getStringExtra("id") ?: ""
        observerDetail()
    }

    private fun showDetail(item: MineWalletDetailBean) {
        // Only type "1" shows the amount and the total as positive; every other value, including
        // null, shows them with a minus sign.
        findViewById<TextView>(R.id.tx_reddetail_money)?.text = "${if (item.type == "1") "+" else "-"}${item.money}"
        if (item.type == "1") {
            findViewById<TextView>(R.id.tx_totalmoney)?.text = "+${item.money}"
        } else {
            findViewById<TextView>(R.id.tx_totalmoney)?.text = "-${item.money}"
        }
        findViewById<TextView>(R.id.tx_reddetail_source)?.text = item.transaction
        findViewById<TextView>(R.id.tx_reddetail_orderid)?.text = item.order_num
        findViewById<TextView>(R.id.tx_reddetail_status)?.text = item.consume_name
        findViewById<TextView>(R.id.tx_reddetail_time)?.text = item.create_time

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_walletrecords_details
    }

    override fun getViewModelClass(): Class<MineWalletViewModel>? {
        return MineWalletViewModel::class.java
    }

    override fun initListener() {

    }

}
