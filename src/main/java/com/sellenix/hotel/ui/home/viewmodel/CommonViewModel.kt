/*
 * Wraps three home API calls (share info, verification code and update check) as LiveData, each
 * passing checkAgreement = false to the base request helpers. Each method creates a fresh
 * MutableLiveData, hands a request lambda and a result callback to the base class, and returns
 * that holder, so every call gives callers a new holder to observe.
 */
package com.sellenix.hotel.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.hotel.remote.HomeApi
import com.sellenix.hotel.base.BaseViewModel
import com.sellenix.hotel.bean.HttpRespondBean
import com.sellenix.hotel.bean.ShareInfoBean
import com.sellenix.hotel.bean.UpdateApkBean

/** 不需要隐私协议和用户协议的拦截 */
class CommonViewModel: BaseViewModel<HomeApi>() {

    /**
     * Builds the HomeApi that the request lambdas below reach through repository.
     */
    override fun createRepository(): HomeApi {
        return HomeApi()
    }

    /** 请求分享信息内容 */
    fun getShareInfo() : MutableLiveData<HttpRespondBean<ShareInfoBean>> {
        val result: MutableLiveData<HttpRespondBean<ShareInfoBean>> = MutableLiveData<HttpRespondBean<ShareInfoBean>>()
        // Uses requestHttpString, so the callback receives the whole HttpRespondBean wrapper
        // rather than just the payload that the requestData calls below deliver.
        requestHttpString({
            repository.getShareInfo()
        },{
            result.value = it
        }, checkAgreement = false)
        // Observers see a value only once the callback assigns it.
        return result
    }

    /** 获取验证码 */
    fun getVerifyCode(phone: String, type: String) : MutableLiveData<String> {
        val result: MutableLiveData<String> = MutableLiveData()
        requestData({
            repository.getVerifyCode(phone, type)
        },{
            result.value = it
        }, checkAgreement = false)
        return result
    }

    /** 检查更新相关 */
    fun updateApks() : MutableLiveData<UpdateApkBean> {
        val result: MutableLiveData<UpdateApkBean> = MutableLiveData()
        requestData({
            repository.updateApks()
        },{
            result.value = it
        }, checkAgreement = false)
        return result
    }
}
