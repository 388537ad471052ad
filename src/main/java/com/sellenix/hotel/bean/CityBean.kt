/*
 * City models in which CityListBean groups CityBean entries under a letter, with every field
 * defaulting to empty.
 */
package com.sellenix.hotel.bean

/** 城市列表按首字母分组 */
data class CityListBean(val letter: String = "", val list: List<CityBean> = emptyList())

data class CityBean(val id: String = "", val name: String = "", val pid: String = "")

data class HotCityBean(val id: String = "", val name: String = "")
