/*
 * An OkHttp interceptor that merges the stored auth_key and user_id into POST bodies. Multipart
 * bodies are rebuilt with the same boundary and type, all parts kept and the two fields appended.
 * Any other POST body is read as a JSON object, given the fields it lacks and re-sent as
 * application/json. Non-POST requests pass through with their body untouched.
 */
package com.sellenix.hotel.net.suppot

import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.cons.Cons
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject

/**
 * 给每个请求加上公共参数（登录后保存的 auth_key 与 user_id），并在 debug 时打印请求与返回。
 * JSON 与空的请求体合并成一个 JSON 对象，上传文件的 multipart 请求追加两个表单字段。
 */
class ParamsInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val config = AppConfig.getInstance()
        val params = linkedMapOf("auth_key" to config.authKey, "user_id" to config.userId)
        val body = request.body()
        val newBody: RequestBody? = when {
            request.method() != "POST" -> body
            body is MultipartBody -> MultipartBody.Builder(body.boundary()).setType(body.type()).apply {
                body.parts().forEach { addPart(it) }
                params.forEach { (k, v) -> addFormDataPart(k, v) }
            }.build()
            else -> {
                // A body of unknown length (-1) is read and parsed; text that is not a JSON object
                // makes the JSONObject constructor throw.
                val json = if (body == null || body.contentLength() == 0L) JSONObject()
                else JSONObject(Buffer().also { body.writeTo(it) }.readUtf8())
                // Keys already in the body win: a body holding user_id 7 keeps 7.
                params.forEach { (k, v) -> if (!json.has(k)) json.put(k, v) }
                RequestBody.create(JSON, json.toString())
            }
        }
        val newRequest = request.newBuilder().method(request.method(), newBody).build()
        val response = chain.proceed(newRequest)
        if (Cons.DEBUG) {
            // peekBody reads a copy, leaving the response body intact for the caller.
            HttpLogger.logRequest(newRequest.url().toString(), newBody, response.peekBody(Long.MAX_VALUE).string())
        }
        return response
    }

    companion object {
        private val JSON = MediaType.parse("application/json; charset=UTF-8")
    }
}
