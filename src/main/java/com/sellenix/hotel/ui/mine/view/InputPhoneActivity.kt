/*
 * Sends a login code to the typed phone, then moves to InputVerifyCodeActivity with that phone as
 * "phone". The user can also switch to password login. Either way, this screen closes. The file
 * also holds the shared rules phoneError and passwordError, which return the message for the first
 * broken rule or null. It also holds sendVerifyCode, which any BaseActivity can call to check a
 * phone and send a code.
 */
package com.sellenix.hotel.ui.mine.view

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.common.library.utils.AppInfoUtils
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.databinding.ActivityInputPhoneBinding
import com.sellenix.hotel.ui.home.viewmodel.CommonViewModel
import com.sellenix.hotel.ui.mine.viewmodel.UserViewModel

/**
 * 验证码登录第一步：输入手机号，发送验证码后进入验证码页面
 */
class InputPhoneActivity : BaseActivity<UserViewModel, ActivityInputPhoneBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_input_phone

    override fun getViewModelClass(): Class<UserViewModel> = UserViewModel::class.java

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        binding?.setActivity(this)
        binding?.sendCodeButton?.setOnClickListener {
            val phone = binding!!.phoneInput.text.toString().trim()
            sendVerifyCode(phone, "login") {
                openActivity(InputVerifyCodeActivity::class.java, Intent().putExtra("phone", phone))
                finish()
            }
        }
        binding?.passwordLoginButton?.setOnClickListener {
            openActivity(UserLoginActivity::class.java)
            finish()
        }
    }
}

/** 手机号规则：不能为空，且是手机号；不符合时返回提示，符合时返回 null */
fun phoneError(phone: String): String? = when {
    phone.isEmpty() -> "请输入手机号"
    !AppInfoUtils.isMobileNumber(phone) -> "手机号格式不正确"
    else -> null
}

/** 密码规则：至少 6 位，confirm 不为 null 时两次输入须一致 */
fun passwordError(password: String, confirm: String? = null): String? = when {
    password.length < 6 -> "密码至少6位"
    // When confirm is omitted, the match check is skipped. "12345" fails on length, and "123456"
    // against "123457" fails on the match.
    confirm != null && confirm != password -> "两次输入的密码不一致"
    else -> null
}

/** 检查手机号后发送验证码（type 为用途），发出后调用 onSent；失败时提示服务器的消息 */
fun BaseActivity<*, *>.sendVerifyCode(phone: String, type: String, onSent: () -> Unit) {
    val error = phoneError(phone)
    if (error != null) return showToast(error)
    // The view model is scoped to this activity, so repeated calls get the same instance.
    val common = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(CommonViewModel::class.java)
    // Registers the toast observer only once; without this check, each resend would add another
    // observer and show the same message several times.
    if (!common.uiChange.toastEvent.hasObservers()) common.uiChange.toastEvent.observe(this) { showToast(it) }
    common.getVerifyCode(phone, type).observe(this) {
        showToast("验证码已发送")
        onSent()
    }
}
