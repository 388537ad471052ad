/*
 * Base for API classes: lazily obtains the shared service once and serializes request parameter
 * maps to JSON.
 */
package com.sellenix.hotel.base

import com.sellenix.hotel.net.HotelService
import com.sellenix.hotel.net.HttpManager
import com.google.gson.GsonBuilder

/**
 * des:base网络api控制器
 */

open class HotelBaseApi {

    val apiServices: HotelService by lazy { HttpManager.getInstance().apiServices }

    fun toJsonString(params: Map<String, Any>): String {
        // HTML escaping is disabled, so characters like < > & = stay literal in the output.
        return GsonBuilder()
            .disableHtmlEscaping()
            .create()
            .toJson(params)
    }

}
