/*
 * Shows a hotel detail page as a multi-type list built from five providers, and every provider
 * except the notice one gets the activity. Each row's type comes from its position alone, not from
 * the item data. So the list is laid out as head, date, house, notice and then the hot type, in
 * that order.
 */
package com.sellenix.hotel.ui.home.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.sellenix.hotel.bean.entity.HotelDetailItem
import com.sellenix.hotel.ui.home.adapter.provider.HotelDetailHeadProvider
import com.sellenix.hotel.ui.home.adapter.provider.HotelDetailDateProvider
import com.sellenix.hotel.ui.home.adapter.provider.HotelDetailRoomProvider
import com.sellenix.hotel.ui.home.adapter.provider.HouseProvider
import com.sellenix.hotel.ui.home.adapter.provider.HotelDetailNoticeProvider
import com.sellenix.hotel.ui.home.view.HotelDetailActivity

class HotelDetailAdapter(activity: HotelDetailActivity) : BaseProviderMultiAdapter<HotelDetailItem>() {
    init {
        addItemProvider(HotelDetailHeadProvider(activity))
        addItemProvider(HotelDetailDateProvider(activity))
        addItemProvider(HouseProvider(activity))
        addItemProvider(HotelDetailNoticeProvider())
        addItemProvider(HotelDetailRoomProvider(activity))
    }

    override fun getItemType(data: List<HotelDetailItem>, position: Int): Int {
        when (position) {
            0 -> return HotelDetailItem.headType()
            1 -> return HotelDetailItem.dateType()
            2 -> return HotelDetailItem.houseType()
            3 -> return HotelDetailItem.noticeType()
            4 -> return HotelDetailItem.hotType()
        }
        // Any position from 5 on falls through to type 0.
        return 0
    }


}
