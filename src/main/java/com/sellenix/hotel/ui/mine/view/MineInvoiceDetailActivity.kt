/*
 * Shows one invoice, fetched by the "id" extra, as a header with a progress list and the amount,
 * followed by label/value rows. initView attaches the row list to an adapter built over a shared
 * list. initData asks UserViewModel for the detail, and each result rebuilds the header and
 * replaces all rows, while tapping an entry in the progress list opens the invoice image in a web
 * page.
 */
package com.sellenix.hotel.ui.mine.view

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.bean.entity.KeyValueBean
import com.sellenix.hotel.databinding.AdapterMineInvoiceDetailItemBinding
import com.sellenix.hotel.databinding.LayoutMineInvoiceDetailHeadBinding
import com.sellenix.hotel.ui.WebDetailActivity
import com.sellenix.hotel.ui.adapter.MineInvoiceHeadItemAdapter
import com.sellenix.hotel.ui.mine.viewmodel.UserViewModel

/**
 * 发票详情（extra "id"，user/invoiceDetail）：头部是开票进度与金额，下面是抬头、税号等各行；
 * 进度到“已开票”时点时间查看发票图片。
 */
class MineInvoiceDetailActivity : BaseActivity<UserViewModel, Nothing>() {

    /**
     * Backing list handed to the adapter below; setList replaces its contents, so nothing fills it
     * directly.
     */
    private val rows = ArrayList<KeyValueBean>()
    private val adapter = object : BaseQuickAdapter<KeyValueBean, BaseDataBindingHolder<AdapterMineInvoiceDetailItemBinding>>(
        R.layout.adapter_mine_invoice_detail_item, rows
    ) {
        override fun convert(holder: BaseDataBindingHolder<AdapterMineInvoiceDetailItemBinding>, item: KeyValueBean) {
            // Bindings are flushed first and the subtitle is set afterwards, so the row's name
            // wins over anything the layout binds into that view.
            holder.dataBinding?.run { this.item = item; executePendingBindings(); subtitleView.text = item.name }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_mine_invoice_detail

    override fun getViewModelClass(): Class<UserViewModel> = UserViewModel::class.java

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        toolBar?.setTitle("发票详情")
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }

    override fun initData() {
        // A missing extra becomes "", which is still sent as the id.
        viewModel?.getMyInvoiceDetail(intent.getStringExtra("id") ?: "")?.observe(this) { bean ->
            val head = LayoutMineInvoiceDetailHeadBinding.inflate(LayoutInflater.from(this))
            val flowAdapter = MineInvoiceHeadItemAdapter(bean.flow.toMutableList())
            flowAdapter.onAdapterClickListener = object : MineInvoiceHeadItemAdapter.OnMineInvoiceHeadClickListener {
                override fun onItemClick() = WebDetailActivity.start(this@MineInvoiceDetailActivity, "查看发票", bean.invoice_img)
            }
            head.recycler.layoutManager = LinearLayoutManager(this)
            head.recycler.adapter = flowAdapter
            head.tvTitle.text = "发票金额"
            head.tvValue.text = "￥${bean.price}"
            // setHeaderView replaces the previous header, so a second result does not stack a
            // second header.
            adapter.setHeaderView(head.root)
            adapter.setList(listOf(
                KeyValueBean(0, "发票抬头", bean.name, null),
                KeyValueBean(0, "税号", bean.tax_number, null),
                KeyValueBean(0, "邮箱", bean.e_mail, null),
                KeyValueBean(0, "状态", bean.status_name, null)
            ))
        }
    }
}
