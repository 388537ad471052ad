package com.sellenix.hotel.bean.entity

import com.sellenix.hotel.bean.CancelArray
import com.sellenix.hotel.bean.JsonCreator
import com.sellenix.hotel.bean.JsonParcelable
import com.sellenix.hotel.bean.NewPriceArray

/**
 * 详情页选中的房型与报价，传给下单页（参数顺序与 HotelDetailActivity 一致）。
 * payType 为报价渠道；creditFee 至 redPacketFee 六项为渠道的产品与房间编号。
 */
class PreOrderEntity(
    val hotelId: String?,
    val hotelName: String?,
    val breakfast: String?,
    val breakfastCount: String?,
    val roomId: String?,
    val roomName: String?,
    val guestDesc: String?,
    val halfPrice: String?,
    val fullPrice: String?,
    val dayCount: String?,
    val numbersCustomers: String?,
    val invoiceType: String?,
    val roomDesc: String?,
    val practicalPrice: String?,
    priceList: List<NewPriceArray>?,
    val identification: String?,
    val payType: String?,
    val discount: String?,
    val creditFee: String?,
    val creditMax: String?,
    val cashPrice: String?,
    val redPacketMin: String?,
    val redPacketMax: String?,
    val redPacketFee: String?,
    cancelList: List<CancelArray>?,
    val cancelDesc: String?,
    refundList: List<CancelArray>?
) : JsonParcelable() {
    val priceList: ArrayList<NewPriceArray>? = priceList?.let { ArrayList(it) }
    val cancelList: ArrayList<CancelArray>? = cancelList?.let { ArrayList(it) }
    val refundList: ArrayList<CancelArray>? = refundList?.let { ArrayList(it) }

    companion object {
        @JvmField
        val CREATOR = JsonCreator(PreOrderEntity::class.java)
    }
}
