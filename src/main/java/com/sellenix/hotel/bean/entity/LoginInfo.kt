package com.sellenix.hotel.bean.entity

/** 登录参数：type 为 "alipay"、"wechat" 或手机号登录 */
data class LoginInfo(
    val type: String? = null,
    val openid: String? = null,
    val token: String? = null,
    val phone: String? = null,
    val avatar: String? = null,
    val nickName: String? = null
)
