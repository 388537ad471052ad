/*
 * Binds each Flow to a row through the flowData binding variable, chooses which connector lines to
 * draw from the row's position, and shows the time only for one status. Taps on the time reach the
 * listener with no data about which row was tapped.
 */
package com.sellenix.hotel.ui.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.Flow
import com.sellenix.hotel.databinding.AdapterMineInvoiceDetailHeadItemBinding

class MineInvoiceHeadItemAdapter(data: MutableList<Flow>) :
    BaseQuickAdapter<Flow, BaseDataBindingHolder<AdapterMineInvoiceDetailHeadItemBinding>>(R.layout.adapter_mine_invoice_detail_head_item, data) {

    var onAdapterClickListener: OnMineInvoiceHeadClickListener? = null

    override fun convert(
        holder: BaseDataBindingHolder<AdapterMineInvoiceDetailHeadItemBinding>,
        item: Flow
    ) {
        val position = holder.layoutPosition
        holder.dataBinding?.run {
            flowData = item
            // With three flows, row 0 hides the divider, row 2 hides the bottom line and row 1
            // shows both; a single flow takes this first branch.
            if (position == 0) {
                viewDivider.visibility = View.GONE
                viewBottomLine.visibility = View.VISIBLE
            } else if (position == data.size - 1) {
                viewDivider.visibility = View.VISIBLE
                viewBottomLine.visibility = View.GONE
            } else {
                viewDivider.visibility = View.VISIBLE
                viewBottomLine.visibility = View.VISIBLE
            }
            // Both branches set visibility, so a recycled row never keeps the previous flow's
            // state.
            if (item.status_name == "已开票") {
                tvTime.visibility = View.VISIBLE
            } else {
                tvTime.visibility = View.GONE
            }
            tvTime.setOnClickListener { onAdapterClickListener?.onItemClick() }
            // Applies flowData now instead of at the next frame, so a recycled row does not
            // briefly show the previous flow.
            executePendingBindings()
        }

    }

    interface OnMineInvoiceHeadClickListener {
        //点击回调
        fun onItemClick()
    }
}
