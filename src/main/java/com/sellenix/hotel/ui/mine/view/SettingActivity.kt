/*
 * Builds the settings screen and handles its taps. initView hands the activity to the data binding
 * and shows the app version. It shows the logout row only while AppConfig reports a logged-in
 * user. onViewClick routes each tapped view by id to an update check, the password or theme
 * screens, policy web pages, logout, or account cancellation behind a TipDialog. refresh re-runs
 * initView so the logout row follows the login state after logout or cancellation.
 */
package com.sellenix.hotel.ui.mine.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.common.library.dialog.BaseDialog
import com.common.library.dialog.TipDialog
import com.common.library.update.UpdateManager
import com.common.library.utils.AppInfoUtils
import com.common.library.utils.ToastUtils
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.databinding.ActivitySettingBinding
import com.sellenix.hotel.ui.WebDetailActivity
import com.sellenix.hotel.ui.home.viewmodel.CommonViewModel
import com.sellenix.hotel.ui.mine.viewmodel.UserViewModel

class SettingActivity : BaseActivity<UserViewModel, ActivitySettingBinding>() {
    override fun getViewModelClass(): Class<UserViewModel> {
        return UserViewModel::class.java
    }

    override fun initData() {
    }

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        // When binding is null, this activity is not set on it.
        binding?.setSettingActivity(this)
        val tvVersion = findViewById<TextView>(R.id.tv_version)
        val versionName: String = AppInfoUtils.getVersionName()
        tvVersion.text = versionName

        if (AppConfig.getSingleton().isLogin) {
            findViewById<RelativeLayout>(R.id.tv_logout).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.tv_logout).visibility = View.GONE
        }
    }

    fun onViewClick(v: View) {
        when (v.id) {
            R.id.tv_updata -> {
                // A new CommonViewModel is built on each tap, and each tap adds another observer
                // owned by this activity.
                CommonViewModel().updateApks().observe(this,{
                    if(it!=null){
                        // The update flag is true only when the installed version code is lower,
                        // e.g. 5 installed and 6 from the server; coerce equal to 1 is passed as
                        // the last flag. A false return leads to the already-latest toast.
                        val showUpdateDialog: Boolean = UpdateManager.showUpdateDialog(
                            this@SettingActivity,
                            "酒店助手",
                            AppInfoUtils.getVersionCode() < it.code,
                            it.title, it.content, it.apk_url, it.coerce==1)
                        if (!showUpdateDialog) ToastUtils.showToast("已是最新版本")
                    }
                })
            }

            R.id.tv_changePassword -> openActivity(
                ChangePasswordActivity::class.java
            )

            R.id.tv_resetePassword -> openActivity(
                ResetPasswordActivity::class.java
            )

            R.id.tv_settheme -> {
                openActivity(ChooseTheme::class.java)
                // refresh runs right after the theme screen is started, not when it returns.
                refresh()
            }

            R.id.tv_logout -> {
                // The row is hidden before logout so it disappears at once; refresh then re-reads
                // the logged-out state and keeps it hidden.
                findViewById<RelativeLayout>(R.id.tv_logout).visibility = View.GONE
                AppConfig.getSingleton().logout()
                refresh()
            }


            R.id.tv_private -> {
                WebDetailActivity.start(
                    context,
                    "隐私政策",
                    "https://app.example/api/public_data/privacy?id=1"
                )
            }

            R.id.tv_agreement -> {
                WebDetailActivity.start(
                    context,
                    "服务协议",
                    "https://app.example/api/public_data/privacy?id=2"
                )
            }

            R.id.tv_logoutdelete -> {
                val dialog=TipDialog(activityContext)
                dialog.setMessage("确定注销改账号吗？")
                dialog.setCallback(object : BaseDialog.DialogCallback {
                    override fun onConfirm() {
                        // The account request is sent from the dialog's onConfirm callback.
                        viewModel?.logout()?.observe(this@SettingActivity,{
                            // Only a non-null reply shows its text as a toast and clears the local
                            // login; a null reply leaves the user logged in.
                            if(null!=it){
                                ToastUtils.showToast(it)
                                AppConfig.getSingleton().logout()
                                refresh()
                            }
                        })
                    }
                })
                dialog.show()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting
    }

    /** 按当前登录状态重新显示本页 */
    private fun refresh() = initView(false)

}
