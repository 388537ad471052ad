/*
 * Binds each InvoiceDataBean to a row showing its name and tax number, and passes taps, long
 * presses and action-button taps to one optional listener, as CommonInfoAdapter does.
 */
package com.sellenix.hotel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.InvoiceDataBean
import com.sellenix.hotel.databinding.AdapterInvoiceInfoItemBinding

class InvoiceInfoAdapter(data: MutableList<InvoiceDataBean>) :
    BaseQuickAdapter<InvoiceDataBean, BaseDataBindingHolder<AdapterInvoiceInfoItemBinding>>(R.layout.adapter_invoice_info_item, data) {

    var onAdapterClickListener: OnInvoiceInfoClickListener? = null

    override fun convert(holder: BaseDataBindingHolder<AdapterInvoiceInfoItemBinding>, item: InvoiceDataBean) {
        holder.dataBinding?.run {
            tvInvoiceTitle.text = item.name.toString()
            tvNum.text = item.tax_number.toString()
            // Handlers are set on every bind so a recycled row reports the item it now shows, not
            // an earlier one.
            rootLayout.setOnClickListener { onAdapterClickListener?.onItemClick(item) }
            // true marks the long press as handled, so no click follows it.
            rootLayout.setOnLongClickListener { onAdapterClickListener?.onItemLongClick(item); true }
            btnAction.setOnClickListener { onAdapterClickListener?.onSecondaryClick(item) }
        }
    }

    interface OnInvoiceInfoClickListener {
        fun onItemClick(item: InvoiceDataBean)
        fun onItemLongClick(item: InvoiceDataBean)
        fun onSecondaryClick(item: InvoiceDataBean)
    }
}
