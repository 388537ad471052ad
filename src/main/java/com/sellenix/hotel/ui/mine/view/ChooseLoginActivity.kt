/*
 * Lets the user pick how to log in or register, and first shows a privacy dialog when AppConfig
 * holds no stored agreement. Agreeing saves the flag and initialises third-party SDKs; refusing
 * clears it and calls exitApp. Each of the three buttons opens one screen and finishes this
 * activity. Starter.start launches it with an action string and optional third-party binding data.
 */
package com.sellenix.hotel.ui.mine.view

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.common.library.dialog.PrivacyDialog
import com.common.library.utils.ToastUtils
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.bean.entity.ThirdPartyAuthEntity
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.cons.SdkInitializer
import com.sellenix.hotel.ui.WebDetailActivity
import com.sellenix.hotel.ui.mine.viewmodel.UserViewModel

/**
 * 选择登录方式页面控制器
 */
class ChooseLoginActivity : BaseActivity<UserViewModel, Nothing>() {

    /**
     * Local copy of AppConfig's agreement flag, read once in initView to decide whether the
     * privacy dialog must be shown.
     */
    private var isAgreement = false

    /***
     * description 启动相关
     */
    companion object Starter {

        /**
         * The extras go under the keys "action" and "bindParams"; thirdPartyInfo defaults to null
         * for starts with no third-party binding.
         */
        fun start(context: Context, action: String, thirdPartyInfo: ThirdPartyAuthEntity? = null) {
            context.startActivity(Intent(context, ChooseLoginActivity::class.java).apply {
                putExtra("action", action)
                putExtra("bindParams", thirdPartyInfo)
            })
        }

    }


    /***
     * description 加载的页面redId
     */
    override fun getLayoutId(): Int = R.layout.newactivity_login

    override fun getViewModelClass(): Class<UserViewModel> {
        return UserViewModel::class.java
    }

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        setStatusBarLight(false)
        isAgreement = AppConfig.getSingleton().isAgreement//判断隐私协议是否签署
        if (!isAgreement) {
            val dialog = PrivacyDialog(this@ChooseLoginActivity)
            dialog.setListener(object :PrivacyDialog.PrivacyDialogListener{
                override fun onDisagree() {
                   // Inside apply the name resolves to the AppConfig instance's flag, not this
                   // activity's field, so the stored state records the refusal before exitApp
                   // runs.
                   AppConfig.getSingleton().apply {
                       isAgreement = false
                   }
                    exitApp()
                }

                // Index 1 opens the service agreement page and index 2 the privacy policy page;
                // any other index does nothing.
                override fun onLinkClicked(index: Int) {
                  when(index){
                      1->{
                          WebDetailActivity.start(
                              context,
                              "服务协议",

                              "https://app.example/api/public_data/privacy?id=2"
                          )
                      }
                      2->{
                          WebDetailActivity.start(
                              context,
                              "隐私政策",

                              "https://app.example/api/public_data/privacy?id=1"
                          )
                      }
                  }
                }

                // Unlike onDisagree, this first toasts that login and registration need the
                // agreement, and also clears isFirstUse.
                override fun onDisagreeAndUnregister() {
                  ToastUtils.showToast("登录/注册必须同意协议，否则只能游客身份预览")
                    AppConfig.getSingleton().apply {
                        isAgreement = false
                        isFirstUse = false
                    }
                    exitApp()
                }

                override fun onAgree() {
                    AppConfig.getSingleton().isAgreement = true
                    SdkInitializer.getInstance().initSdks(applicationContext)//初始化第三方sdk
                }
            })
            dialog.show()
        }

        // Each option opens its screen and finishes this activity, so the chooser is not left
        // underneath it.
        findViewById<TextView>(R.id.tv_regisit).setOnClickListener {
            openActivity(UserRegisitActivity::class.java)
            finish()
        }
        findViewById<Button>(R.id.btn_get_passw).setOnClickListener {
            openActivity(UserLoginActivity::class.java)
            finish()
        }
        findViewById<Button>(R.id.btn_get_code).setOnClickListener {
            openActivity(InputPhoneActivity::class.java)
            finish()
        }
    }

}
