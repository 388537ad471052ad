/*
 * Stores itself for getInstance, then sets up AppConfig and ImageUtils. After that it starts
 * either the full SDK set or only the stub initialisation, depending on whether privacy consent is
 * already recorded.
 */
package com.sellenix.hotel

import android.app.Application
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.cons.SdkInitializer
import com.sellenix.hotel.utils.ImageUtils

/**
 * 应用入口：初始化全局配置；用户已同意隐私政策时启动第三方 SDK，否则只做预初始化。
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // AppConfig must be initialised before isAgreement is read below.
        AppConfig.getInstance().init(this)
        ImageUtils.setContext(this)
        if (AppConfig.getInstance().isAgreement) {
            onPrivacyAgreed()
        } else {
            SdkInitializer.getInstance().initStub(this)
        }
    }

    /** 用户同意隐私政策后（或启动时已同意）：启动需要同意才能用的 SDK */
    fun onPrivacyAgreed() {
        // When consent was missing at start-up, onCreate ran only initStub, so this is the call
        // that starts the SDKs afterwards.
        SdkInitializer.getInstance().initSdks(this)
    }

    companion object {
        /**
         * This stays null until onCreate runs.
         */
        private var instance: App? = null

        @JvmStatic
        fun getInstance(): App? = instance
    }
}
