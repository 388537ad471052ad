/*
 * Registers a new account with phone, SMS code and password. After the register call answers, it
 * signs in with the same phone and password. The screen closes once that login answers.
 */
package com.sellenix.hotel.ui.mine.view

import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.databinding.ActivityRegistBinding
import com.sellenix.hotel.ui.mine.viewmodel.UserViewModel

/**
 * 注册：手机号 + 短信验证码 + 密码，注册成功后用该密码登录
 */
class UserRegisitActivity : BaseActivity<UserViewModel, ActivityRegistBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_regist

    override fun getViewModelClass(): Class<UserViewModel> = UserViewModel::class.java

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        val views = binding ?: return
        views.setUser(this)
        // Reads the field when tapped, so the code goes to whatever number is typed at that
        // moment.
        views.tvSendCode.setOnClickListener { sendVerifyCode(views.regEdPhone.text.toString().trim(), "register") {} }
        views.btnSubmit.setOnClickListener {
            val phone = views.regEdPhone.text.toString().trim()
            val code = views.regEdTestcode.text.toString().trim()
            val password = views.regEdHonecode.text.toString()
            // Checks stop at the first failure, in field order: phone, then code, then password.
            val error = phoneError(phone) ?: (if (code.isEmpty()) "请输入验证码" else null) ?: passwordError(password)
            if (error != null) return@setOnClickListener showToast(error)
            viewModel?.register(phone, password, code)?.observe(this) { msg ->
                showToast(msg)
                // The login is nested in the register observer, so it starts only after
                // registration has returned its message.
                viewModel?.passwordLogin(phone, password)?.observe(this) { finish() }
            }
        }
    }
}
