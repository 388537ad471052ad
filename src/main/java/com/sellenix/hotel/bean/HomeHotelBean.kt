/*
 * Hotel models for the home list and search. Each paged wrapper holds a list and a page_total that
 * can be passed as pageTotal to BaseActivity.showPage.
 */
package com.sellenix.hotel.bean

/** 首页酒店列表（分页） */
data class HomeHotelListBean(val list: List<HomeHotelBean> = emptyList(), val page_total: Int = 0)

/**
 * Price, score, distance and coordinates are strings and must be parsed before any numeric use.
 * img is nullable here.
 */
data class HomeHotelBean(
    val hotel_id: String = "",
    val name: String = "",
    val img: String? = null,
    val price: String = "",
    val score: String = "",
    val addr: String = "",
    val distance: String = "",
    val latitude: String = "",
    val longitude: String = ""
)

/** 搜索结果（分页） */
data class SearchHotelListBean(val list: List<SearchHotelBean> = emptyList(), val page_total: Int = 0)

/**
 * Unlike HomeHotelBean, img is non-null and there are no coordinates.
 */
data class SearchHotelBean(
    val hotel_id: String = "",
    val name: String = "",
    val img: String = "",
    val price: String = "",
    val addr: String = "",
    val score: String = "",
    val distance: String = ""
)

/** 关键字联想 */
data class SearchTwoBean(val hotel_id: String = "", val name: String = "", val addr: String = "")
