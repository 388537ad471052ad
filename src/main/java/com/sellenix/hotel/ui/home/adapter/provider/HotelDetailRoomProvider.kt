/*
 * Binds the nearby-hotels row of the hotel detail list, forwarding taps on the "all" header and on
 * each hotel to the activity's clickListener.
 */
package com.sellenix.hotel.ui.home.adapter.provider

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.entity.HotelDetailItem
import com.sellenix.hotel.ui.home.adapter.HotelDetailHotAdapter
import com.sellenix.hotel.ui.home.view.HotelDetailActivity

/**
 * The last row: hotels near by (item.hotelList, filled once the nearby request answers), a tap
 * opening that hotel, and "查看全部" opening the whole nearby list.
 */
class HotelDetailRoomProvider(val activity: HotelDetailActivity) : BaseItemProvider<HotelDetailItem>() {

    override val itemViewType: Int
        get() = HotelDetailItem.hotType()

    override val layoutId: Int
        get() = R.layout.layout_hotel_detail_hot_provider

    override fun convert(helper: BaseViewHolder, item: HotelDetailItem) {
        // Each bind sets a new listener, replacing the previous one.
        helper.getView<View>(R.id.ll_all_hot).setOnClickListener {
            activity.clickListener.onNearbyClick()
        }
        val recyclerView = helper.getView<RecyclerView>(R.id.recycler_view)
        // The nested adapter, its item listener and its layout manager are created only on this
        // RecyclerView's first bind; later binds reuse them and only swap the list.
        val adapter = recyclerView.adapter as? HotelDetailHotAdapter ?: HotelDetailHotAdapter().also {
            it.setOnItemClickListener { _, _, position -> activity.clickListener.onHotelClick(it.getItem(position)) }
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = it
        }
        // A null hotelList empties the list.
        adapter.setList(item.hotelList ?: emptyList())
    }
}
