/*
 * Hands each OrderBean to the row layout's order variable, so the layout's binding expressions do
 * all the displaying.
 */
package com.sellenix.hotel.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.OrderBean
import com.sellenix.hotel.databinding.AdapterHaveBoughtItemBinding

/** 购买记录一行 */
class HaveBoughtAdapter(data: MutableList<OrderBean>) :
    BaseQuickAdapter<OrderBean, BaseDataBindingHolder<AdapterHaveBoughtItemBinding>>(R.layout.adapter_have_bought_item, data) {

    override fun convert(holder: BaseDataBindingHolder<AdapterHaveBoughtItemBinding>, item: OrderBean) {
        // If the holder has no binding, the row stays as inflated.
        holder.dataBinding?.order = item
    }
}
