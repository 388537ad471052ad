/*
 * Runs the launch screen: it watches the view model's app info to set the theme flag and banner
 * image, and it gates startup on a privacy dialog the first time the app is used. Accepting
 * initializes the SDKs and then asks for one location fix, while choosing to decline and
 * unregister initializes a stub and uses a default city. The location result is written into the
 * shared AppConfig singleton and then queues a delayed jump to MainActivity on AppConfig's main
 * handler. Every path except plain refusal, which exits the app, ends in scheduleJump, and
 * onRelease removes the queued jump from that handler.
 */
package com.sellenix.hotel

import android.text.TextUtils
import android.widget.ImageView
import androidx.annotation.RequiresApi
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.bumptech.glide.Glide
import com.common.library.dialog.PrivacyDialog
import com.common.library.utils.LogUtils
import com.sellenix.hotel.base.BaseNoPermissionsActivity
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.cons.SdkInitializer
import com.sellenix.hotel.databinding.ActivitySplashBinding
import com.sellenix.hotel.ui.WebDetailActivity
import com.sellenix.hotel.ui.home.view.MainActivity
import com.sellenix.hotel.ui.home.viewmodel.HomeViewModel

class SplashActivity : BaseNoPermissionsActivity<HomeViewModel, ActivitySplashBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }


    override fun initData() {
        super.initData()

    }

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        // Each non-null app info emission overwrites the stored colour and theme and reloads the
        // banner, and null emissions are ignored.
        viewModel?.getAppInfo()?.observe(this) { appInfo ->
            if (appInfo != null) {
                AppConfig.getOrCreate().appInfoColor = appInfo.info_colour
                val appInfoColor = AppConfig.getOrCreate().appInfoColor
                //根据主题色设置主题
                if (appInfoColor == "#ffffff" || appInfoColor == "#FFFFFF") {
                    // Only an exact white in one of these two casings gives theme 0, so "#FfFfFf"
                    // or "white" gives theme 1.
                    AppConfig.getOrCreate().appTheme = 0

                } else {
                    AppConfig.getOrCreate().appTheme = 1

                }
                Glide.with(this@SplashActivity.context).load(appInfo.start_banner)
                    .into(findViewById<ImageView>(R.id.splash_img))
            }

        }
        // The isFirstUse flag decides between showing the dialog and going straight to location,
        // and it is only cleared by onAgree.
        if (AppConfig.getOrCreate().isFirstUse) {
            val privacyDialog = PrivacyDialog(this)
            privacyDialog.setListener(object : PrivacyDialog.PrivacyDialogListener {
                @RequiresApi(28)
                override fun onAgree() {
                    LogUtils.log("initConfigs ========== onOkClick")
                    AppConfig.getOrCreate().isFirstUse = false
                    // Full SDK setup runs only after the user accepts, and before the location
                    // fix, whose result queues the jump.
                    SdkInitializer.getInstance().initSdks(applicationContext)
                    App.getInstance()?.onPrivacyAgreed()
                    requestLocation()
                    AppConfig.getOrCreate().isAgreement = true
                }

                // Refusal records isAgreement as false and exits without initializing any SDK or
                // queuing a jump.
                override fun onDisagree() {
                    AppConfig.getOrCreate().isAgreement = false
                    this@SplashActivity.exitApp()
                }

                override fun onLinkClicked(type: Int) {
                    when (type) {
                        1 -> WebDetailActivity.start(
                            this@SplashActivity.context,
                            "服务协议",
                            "https://privacy.app.example/api/public_data/privacy?id=2"
                        )
                        2 -> WebDetailActivity.start(
                            this@SplashActivity.context,
                            "隐私政策",
                            "https://privacy.app.example/api/public_data/privacy?id=1"
                        )
                    }
                }

                override fun onDisagreeAndUnregister() {
                    LogUtils.log("initConfigs ========== onNoRegisitClick")
                    // A stub initialization replaces the full SDK setup, isFirstUse stays true so
                    // the dialog appears again next launch, and the default city is set because no
                    // location is requested.
                    SdkInitializer.getInstance().initStub(applicationContext)
                    AppConfig.getOrCreate().isFirstUse = true
                    AppConfig.getOrCreate().currentCity = "北京"
                    AppConfig.getOrCreate().locationCity = "北京"
                    scheduleJump()
                    AppConfig.getOrCreate().isAgreement = false
                }
            })
            privacyDialog.show()
        } else {
            LogUtils.log("initConfigs ========== else")
            requestLocation()
        }
    }

    /**
     * The jump is held as one Runnable instance so that removeCallbacks in onRelease matches the
     * exact object that was posted.
     */
    private val jump = Runnable { jumpToMain() }

    private fun scheduleJump() {
        // The jump is delayed by a fixed 2200 ms from the moment it is scheduled, so the total
        // splash time also includes the wait for the location fix.
        val delayMillis = 2200L
        // The jump goes through the shared main handler; onRelease takes it back when this activity
        // is destroyed (back pressed, or recreated), and a destroyed one queues none.
        if (isDestroyed) return
        AppConfig.getOrCreate().mainHandler.postDelayed(jump, delayMillis)
    }

    override fun onRelease() {
        super.onRelease()
        AppConfig.getOrCreate().mainHandler.removeCallbacks(jump)
    }

    private fun requestLocation() {
        val locationOption = AppConfig.getOrCreate().getLocationOption(0, true)
        // If building or starting the client throws, the jump is still scheduled, so the splash
        // screen does not stay with no way forward.
        try {
            LogUtils.log("开始定位 ========== ")
            LocationClient(applicationContext).apply {
                registerLocationListener(LocationReceiver(this, this@SplashActivity))
                locOption = locationOption
                start()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            scheduleJump()
        }


    }

    private fun jumpToMain() {
        launch(MainActivity::class.java)
    }


    override fun onExit() {
    }

    /**
     * LocationReceiver hands each result to the activity through the main handler and stops the
     * client right after its first callback.
     */
    private class LocationReceiver(
        private val client: LocationClient,
        private val activity: SplashActivity
    ) : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            AppConfig.getOrCreate().mainHandler.post { activity.handleLocation(location) }
            client.stop()
        }
    }

    /**
     * Server error results and results with an empty city both fall back to the default city, and
     * only non-error results store the latitude and longitude. A null location changes no config,
     * and every call ends by scheduling the jump.
     */
    fun handleLocation(location: BDLocation?) {
        LogUtils.log("定位结果：${location}")
        location?.let {
            if (it.locType == BDLocation.TypeServerError || it.locType == BDLocation.TypeServerCheckKeyError) {
                AppConfig.getOrCreate().currentCity = "北京"
                AppConfig.getOrCreate().locationCity = "北京"
            } else {
                AppConfig.getOrCreate().mainHandler.post { }
                AppConfig.getOrCreate().locationLat = it.latitude.toString()
                AppConfig.getOrCreate().locationLong = it.longitude.toString()
                if (!TextUtils.isEmpty(it.city)) {
                    AppConfig.getOrCreate().currentCity = it.city
                    AppConfig.getOrCreate().locationCity = it.city
                } else {
                    AppConfig.getOrCreate().currentCity = "北京"
                    AppConfig.getOrCreate().locationCity = "北京"
                }
            }
        }
        scheduleJump()
    }
}
