/*
 * Resets the password of the signed-in account. The phone number comes from the stored user info,
 * and a code is sent to it. The new password is submitted with that code after local checks, of
 * which only the first failure is shown.
 */
package com.sellenix.hotel.ui.mine.view

import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.databinding.ActivityResetpasswordBinding
import com.sellenix.hotel.ui.mine.viewmodel.UserViewModel

/**
 * 重置密码：给登录的手机号发验证码，凭验证码设新密码
 */
class ResetPasswordActivity : BaseActivity<UserViewModel, ActivityResetpasswordBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_resetpassword

    override fun getViewModelClass(): Class<UserViewModel> = UserViewModel::class.java

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        // When checkActivityState fails, the screen closes before any view is wired.
        if (!checkActivityState()) return finish()
        val views = binding ?: return
        // Without stored user info the phone is "", and both the code request and the reset are
        // sent with it.
        val phone = AppConfig.getInstance().userInfo?.phone ?: ""
        views.tvPhoneState.text = phone
        views.btnTestcode.setOnClickListener { sendVerifyCode(phone, "reset") {} }
        views.btnSubmit.setOnClickListener {
            val code = views.edForgetCode.text.toString().trim()
            val password = views.edNewForget.text.toString()
            // The elvis chain stops at the first error: a missing code is reported before
            // passwordError looks at the password and its repeated entry.
            val error = (if (code.isEmpty()) "请输入验证码" else null)
                ?: passwordError(password, views.edNewForgetAudit.text.toString())
            if (error != null) return@setOnClickListener showToast(error)
            viewModel?.resetPassword(phone, password, code)?.observe(this) { msg ->
                showToast(msg)
                finish()
            }
        }
    }
}
