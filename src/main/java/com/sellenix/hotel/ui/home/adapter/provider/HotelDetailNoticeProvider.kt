/*
 * Renders a hotel detail list item of the NOTICE view type. It shows the item's notice text in the
 * tv_note view.
 */
package com.sellenix.hotel.ui.home.adapter.provider

import android.text.Html
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.entity.HotelDetailItem

class HotelDetailNoticeProvider :BaseItemProvider<HotelDetailItem>(){
    override fun convert(helper: BaseViewHolder, item: HotelDetailItem) {
        // Html.fromHtml parses the notice as HTML markup, so tags in it become styled text.
        helper.getView<TextView>(R.id.tv_note).text= Html.fromHtml(item.notice)
    }

    override val itemViewType: Int
        get() = HotelDetailItem.NOTICE
    override val layoutId: Int
        get() = R.layout.layout_hotel_detail_notice_provider
}
