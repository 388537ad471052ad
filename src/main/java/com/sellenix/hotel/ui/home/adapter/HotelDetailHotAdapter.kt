/*
 * Fills each hotel row from a HomeHotelBean, loading the picture with Glide and formatting score,
 * price and distance.
 */
package com.sellenix.hotel.ui.home.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.HomeHotelBean

/**
 * A hotel near by (adapter_hotel_detail_hot_item): picture, name, score, lowest price and distance.
 */
class HotelDetailHotAdapter : BaseQuickAdapter<HomeHotelBean, BaseViewHolder>(R.layout.adapter_hotel_detail_hot_item) {

    override fun convert(holder: BaseViewHolder, item: HomeHotelBean) {
        // Loading into a recycled ImageView replaces the request left by the row it showed before.
        Glide.with(context).load(item.img).into(holder.getView<ImageView>(R.id.iv_hot_img))
        holder.setText(R.id.tv_hot_name, item.name)
        holder.setText(R.id.tv_hot_score, "${item.score}分")
        holder.setText(R.id.tv_hot_price, "¥${item.price}起")
        // An empty distance falls back to the address; distance "1.2" shows as "1.2km", and price
        // 199 above as "¥199起".
        holder.setText(R.id.tv_hot_distance, if (item.distance.isEmpty()) item.addr else "${item.distance}km")
    }
}
