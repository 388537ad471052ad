/*
 * There is no view code here beyond setting the bound variable.
 */
package com.sellenix.hotel.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.RedPacketBeanItem
import com.sellenix.hotel.databinding.AdapterRedPackageItemBinding

/** 我的红包列表：每行由数据绑定显示金额、名称与时间 */
class RedPacketAdapter(data: MutableList<RedPacketBeanItem>) :
    BaseQuickAdapter<RedPacketBeanItem, BaseDataBindingHolder<AdapterRedPackageItemBinding>>(
        R.layout.adapter_red_package_item, data) {

    override fun convert(holder: BaseDataBindingHolder<AdapterRedPackageItemBinding>, item: RedPacketBeanItem) {
        holder.dataBinding?.apply {
            redPacketItem = item
            // Applies the new item at once during bind instead of on the next frame, so a recycled
            // row never draws the previous packet's values.
            executePendingBindings()
        }
    }
}
