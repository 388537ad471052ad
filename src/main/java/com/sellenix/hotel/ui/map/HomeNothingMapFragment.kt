/*
 * Shows a screen whose agreement text, when tapped, opens a PrivacyDialog and acts on the user's
 * choice. Agreeing clears the first-use flag, starts the SDKs, notifies the App, stores the
 * agreement and default cities, then opens MainActivity and finishes the host. Declining while
 * unregistering starts only the stub SDK and stores the same defaults with agreement false. A
 * plain decline only clears the agreement flag. Link codes open the matching web page.
 */
package com.sellenix.hotel.ui.map

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.common.library.dialog.PrivacyDialog
import com.common.library.utils.LogUtils
import com.sellenix.hotel.App
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseFragment
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.cons.SdkInitializer
import com.sellenix.hotel.ui.WebDetailActivity
import com.sellenix.hotel.ui.home.view.MainActivity
import com.sellenix.hotel.ui.mine.viewmodel.UserViewModel

class HomeNothingMapFragment : BaseFragment<UserViewModel, Nothing>() {
    companion object {
        fun create(): HomeNothingMapFragment {
            return HomeNothingMapFragment()
        }
    }

    override fun setupToolBar(paddingTop: Boolean, view: View) {
        super.setupToolBar(paddingTop, view)
        // Looks the text view up through the fragment's own view rather than the view parameter,
        // so it must already be inflated and contain this id, or the cast throws.
        val textView = this.view?.findViewById<View>(R.id.show_aggrement) as TextView
        textView.setOnClickListener {
            val host = hostActivity!!
            val dialog = PrivacyDialog(host)
            dialog.setListener(object : PrivacyDialog.PrivacyDialogListener {
                // The annotation marks this callback as needing API 28 or later for lint checks.
                @RequiresApi(Build.VERSION_CODES.P)
                override fun onAgree() {
                    LogUtils.log("initConfigs ========== onOkClick")
                    // The first-use flag is cleared and the full SDK set started before the App is
                    // told that consent was given.
                    AppConfig.getOrCreate().isFirstUse = false
                    SdkInitializer.getInstance()
                        .initSdks(hostActivity?.applicationContext!!)

                    // getInstance may return null here; the check then skips the notification but
                    // still stores the agreement.
                    val app = App.getInstance()
                    if (app != null) {
                        app.onPrivacyAgreed()
                    }
                    AppConfig.getOrCreate().isAgreement = true
                    // Current and location city both get the same fixed default after consent.
                    AppConfig.getOrCreate().currentCity = "北京"
                    AppConfig.getOrCreate().locationCity = "北京"
                    // The intent carries menu = 1 into MainActivity, and finishing the host
                    // afterward takes this screen off the back stack.
                    val intent = Intent()
                    intent.putExtra("menu",1)
                    toActivity(
                        MainActivity::class.java,
                        intent
                    )
                    hostActivity?.finish()
                }

                // Only the agreement flag changes here: no SDK starts and no navigation happens.
                override fun onDisagree() {
                    AppConfig.getOrCreate().isAgreement = false
                }

                override fun onLinkClicked(linkCode: Int) {
                    // Code 1 opens the service agreement and 2 the privacy policy, each titled in
                    // Chinese; any other code does nothing.
                    when (linkCode) {
                        1 -> {
                            WebDetailActivity.start(
                                hostActivity!!,
                                "服务协议",
                                "https://www.hotel-app.example/api/public_data/privacy?id=2"
                            )
                        }
                        2 -> {
                            WebDetailActivity.start(
                                hostActivity!!,
                                "隐私政策",
                                "https://www.hotel-app.example/api/public_data/privacy?id=1"
                            )
                        }
                    }
                }

                // Unlike onAgree, this starts only the stub SDK, keeps agreement false, and
                // neither notifies the App nor navigates.
                override fun onDisagreeAndUnregister() {
                    LogUtils.log("initConfigs ========== onNoRegisitClick")
                    SdkInitializer.getInstance().initStub(hostActivity?.applicationContext!!)
                    AppConfig.getOrCreate().isFirstUse = false
                    AppConfig.getOrCreate().currentCity = "北京"
                    AppConfig.getOrCreate().locationCity = "北京"
                    AppConfig.getOrCreate().isAgreement = false
                }

            })
            dialog.show()
        }
    }

    override fun onPageInit() {
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_home_nothingmap
    }

    override fun getViewModelClass(): Class<UserViewModel>? {
        return UserViewModel::class.java
    }

    override fun loadDataOnce() {
        super.loadDataOnce()
    }
}
