/*
 * User data classes: profile counts, login results, saved guests, and footprint or collect lists.
 * DataInfoBean is Parcelable through JsonParcelable, so a guest record passes between screens as
 * one Gson string that its CREATOR reads back.
 */
package com.sellenix.hotel.bean

/** 我的页面用户信息：ever 曾订，collect 收藏，footprint 足迹 */
data class UserInfoBean(
    val user_id: String = "",
    val nick_name: String = "",
    val avatar: String = "",
    val phone: String = "",
    val ever: Int = 0,
    val collect: Int = 0,
    val footprint: Int = 0
)

/** 登录结果：后续请求携带 auth_key 与 user_id */
data class LoginBean(val auth_key: String = "", val user_id: String = "", val phone: String = "")

/**
 * Same three fields as LoginBean, under a separate type.
 */
data class PassLoginBean(val auth_key: String = "", val user_id: String = "", val phone: String = "")

/** 常用入住人（分页） */
data class UserDataInfoBean(val list: List<DataInfoBean> = emptyList(), val page_total: Int = 0)

data class DataInfoBean(
    val id: String = "",
    val name: String = "",
    val card_ID: String = "",
    val phone: String = "",
    val e_mail: String = ""
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonCreator(DataInfoBean::class.java)
    }
}

/** 足迹 / 收藏（分页） */
data class FootprintCollectListBean(val list: List<FootprintCollectBean> = emptyList(), val page_total: Int = 0)

/**
 * One footprint or collected hotel in FootprintCollectListBean.list; every field is a String.
 */
data class FootprintCollectBean(
    val id: String = "",
    val hotel_id: String = "",
    val name: String = "",
    val pic: String = "",
    val price: String = "",
    val create_time: String = "",
    val evaluate: String = "",
    val evaluate_content: String = "",
    val activityName: String = ""
)
