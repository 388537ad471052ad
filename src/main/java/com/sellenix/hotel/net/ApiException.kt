/*
 * An exception with a numeric code and message, plus an enum of locally assigned codes 1000 to
 * 1006, each with its own message.
 */
package com.sellenix.hotel.net

/**
 * 请求失败：code 为服务器返回的 code 或 ErrorCode 的编号，msg 为提示文字。
 */
class ApiException(val code: Int, val msg: String, cause: Throwable? = null) : Exception(msg, cause) {
    /**
     * Takes code and msg from the enum entry and keeps the throwable as cause.
     */
    constructor(errorCode: ErrorCode, error: Throwable) : this(errorCode.code, errorCode.msg, error)
}

/** 本地产生的错误编号 */
enum class ErrorCode(val code: Int, val msg: String) {
    UNKNOWN(1000, "未知错误"),
    PARSE_ERROR(1001, "数据解析错误"),
    NETWORK_ERROR(1002, "网络连接失败，请检查网络"),
    HTTP_ERROR(1003, "服务器异常，请稍后重试"),
    SSL_ERROR(1004, "证书验证失败"),
    TIMEOUT_ERROR(1005, "连接超时，请稍后重试"),
    HOST_ERROR(1006, "无法连接到服务器")
}
