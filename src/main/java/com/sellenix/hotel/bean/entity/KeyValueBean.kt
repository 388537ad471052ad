/*
 * One mutable title and content row; key is fixed, while name, value and cardId can change after
 * construction.
 */
package com.sellenix.hotel.bean.entity

/**
 * 一行“标题 - 内容”：type 区分用途，key 为标题（页面上也读作 label、title、keyHint），
 * name 为填写的内容（也读作 value），hint 为输入提示，cardId 为证件号。
 */
class KeyValueBean(
    val type: Int,
    val key: String?,
    name: String?,
    val hint: String?,
    val iconRes: Int = 0,
    val extra: String? = null
) {
    /**
     * A null name becomes an empty string, so name and value are never null.
     */
    var name: String = name ?: ""
    var cardId: String = ""

    var value: String
        get() = name
        set(v) {
            name = v
        }
    val label: String? get() = key
    val title: String? get() = key
    val keyHint: String? get() = key
}
