/*
 * Generic server response; isSuccess compares code with SUCCESS (200), so the default code 0 reads
 * as failure, and result may be null.
 */
package com.sellenix.hotel.bean

/**
 * 服务器统一返回格式：code 为 200 时成功，result 为数据，msg 为提示。
 */
data class HttpRespondBean<T>(
    val code: Int = 0,
    val msg: String = "",
    val result: T? = null
) {
    val isSuccess: Boolean
        get() = code == SUCCESS

    companion object {
        const val SUCCESS = 200
    }
}
