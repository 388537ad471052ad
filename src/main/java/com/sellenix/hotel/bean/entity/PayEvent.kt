package com.sellenix.hotel.bean.entity

/** 支付结果事件：payWay 为 "alipay" / "wechat"，code 2000 为成功 */
data class PayEvent(val payWay: String, val code: Int)
