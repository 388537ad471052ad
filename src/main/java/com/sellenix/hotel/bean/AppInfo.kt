/*
 * Startup, update, banner and share response models whose property names keep their snake_case
 * spelling. Every field has a default, so each class also gets a no-argument constructor.
 */
package com.sellenix.hotel.bean

/** 启动页信息：主题色与启动图 */
data class AppInfo(val info_colour: String = "", val start_banner: String = "")

/** 版本更新：coerce 为 1 时强制更新 */
data class UpdateApkBean(
    val code: Int = 0,
    val title: String = "",
    val content: String = "",
    val apk_url: String = "",
    val coerce: Int = 0
)

data class BannerBean(val id: String = "", val img: String = "", val url: String = "")

/**
 * This is the result type of HomeApi.getShareInfo.
 */
data class ShareInfoBean(val title: String = "", val desc: String = "", val img: String = "", val url: String = "")
