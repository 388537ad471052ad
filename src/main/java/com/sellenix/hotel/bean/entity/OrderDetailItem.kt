/*
 * A MultiItemEntity row of the order detail list; detailBean and keyValueBean both default to
 * null, so a row may carry either, both or neither.
 */
package com.sellenix.hotel.bean.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sellenix.hotel.bean.OrderDetailBean

/** 订单详情的一行：酒店、日期、房型读 detailBean，其余行读 keyValueBean */
class OrderDetailItem(
    override val itemType: Int,
    val detailBean: OrderDetailBean? = null,
    val keyValueBean: KeyValueBean? = null
) : MultiItemEntity {
    companion object {
        const val TYPE_HOTEL = 1
        const val TYPE_DATE = 2
        const val TYPE_ROOM_TYPE = 3
        const val TYPE_COMMON = 4
    }
}
