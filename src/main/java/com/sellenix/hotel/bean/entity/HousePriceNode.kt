/*
 * A leaf in a BaseNode tree that pairs one nullable Price with its nullable room type; childNode
 * is null, so the node has no children.
 */
package com.sellenix.hotel.bean.entity

import com.chad.library.adapter.base.entity.node.BaseNode
import com.sellenix.hotel.bean.HotelDetailHouseBean
import com.sellenix.hotel.bean.Price

/** 房型下的一条报价 */
class HousePriceNode(val price: Price?, val house: HotelDetailHouseBean?) : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
}
