/*
 * Brand filter models; open and select are var, so a group's expansion and an option's selection
 * can be flipped on the existing objects.
 */
package com.sellenix.hotel.bean

/** 旧版品牌筛选 */
data class SearchFilterListBean(val name: String = "", val list: List<NewSearchFilterBean> = emptyList())

/** 新版筛选：一个分类下有若干组，每组有若干可选项 */
data class NewSearchFilterListBean(val name: String = "", val list: List<NewSecSearchFilterBean> = emptyList())

data class NewSecSearchFilterBean(
    val brand: String = "",
    val list: List<NewSearchFilterBean> = emptyList(),
    var open: Boolean = false
)

data class NewSearchFilterBean(val id: String = "", val name: String = "", var select: Boolean = false)
