/*
 * Carries the chosen room and rate to the order page as a Parcelable: JsonParcelable writes it as
 * one Gson string and CREATOR parses it back. priceList, cancelList and refundList are plain
 * constructor parameters copied into new ArrayList properties, so later changes to the caller's
 * lists do not show here.
 */
package com.sellenix.hotel.bean.entity

import com.sellenix.hotel.bean.CancelArray
import com.sellenix.hotel.bean.JsonCreator
import com.sellenix.hotel.bean.JsonParcelable
import com.sellenix.hotel.bean.NewPriceArray

/**
 * 详情页选中的房型与报价，传给下单页（参数顺序与 HotelDetailActivity 一致）。
 * payType 为报价渠道，jj 与 dc 开头的六项为两个供应渠道的产品、房间与酒店编号。
 */
class PreOrderEntity(
    val hotelId: String?,
    val hotelName: String?,
    val invoiceExplain: String?,
    val describe: String?,
    val roomId: String?,
    val roomName: String?,
    val roomInfo: String?,
    val halfPrice: String?,
    val fullPrice: String?,
    val ratePlanId: String?,
    val numbersCustomers: String?,
    val invoiceExplainId: String?,
    val meal: String?,
    val practicalPrice: String?,
    priceList: List<NewPriceArray>?,
    val identification: String?,
    val payType: String?,
    val priceType: String?,
    val jjProductCode: String?,
    val jjRoomId: String?,
    val jjHotelId: String?,
    val dcProductCode: String?,
    val dcRoomId: String?,
    val dcHotelId: String?,
    cancelList: List<CancelArray>?,
    val cancelType: String?,
    refundList: List<CancelArray>?
) : JsonParcelable() {
    /**
     * A list argument is copied into a fresh ArrayList and null stays null, so priceList = null
     * gives a null property, not an empty list.
     */
    val priceList: ArrayList<NewPriceArray>? = priceList?.let { ArrayList(it) }
    val cancelList: ArrayList<CancelArray>? = cancelList?.let { ArrayList(it) }
    val refundList: ArrayList<CancelArray>? = refundList?.let { ArrayList(it) }

    companion object {
        @JvmField
        val CREATOR = JsonCreator(PreOrderEntity::class.java)
    }
}
