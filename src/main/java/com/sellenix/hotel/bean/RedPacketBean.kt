/*
 * Red packet, coupon and redeem-code data classes. Their money types differ:
 * RedPacketBeanItem.money is a Double, while the detail, coupon and redeem beans hold money as a
 * String, and red_money defaults to "0".
 */
package com.sellenix.hotel.bean

/** 红包列表（分页），red_money 为红包总额 */
data class RedPacketBean(
    val list: List<RedPacketBeanItem> = emptyList(),
    val page_total: Int = 0,
    val red_money: String = "0"
)

/**
 * One red packet in RedPacketBean.list; money defaults to 0.0.
 */
data class RedPacketBeanItem(
    val id: String = "",
    val name: String = "",
    val money: Double = 0.0,
    val create_time: String = ""
)

/**
 * Detail of one red packet, with money as a String, plus its order_num and status_name.
 */
data class RedPacketDetailBean(
    val id: String = "",
    val name: String = "",
    val money: String = "",
    val order_num: String = "",
    val status_name: String = "",
    val create_time: String = ""
)

/** 优惠券列表（分页） */
data class MineCouponListBean(val list: List<MineCouponBean> = emptyList(), val page_total: Int = 0)

/** type "1" 满减券，否则折扣券；status "1" 未使用；use_status "2" 不可用 */
data class MineCouponBean(
    val id: String = "",
    val coupon_name: String = "",
    val describe: String = "",
    val money: String = "",
    val start_time: String = "",
    val end_time: String = "",
    val status: String = "",
    val type: String = "",
    val use_status: String = ""
)

/** 兑换码结果 */
data class RedeemCodeBean(val name: String = "", val money: String = "", val type: String = "")
