/*
 * Third-party login result with every field nullable. It travels between screens as a Parcelable,
 * written by JsonParcelable as one Gson string and parsed back by CREATOR.
 */
package com.sellenix.hotel.bean.entity

import com.sellenix.hotel.bean.JsonCreator
import com.sellenix.hotel.bean.JsonParcelable

/** 第三方授权结果，绑定手机号时随页面传递 */
data class ThirdPartyAuthEntity(
    val type: String? = null,
    val openid: String? = null,
    val token: String? = null,
    val avatar: String? = null,
    val nickName: String? = null
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonCreator(ThirdPartyAuthEntity::class.java)
    }
}
