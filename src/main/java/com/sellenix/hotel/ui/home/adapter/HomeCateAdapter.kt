package com.sellenix.hotel.ui.home.adapter

import android.util.Log
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.HomeHotelBean
import com.sellenix.hotel.databinding.AdapterHomeHotelItemBinding

/**
 * Binds each HomeHotelBean to the hotel item layout and loads its image with Glide.
 */
class HomeCateAdapter(data: MutableList<HomeHotelBean>)
    : BaseQuickAdapter<HomeHotelBean, BaseDataBindingHolder<AdapterHomeHotelItemBinding>>(R.layout.adapter_home_hotel_item, data) {


    override fun convert(holder: BaseDataBindingHolder<AdapterHomeHotelItemBinding>, item: HomeHotelBean) {
        holder.dataBinding?.run {
            homeHotel = item
            // Logs the raw image URL next to a copy with escaped slashes unescaped; only the raw
            // value is loaded.
            Log.v("---img", "${item.img}\$\$\$${item.img?.replace("\\/","/")}")
            Glide.with(context).load(item.img).into(showImg)

            // Flushes the binding now so the row is correct before it is drawn or recycled.
            executePendingBindings()
        }
    }
}
