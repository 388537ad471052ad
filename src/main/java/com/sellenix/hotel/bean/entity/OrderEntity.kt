package com.sellenix.hotel.bean.entity

import com.sellenix.hotel.bean.CancelArray
import com.sellenix.hotel.bean.NewPriceArray

/**
 * 提交订单（pay/pay）的参数。isPin：1 拼团 0 普通；isCommander 为团长 / 支付方式标记。
 */
class OrderEntity(
    val hotelId: String?,
    val hotelName: String?,
    val roomTypeId: String?,
    val roomTypeName: String?,
    val addTime: String?,
    val endTime: String?,
    val price: String?,
    val name: String?,
    val phone: String?,
    val isPin: Int,
    val isCommander: Int,
    val num: String?,
    val byOrderId: String?,
    val numbersCustomers: Int,
    val ratePlanId: String?,
    val invoiceId: String?,
    val meal: String?,
    val practicalPrice: String?,
    val priceList: ArrayList<NewPriceArray>,
    val describe: String?,
    val payType: String?,
    val jjProductCode: String?,
    val jjRoomId: String?,
    val jjHotelId: String?,
    val dcProductCode: String?,
    val dcRoomId: String?,
    val dcHotelId: String?,
    val cancelList: ArrayList<CancelArray>,
    val cancelType: String?,
    val refundList: ArrayList<CancelArray>
) {
    /** 拼团订单的每晚价格 */
    val pin_price_list: ArrayList<NewPriceArray>
        get() = priceList
}
