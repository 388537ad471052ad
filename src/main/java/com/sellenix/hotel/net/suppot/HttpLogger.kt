/*
 * Writes the request URL, request body and response text to the debug log under one tag, logging
 * each value only when it is non-null. logRequest returns at once unless Cons.DEBUG is set and
 * reads the RequestBody itself to print it. logDebug takes values that are already strings and has
 * no DEBUG check.
 */
package com.sellenix.hotel.net.suppot

import com.common.library.utils.LogUtils
import com.sellenix.hotel.cons.Cons
import java.nio.charset.Charset
import okhttp3.RequestBody
import okio.Buffer

object HttpLogger {
    /** debug 环境下打印请求地址、请求参数和响应内容*/
    fun logRequest(url:String?,requestBody: RequestBody?,responseStr:String?) {
        if(!Cons.DEBUG) return
        val charset = Charset.forName("UTF-8")
        val paramStr: String? = if(requestBody == null){
            null
        }else{
            val buffer = Buffer()
            // Copies the body into an in-memory buffer, then decodes it with the content type's
            // charset, or UTF-8 when none is declared; for example, plain "application/json"
            // decodes as UTF-8.
            requestBody.writeTo(buffer)
            buffer.readString(requestBody.contentType()?.charset(charset) ?: charset)
        }
        url?.let{
            LogUtils.d("--HttpManager--",  "发送请求： $it")
        }
        paramStr?.let{
            LogUtils.d("--HttpManager--",  "请求参数： $it")
        }
        responseStr?.let{
            LogUtils.d("--HttpManager--", "接收请求：$it")
        }

    }

    /** 打印请求信息*/
    fun logDebug(url: String? = null, body: String? = null, responseStr: String? = null) {
            url?.let{
                LogUtils.d("--HttpManager--",  "发送请求： $it")
            }
            body?.let{
                LogUtils.d("--HttpManager--",  "请求参数： $it")
            }
            responseStr?.let{
                LogUtils.d("--HttpManager--", "接收请求：$it")
            }
    }
}
