/*
 * Shows one red packet's detail: initView reads the "id" extra and calls loadDetail, which asks
 * RedPacketViewModel for that detail and observes the result. When a non-null bean arrives,
 * bindDetail writes its money, source name, order number, status name and creation time into the
 * layout's TextViews.
 */
package com.sellenix.hotel.ui.mine.view

import android.widget.TextView
import androidx.lifecycle.Observer
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.bean.RedPacketDetailBean
import com.sellenix.hotel.ui.mine.viewmodel.RedPacketViewModel

/**
 * @desc: 我的--红包详情
 */
class MineRedPacketDetailActivity : BaseActivity<RedPacketViewModel, Nothing>() {
    private var detailId : String = ""

    override fun getLayoutId(): Int {
           return R.layout.activity_redpacket_detail
    }

    override fun getViewModelClass(): Class<RedPacketViewModel>? {
         return RedPacketViewModel::class.java
    }

    override fun initData() {

    }

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        // A missing "id" extra becomes the empty string, and that empty id is still sent to
        // getRedPacketDetail.
        detailId = intent.getStringExtra("id") ?: ""
        loadDetail()
    }

    /**
     * This reads detailId, so initView assigns it before calling this.
     */
    private fun loadDetail(){
        // Nothing loads if viewModel is null or the call returns null; the observer is bound to
        // this activity's lifecycle.
        viewModel?.run {
            getRedPacketDetail(detailId)
                ?.observe(
                    this@MineRedPacketDetailActivity,
                    Observer {
                        it?.run {
                            bindDetail(it)
                        }

                    })
        }
    }

    private fun bindDetail(bean: RedPacketDetailBean){
        // The amount gets a leading plus, so money 5 shows "+5", and the same text is written to
        // both tx_reddetail_money and tx_totalmoney.
        findViewById<TextView>(R.id.tx_reddetail_money)?.run { text = "+${bean.money}" }
        findViewById<TextView>(R.id.tx_totalmoney)?.run { text = "+${bean.money}" }
        findViewById<TextView>(R.id.tx_reddetail_source)?.run { text = bean.name }
        findViewById<TextView>(R.id.tx_reddetail_orderid)?.run { text = bean.order_num }
        findViewById<TextView>(R.id.tx_reddetail_status)?.run {
            text = bean.status_name
        }
        findViewById<TextView>(R.id.tx_reddetail_time)?.run { text = bean.create_time }
    }
}
