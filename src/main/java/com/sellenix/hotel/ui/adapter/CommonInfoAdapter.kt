/*
 * Binds each DataInfoBean to a list row with name, phone and a masked card number, and passes taps
 * on the row and its action button to one optional listener. The library calls convert again for
 * recycled rows, so every field and handler is reset there.
 */
package com.sellenix.hotel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.DataInfoBean
import com.sellenix.hotel.databinding.AdapterCommonInfoItemBinding

class CommonInfoAdapter(data: MutableList<DataInfoBean>) :
    BaseQuickAdapter<DataInfoBean, BaseDataBindingHolder<AdapterCommonInfoItemBinding>>(R.layout.adapter_common_info_item, data) {

    /**
     * Read at tap time, so it may be set after the list is shown; while null, taps do nothing.
     */
    var onAdapterClickListener: OnCommonInfoClickListener? = null

    override fun convert(holder: BaseDataBindingHolder<AdapterCommonInfoItemBinding>, item: DataInfoBean) {
        holder.dataBinding?.run {
            label.text = item.name + " " + item.phone
            // A recycled row may show an earlier person's number; a null card_ID shows none.
            cardId.text = ""
            item.card_ID?.let {
                //证件号只显示后四位
                if (it.length > 4) {
                    // Keeps the last four characters: an 18-character card_ID ending in 5678 shows
                    // the fixed prefix and mask, then 5678.
                    cardId.text = "身份证 **************" + it.substring(it.length - 4, it.length)
                } else {
                    // Four characters or fewer are shown whole after the mask.
                    cardId.text = "身份证 **************$it"
                }
            }
            rootLayout.setOnClickListener { onAdapterClickListener?.onItemClick(item) }
            // Returning true consumes the long press, so no click follows it.
            rootLayout.setOnLongClickListener { onAdapterClickListener?.onItemLongClick(item); true }
            actionButton.setOnClickListener { onAdapterClickListener?.onSecondaryClick(item) }
        }
    }

    interface OnCommonInfoClickListener {
        fun onItemClick(item: DataInfoBean)
        fun onItemLongClick(item: DataInfoBean)
        fun onSecondaryClick(item: DataInfoBean)
    }
}
