/*
 * Shows each item's time in its row. The row layout's root must be a TextView, or the cast in
 * convert throws ClassCastException.
 */
package com.sellenix.hotel.widget

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.SelectTimeBean

/** 到店时间格子：每格一个时间文字 */
class SelectTimeAdapter(data: MutableList<SelectTimeBean>) :
    BaseQuickAdapter<SelectTimeBean, BaseViewHolder>(R.layout.selecttime_item, data) {

    override fun convert(holder: BaseViewHolder, item: SelectTimeBean) {
        (holder.itemView as TextView).text = item.time
    }
}
