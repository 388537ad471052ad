/*
 * Turns any Throwable from a network call into an ApiException, choosing an ErrorCode by the
 * exception's runtime type. handleException checks the types in order and falls back to
 * ErrorCode.UNKNOWN. An incoming ApiException keeps its code, but its message may be replaced by
 * the message of a matching ErrorCode entry.
 */
package com.sellenix.hotel.net

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandler {
    /**
     * Scans every ErrorCode entry and returns the message of the first entry whose code matches;
     * if no entry has that code, the passed-in msg comes back unchanged.
     */
    private fun getErrorMessage(code:Int,msg: String): String {
        for (item in ErrorCode.values()) {
            if (item.code == code) return item.msg
        }
        return msg
    }
    fun handleException(e: Throwable): ApiException {
        return when (e) {
            is ApiException -> {
                // A fresh ApiException is returned instead of e itself.
                ApiException(e.code, getErrorMessage(e.code,e.msg))
            }
            is HttpException -> {

                ApiException(error = e, errorCode = ErrorCode.HTTP_ERROR)
            }

            /*解析数据失败*/
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException,-> {
                ApiException(error = e, errorCode = ErrorCode.PARSE_ERROR)
            }

            /*证书验证失败*/
            is SSLException -> {

                ApiException(ErrorCode.SSL_ERROR, e)
            }

            /*连接失败 */
            is ConnectException -> {

                ApiException(ErrorCode.NETWORK_ERROR, e)
            }

            /* 连接超时*/
            is SocketTimeoutException -> {

                ApiException(ErrorCode.TIMEOUT_ERROR, e)
            }

            /* 主机地址未知*/
            is UnknownHostException -> {

                ApiException(ErrorCode.HOST_ERROR, e)
            }

            /*未知异常*/
            else -> {

                ApiException(ErrorCode.UNKNOWN, e)
            }
        }

    }

}
