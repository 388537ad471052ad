/*
 * Callers get the one shared instance from getInstance and choose initStub or initSdks by the
 * consent state. initSdks records consent with each SDK before starting it.
 */
package com.sellenix.hotel.cons

import android.content.Context
import com.baidu.location.LocationClient
import com.baidu.mapapi.SDKInitializer
import com.common.library.utils.AppInfoUtils
import com.sellenix.hotel.pay.WeChatPayHelper
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

/**
 * 第三方 SDK 的启动：initStub 在用户同意隐私政策前只做预初始化，initSdks 在同意后完整启动
 * （百度定位与地图、友盟统计与分享、微信支付）。
 */
class SdkInitializer private constructor() {

    /** 未同意隐私政策：只预初始化友盟，不采集任何信息 */
    fun initStub(context: Context) {
        UMConfigure.preInit(context, UMENG_APP_KEY, AppInfoUtils.getChannel())
    }

    /** 已同意隐私政策：先告知各 SDK 用户已同意，再初始化 */
    fun initSdks(context: Context) {
        // Consent is recorded before any initialize or init call: here for location and map, and
        // for Umeng just before UMConfigure.init.
        LocationClient.setAgreePrivacy(true)
        SDKInitializer.setAgreePrivacy(context, true)
        SDKInitializer.initialize(context)
        UMConfigure.submitPolicyGrantResult(context, true)
        UMConfigure.init(context, UMENG_APP_KEY, AppInfoUtils.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, "")
        PlatformConfig.setWeixin(WECHAT_APP_ID, WECHAT_APP_SECRET)
        WeChatPayHelper.registerApp(context)
    }

    companion object {
        private const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"
        private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
        private const val WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET"

        /**
         * lazy initialises under synchronization by default, so concurrent first calls to
         * getInstance still get a single instance.
         */
        private val sdkInitializer by lazy { SdkInitializer() }

        @JvmStatic
        fun getInstance(): SdkInitializer = sdkInitializer
    }
}
