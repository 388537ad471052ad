/*
 * Fills each invoice row by setting the item variable of its data-binding layout; the layout's
 * expressions decide what appears.
 */
package com.sellenix.hotel.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.MineInvoiceBean
import com.sellenix.hotel.databinding.AdapterMineInvoiceItemBinding

/** 我的发票一行 */
class MineInvoiceAdapter(data: MutableList<MineInvoiceBean>) :
    BaseQuickAdapter<MineInvoiceBean, BaseDataBindingHolder<AdapterMineInvoiceItemBinding>>(R.layout.adapter_mine_invoice_item, data) {

    override fun convert(holder: BaseDataBindingHolder<AdapterMineInvoiceItemBinding>, item: MineInvoiceBean) {
        // If the holder has no binding, nothing is set.
        holder.dataBinding?.item = item
    }
}
