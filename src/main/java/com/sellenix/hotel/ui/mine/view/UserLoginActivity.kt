/*
 * Signs in with phone number and password through UserViewModel.passwordLogin and closes the
 * screen when a result arrives.
 */
package com.sellenix.hotel.ui.mine.view

import android.view.View
import android.widget.EditText
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.databinding.ActivityPasswordLoginBinding
import com.sellenix.hotel.ui.mine.viewmodel.UserViewModel

/**
 * 密码登录：手机号 + 密码
 */
class UserLoginActivity : BaseActivity<UserViewModel, ActivityPasswordLoginBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_password_login

    override fun getViewModelClass(): Class<UserViewModel> = UserViewModel::class.java

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        findViewById<View>(R.id.btn_submit)!!.setOnClickListener {
            val phone = findViewById<EditText>(R.id.et_phone)!!.text.toString().trim()
            val password = findViewById<EditText>(R.id.ed_password)!!.text.toString()
            // phoneError runs first, so a bad phone number is reported even when the password is
            // also empty; only one message is shown.
            val error = phoneError(phone) ?: if (password.isEmpty()) "请输入密码" else null
            if (error != null) return@setOnClickListener showToast(error)
            // Any emission closes the screen; the result value itself is not read.
            viewModel?.passwordLogin(phone, password)?.observe(this) { finish() }
        }
    }
}
