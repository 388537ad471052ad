/*
 * On submit, validates the phone, old password and new password, then sends them through
 * UserViewModel.changePassword. On a reply it shows the server's message and closes. The phone
 * field is prefilled from the logged-in user's phone.
 */
package com.sellenix.hotel.ui.mine.view

import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.databinding.ActivityReplacepasswordBinding
import com.sellenix.hotel.ui.mine.viewmodel.UserViewModel

/**
 * 修改密码（需登录）：手机号、原密码、新密码与确认
 */
class ChangePasswordActivity : BaseActivity<UserViewModel, ActivityReplacepasswordBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_replacepassword

    override fun getViewModelClass(): Class<UserViewModel> = UserViewModel::class.java

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        // When checkActivityState returns false, the screen closes before any view is wired.
        if (!checkActivityState()) return finish()
        val views = binding ?: return
        views.edForgetCode.setText(AppConfig.getInstance().userInfo?.phone)
        views.btnSubmit.setOnClickListener {
            val phone = views.edForgetCode.text.toString().trim()
            val old = views.edTestcode.text.toString()
            val password = views.edNewpassword.text.toString()
            // The elvis chain stops at the first failing rule, checked in order: phone, old
            // password, new password. For example, an empty old password shows "请输入原密码" even if
            // the new one is also too short. The phone is trimmed, but the passwords are taken
            // exactly as typed.
            val error = phoneError(phone) ?: (if (old.isEmpty()) "请输入原密码" else null)
                ?: passwordError(password, views.edNewpasswordAudit.text.toString())
            if (error != null) return@setOnClickListener showToast(error)
            // Arguments go in the order phone, new password, old password.
            viewModel?.changePassword(phone, password, old)?.observe(this) { msg ->
                showToast(msg)
                finish()
            }
        }
    }
}
