/*
 * Order data classes: paged list rows, order detail, the pre-order result, payment parameters,
 * group orders and the red packet or voucher picker. GroupPinBean is the only Parcelable here:
 * JsonParcelable writes it as one Gson string and its CREATOR parses it back. Its new_price_array,
 * desc_info and cancel_data stay raw JSON strings that default to "[]", so a reader must parse
 * them and gets an empty array when they are unset. count_down is a non-null Long in OrderBean but
 * nullable in GroupPinBean. In OrderPayBean, `package` is backquoted because package is a Kotlin
 * keyword.
 */
package com.sellenix.hotel.bean

/** 订单列表（分页） */
data class OrderListBean(val list: List<OrderBean> = emptyList(), val page_total: Int = 0)

/**
 * 订单。status：1 待支付 2 待入住 3 已入住 4 已完成 5 已取消；
 * is_commander 0 普通订单，其它为拼团；count_down 为截止时间（秒）。
 */
data class OrderBean(
    val id: String = "",
    val order_num: String = "",
    val hotel_id: String = "",
    val hotel_name: String = "",
    val room_type_name: String = "",
    val img: String = "",
    val add_time: String = "",
    val end_time: String = "",
    val time: String = "",
    val num: Int = 0,
    val price: String = "",
    val total_price: String = "0",
    val breakfast: String = "",
    var status: Int = 0,
    val is_pin_status: Int = 0,
    val is_commander: Int = 0,
    val count_down: Long = 0,
    val new_price_array: String = "",
    val cancel_type: String = "",
    val describe: String = "",
    val tel: String = ""
)

/**
 * Detail of one order. Unlike OrderBean, num is a String here, and areaDesc, roomTypeName and
 * windowDesc are the only nullable fields, each defaulting to null.
 */
data class OrderDetailBean(
    val id: String = "",
    val hotel_id: String = "",
    val order_num: String = "",
    val hotel_name: String = "",
    val room_type_name: String = "",
    val add_time: String = "",
    val end_time: String = "",
    val num: String = "",
    val total_price: String = "",
    val status: Int = 0,
    val areaDesc: String? = null,
    val roomTypeName: String? = null,
    val windowDesc: String? = null,
    val breakfast: String = "",
    val tel: String = "",
    val addr: String = "",
    val latitude: String = "",
    val longitude: String = ""
)

/** 预下单结果 */
data class PreOrderBean(
    val order_num: String = "",
    val price: String = "",
    val total_price: String = "0",
    val num: String = "",
    val add_time: String = "",
    val end_time: String = "",
    val describe: String? = null
)

/** 支付参数：微信字段与支付宝订单串 */
data class OrderPayBean(
    val partnerid: String = "",
    val prepayid: String = "",
    val noncestr: String = "",
    val timestamp: String = "",
    val `package`: String = "",
    val sign: String = "",
    val alipay: String = ""
)

/** 拼团中的订单，new_price_array、cancel_data、desc_info 为 JSON 字符串 */
data class GroupPinBean(
    val id: String? = null,
    val member_id: String = "",
    val hotel_id: String = "",
    val hotel_name: String = "",
    val room_type_id: String = "",
    val room_type_name: String = "",
    val rate_planId: String = "",
    val add_time: String = "",
    val end_time: String = "",
    val num: String? = null,
    val meal: String = "",
    val describe: String = "",
    val total_price: String = "",
    val practical_price: String = "",
    val new_price_array: String = "[]",
    val pay_type: String = "",
    val desc_info: String = "[]",
    val cancel_data: String = "[]",
    val cancel_type: String = "",
    val jj_productCode: String = "",
    val jj_room_id: String = "",
    val jj_hotel_id: String = "",
    val dc_productCode: String = "",
    val dc_room_id: String = "",
    val dc_hotel_id: String = "",
    var identification: String? = "",
    val count_down: Long? = null,
    val avatar: String = "",
    val name: ArrayList<GroupName> = ArrayList()
) : JsonParcelable() {
    // CREATOR rebuilds a GroupPinBean from the JSON string that JsonParcelable wrote; @JvmField
    // exposes it as the static field Android reads.
    companion object {
        @JvmField
        val CREATOR = JsonCreator(GroupPinBean::class.java)
    }
}

/**
 * One member name in GroupPinBean.name.
 */
data class GroupName(val name: String = "")

/** 选择红包 / 代金券的列表（分页），与 RedPacketBean、MineCouponListBean 同形 */
data class OrderChooseRedPackget(val list: List<OrderChooseRedPacketBeanItem> = emptyList(), val page_total: Int = 0)

/** 红包或代金券：coupon_name 为 null 时是红包；sourcetype "1" 为红包 */
data class OrderChooseRedPacketBeanItem(
    val id: String = "",
    val money: Double = 0.0,
    val type: String = "",
    val name: String = "",
    val coupon_name: String? = null,
    val member_id: Int = 0,
    val describe: String = "",
    val create_time: String = "",
    val days: Int = 0,
    val start_time: String = "",
    val end_time: String = "",
    val status: String = "",
    val use_status: String = "",
    val order_num: String = "",
    val hotel_id: String = "",
    val full_money: Double = 0.0
) {
    /**
     * Declared in the body rather than the constructor, so the data-class equals, hashCode, copy
     * and toString ignore it. It starts empty and must be assigned after construction.
     */
    var sourcetype: String = ""
}
