/*
 * Global constants: DEBUG copies the com.common.library BuildConfig flag, and baseUrl reads the
 * hotel.base_url system property on every call, returning DEFAULT_BASE_URL when the property is
 * unset.
 */
package com.sellenix.hotel.cons

import com.common.library.BuildConfig

/**
 * 全局常量。DEBUG 也以 AppConstants.DEBUG 的名字使用。
 */
object Cons {
    @JvmField
    val DEBUG: Boolean = BuildConfig.DEBUG

    /** 酒店服务的地址；系统属性 hotel.base_url 可改写（测试与本机运行指向 127.0.0.1）。 */
    const val DEFAULT_BASE_URL = "https://hotel-service.example/api/"

    @JvmStatic
    fun baseUrl(): String = System.getProperty("hotel.base_url") ?: DEFAULT_BASE_URL
}

typealias AppConstants = Cons
