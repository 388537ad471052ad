/*
 * Binds each search filter option to a rounded label that shows its name and is painted as
 * selected or unselected from the item's select flag.
 */
package com.sellenix.hotel.ui.search.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.library.widget.shapelayout.RoundTextView
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.NewSearchFilterBean

class SearchFilterSubAdapter(
    data: MutableList<NewSearchFilterBean>
) : BaseQuickAdapter<NewSearchFilterBean, BaseViewHolder>(R.layout.adapter_search_filter_sub_item, data) {

    override fun convert(holder: BaseViewHolder, item: NewSearchFilterBean) {
        val tvTitle = holder.getView<RoundTextView>(R.id.tv_title)
        tvTitle.text = item.name
        // Both branches set the background and the text color, so a recycled holder never keeps
        // the previous item's selected look.
        if (item.select) {
            tvTitle.delegate?.setSolidColor(context.getColor(R.color.cl_343DDF))
            tvTitle.setTextColor(context.getColor(R.color.white))
        } else {
            tvTitle.delegate?.setSolidColor(context.getColor(R.color.cl_F1F1F1))
            tvTitle.setTextColor(context.getColor(R.color.cl_666666))
        }
    }
}
