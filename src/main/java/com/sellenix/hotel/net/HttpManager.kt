/*
 * Builds one shared HttpManager whose init wires an OkHttpClient into Retrofit and creates the
 * HotelService proxy exposed as apiServices. The client uses SslTrustUtils for its socket factory,
 * trust manager and hostname verifier, has 15-second timeouts, retries failed connections and runs
 * ParamsInterceptor on every request. Retrofit converts bodies with Gson and returns RxJava 2
 * types. Because getInstance constructs only while the field is null, the client and Retrofit are
 * built once per process.
 */
package com.sellenix.hotel.net

import com.sellenix.hotel.cons.Cons
import com.sellenix.hotel.net.suppot.ParamsInterceptor
import com.sellenix.hotel.net.suppot.SslTrustUtils
import io.reactivex.schedulers.Schedulers
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class HttpManager private constructor() {

    // RetrofitService 接口对象
    var apiServices: HotelService

    companion object {
        // 单例
        private var httpManager: HttpManager? = null
        /**
         * Synchronized on the companion so two threads cannot both see null and build two separate
         * clients.
         */
        @Synchronized
        fun getInstance(): HttpManager {
            if (httpManager == null) httpManager = HttpManager()
            return httpManager as HttpManager
        }
    }

    init {
        // 创建 OKHttpClient 实例
        val httpClient = OkHttpClient.Builder().run {
            // 自定义证书校验
            sslSocketFactory(SslTrustUtils.createSocketFactory(), SslTrustUtils.systemTrustManager())
            hostnameVerifier(SslTrustUtils.systemHostnameVerifier())
            // 代理设置
            if(!Cons.DEBUG){
                proxy(Proxy.NO_PROXY)
            }
            connectTimeout(15L, TimeUnit.SECONDS)// 连接超时时间
            readTimeout(15L, TimeUnit.SECONDS)// 读取超时
            writeTimeout(15L, TimeUnit.SECONDS)// 设定写的超时时间
            retryOnConnectionFailure(true)
            addInterceptor(ParamsInterceptor())
            build()
        }

        // 创建 Retrofit 实例
        val retrofit = Retrofit.Builder().run {
            // 设置 baseUrl（默认 Cons.DEFAULT_BASE_URL，可由系统属性 hotel.base_url 改写）
            baseUrl(Cons.baseUrl())
            // 设置解析器，使用 GsonConverterFactory
            addConverterFactory(GsonConverterFactory.create())
            // 设置 RxJava 适配器
            addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            // 设置网络请求客户端
            callFactory(httpClient)
            build()
        }
        // 创建接口对象
        apiServices = retrofit.create(HotelService::class.java)

    }

}
