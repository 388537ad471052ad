/*
 * Shows a form for adding or editing a saved personal record (name, ID card number, phone, email)
 * and submits it through UserViewModel. initView reads the "action" and "infoBean" intent extras,
 * picks the title and submitAction, and in edit mode fills the fields from the bean. The save
 * button then leads through onViewClick to submitForm, which validates the fields and calls
 * updateCommonUser. A non-null result sets RESULT_OK and closes the screen.
 */
package com.sellenix.hotel.ui.mine.view

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.bean.DataInfoBean
import com.sellenix.hotel.ui.mine.viewmodel.UserViewModel
import com.sellenix.hotel.utils.PhoneUtils
import android.widget.EditText

/**
 *
 *  Describe:常用信息app
 */
class AddOrEditCommonInfoActivity : BaseActivity<UserViewModel, Nothing>() {
    /**
     * 0 means add and 1 means edit; any other value leaves the title as it was and submitAction
     * empty.
     */
    private var action: Int = 0
    private var submitAction = ""
    private var dataInfoBean: DataInfoBean? = null
    /**
     * These views are looked up lazily on first use, so they must not be read before the layout
     * from getLayoutId is inflated.
     */
    private val edt_name by lazy { findViewById<EditText>(R.id.edt_name) }
    private val edt_card_num by lazy { findViewById<EditText>(R.id.edt_card_num) }
    private val edt_phone_num by lazy { findViewById<EditText>(R.id.edt_phone_num) }
    private val edt_email by lazy { findViewById<EditText>(R.id.edt_email) }

    /**
     * The checks stop at the first failure and show a toast: the name must be non-empty; the card
     * number must be non-empty and pass PhoneUtils.isIdCard; the phone must be non-empty and pass
     * PhoneUtils.isPhone. The email is sent as typed, including when it is empty.
     */
    private fun submitForm() {
        val name = edt_name.text.toString().trim()
        val cardNumber = edt_card_num.text.toString().trim()
        val phoneNumber = edt_phone_num.text.toString().trim()
        val email = edt_email.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名")
            return
        }
        if (TextUtils.isEmpty(cardNumber)) {
            showToast("请输入证件号码")
            return
        }
        if (!PhoneUtils.isIdCard(cardNumber)) {
            showToast("请输入正确证件号码")
            return
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            showToast("请输入手机号")
            return
        }
        if (!PhoneUtils.isPhone(phoneNumber)) {
            showToast("请输入正确手机号")
            return
        }
        // In add mode there is usually no bean, so an empty id is sent.
        val id = dataInfoBean?.id?:""
        viewModel?.updateCommonUser(
            id,
            submitAction,
            name,
            cardNumber,
            phoneNumber,
            email
        )?.observe(this, Observer {
            // Only a non-null emission counts as success; a null value keeps the form open and
            // shows no message.
            it?.let {
                showToast("保存成功")
                setResult(Activity.RESULT_OK)
                finishActivity()
            }
        })
    }

    private fun onViewClick(view: View) {
        when (view.id) {
            R.id.btn_save -> submitForm()

        }
    }

    override fun initView(firstLoad: Boolean) {
        super.initView(firstLoad)
        action = intent.getIntExtra("action", 0)
        // The bean is used to fill the form only when action is 1.
        dataInfoBean = intent.getParcelableExtra("infoBean")
        when (action) {
            0 -> {
                toolBar?.setTitle("添加信息")
                submitAction = "add"
            }
            1 -> {
                toolBar?.setTitle("编辑信息")
                submitAction = "edit"
                dataInfoBean?.run {
                    edt_name.setText(this.name ?: "")
                    edt_card_num.setText(this.card_ID ?: "")
                    edt_phone_num.setText(this.phone ?: "")
                    edt_email.setText(this.e_mail ?: "")
                }
            }
        }
        // Both views route to onViewClick, but its when handles only btn_save, so a tap on
        // ll_card_type has no effect.
        findViewById<View>(R.id.btn_save).setOnClickListener { onViewClick(it) }
        findViewById<View>(R.id.ll_card_type).setOnClickListener { onViewClick(it) }

    }

    override fun initListener() {

    }


    override fun getLayoutId(): Int {
        return R.layout.activity_add_or_editommon_info
    }

    override fun getViewModelClass(): Class<UserViewModel>? {
        return UserViewModel::class.java
    }


}
