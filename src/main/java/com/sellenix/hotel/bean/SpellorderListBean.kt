/*
 * Defaults give total zero and an empty mutable list; GroupPinListBean is the same type.
 */
package com.sellenix.hotel.bean

/** 拼单列表：total 为正在拼团的数量 */
data class SpellorderListBean(val total: Int = 0, val list: MutableList<GroupPinBean> = ArrayList())

typealias GroupPinListBean = SpellorderListBean
