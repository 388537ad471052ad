/*
 * Thin suspend wrappers over the apiServices inherited from HotelBaseApi. Each returns the
 * service's HttpRespondBean without looking at its code.
 */
package app.hotel.remote

import com.sellenix.hotel.base.HotelBaseApi
import com.sellenix.hotel.bean.HttpRespondBean
import com.sellenix.hotel.bean.ShareInfoBean
import com.sellenix.hotel.bean.UpdateApkBean

/**
 * 公共接口：分享信息、短信验证码、版本更新。
 */
class HomeApi : HotelBaseApi() {

    suspend fun getShareInfo(): HttpRespondBean<ShareInfoBean> {
        // An empty map is sent, so this call adds no parameters.
        return apiServices.fetchShareInfo(mapOf())
    }

    /**
     * 发送验证码，type 为验证码用途
     */
    suspend fun getVerifyCode(phone: String, type: String): HttpRespondBean<String> {
        return apiServices.sendSmsCode(mapOf("phone" to phone, "type" to type))
    }

    suspend fun updateApks(): HttpRespondBean<UpdateApkBean> {
        // Unlike the other two calls, this one passes no parameter map.
        return apiServices.checkAppVersion()
    }
}
