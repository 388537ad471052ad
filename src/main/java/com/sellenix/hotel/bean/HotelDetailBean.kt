/*
 * Hotel detail data classes: HotelDetailBean nests its banner images and room types, and each room
 * type holds nightly prices twice, as a flat new_price_array and per channel in NewPriceArrayData.
 * Every constructor parameter has a default, so each class can be built with no arguments. Unset
 * values read as an empty string, an empty list, 1 for status, 0.0 for prices or null for
 * new_price_array_data. Only is_collect and collect_id are var, so the collect state can be
 * changed on an existing object.
 */
package com.sellenix.hotel.bean

/** 酒店详情 */
data class HotelDetailBean(
    val hotel_id: String = "",
    val name: String = "",
    val image: List<HotelDetailBannerBean> = emptyList(),
    val description: String = "",
    val addr: String = "",
    val tel: String = "",
    val latitude: String = "",
    val longitude: String = "",
    val score: String = "",
    val remark_num: String = "",
    val diannei: String = "",
    var is_collect: String = "",
    var collect_id: String = "",
    val room_data: List<HotelDetailHouseBean> = emptyList(),
    val search_data: List<String> = emptyList(),
    val room_note: String = ""
)

/**
 * One banner image; img is an empty string when not supplied.
 */
data class HotelDetailBannerBean(val img: String = "")

/** 房型：price 为各渠道的报价 */
data class HotelDetailHouseBean(
    val sroomId: String = "",
    val roomTypeName: String = "",
    val bedDes: String = "",
    val windowDesc: String = "",
    val areaDesc: String = "",
    val floor: String = "",
    val search: String = "",
    val status: Int = 1,
    val rate_planId: String = "",
    val identification: String = "",
    val invoice_explain: String = "",
    val invoice_explain_id: String = "",
    val numbers_customers: String = "",
    val pin_price: String = "",
    val practical_price: String = "",
    val price_type: String = "",
    val price: List<Price> = emptyList(),
    val new_price_array: ArrayList<NewPriceArray> = ArrayList(),
    val new_price_array_data: NewPriceArrayData? = null,
    val jj_productCode: String = "",
    val jj_room_id: String = "",
    val jj_hotel_id: String = "",
    val dc_productCode: String = "",
    val dc_room_id: String = "",
    val dc_hotel_id: String = ""
)

/** 各渠道每晚价格：tc 自营，jj 与 dc 为两个供应渠道 */
data class NewPriceArrayData(
    val tc_data: ArrayList<NewPriceArray> = ArrayList(),
    val jj_data: ArrayList<NewPriceArray> = ArrayList(),
    val dc_data: ArrayList<NewPriceArray> = ArrayList()
)

/** 每晚价格 */
data class NewPriceArray(
    val date: String = "",
    val price: Double = 0.0,
    val practical_price: Double = 0.0,
    val pin_price: Double = 0.0,
    val meal: String = ""
)

/** 取消规则 */
data class CancelArray(val begin_time: String = "", val desc: String = "")

/**
 * Has the same two fields as CancelArray but is a separate type, so a CancelArray cannot be passed
 * where this one is expected.
 */
data class RefundInstructionsBean(val begin_time: String = "", val desc: String = "")

data class SelectTimeBean(val time: String = "")
