/*
 * Watches the code field. Once CODE_LENGTH characters are in, it sends a login with type "phone",
 * the phone, and the typed code as token, and a reply closes the screen. Resending calls
 * sendVerifyCode with an empty callback, so the screen stays where it is.
 */
package com.sellenix.hotel.ui.mine.view

import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.bean.entity.LoginInfo
import com.sellenix.hotel.databinding.ActivityInputVerifyCodeBinding
import com.sellenix.hotel.ui.mine.viewmodel.UserViewModel

/**
 * 验证码登录第二步：输入发到手机（extra "phone"）的 6 位验证码，输满即登录
 */
class InputVerifyCodeActivity : BaseActivity<UserViewModel, Nothing>() {

    override fun getLayoutId(): Int = R.layout.activity_input_verify_code

    override fun getViewModelClass(): Class<UserViewModel> = UserViewModel::class.java

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        val phone = intent.getStringExtra("phone") ?: ""
        val views = ActivityInputVerifyCodeBinding.bind(findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        views.tvLoginTitle.text = "验证码已发送至 $phone"
        views.tvSendAgain.setOnClickListener { sendVerifyCode(phone, "login") {} }
        views.verifyCodeInput.doAfterTextChanged { code ->
            if (code?.length != CODE_LENGTH) return@doAfterTextChanged
            viewModel?.login(LoginInfo(type = "phone", phone = phone, token = code.toString()))?.observe(this) {
                finish()
            }
            // a wrong code is told by the server's message; the input is cleared for the next try
            code.clear()
        }
    }

    companion object {
        const val CODE_LENGTH = 6
    }
}
