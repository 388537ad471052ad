/*
 * Shows a form for adding or editing an invoice header and submits it as a string map through
 * UserViewModel.updateInvoice. Its state is held in action (0 add, 1 edit), type (1, 2 or 3),
 * isCheck (whether the extra address and bank block is on) and the bean from the intent. initView
 * restores this state and calls updateFormByType, which restyles the three type buttons and shows
 * or hides the tax-number views. onViewClick changes type or toggles the switch and refreshes the
 * same views. submitForm validates against the current type and isCheck before sending.
 */
package com.sellenix.hotel.ui.mine.view

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.common.library.utils.ColorUtils
import com.common.library.widget.shapelayout.RoundTextView
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.bean.InvoiceDataBean
import com.sellenix.hotel.databinding.ActivityAddOrEditInvoiceBinding
import com.sellenix.hotel.ui.mine.viewmodel.UserViewModel
import com.sellenix.hotel.utils.PhoneUtils
import android.widget.EditText
import android.widget.TextView
import com.common.library.widget.SwitchView

/**
 *
 *  Describe:发票抬头管理
 */

class AddOrEditInvoiceActivity : BaseActivity<UserViewModel, ActivityAddOrEditInvoiceBinding>() {
    private var action: Int = 0
    /**
     * Starts at 1 for a new header; in edit mode it is overwritten from the bean.
     */
    private var type: Int = 1 //3 时只填姓名，无需税号
    /**
     * Mirrors the switch. It affects validation and invoice_type only when type is not 3.
     */
    private var isCheck: Boolean = false
    private var dataInfoBean: InvoiceDataBean? = null
    private val edt_name by lazy { findViewById<EditText>(R.id.edt_name) }
    private val edt_num by lazy { findViewById<EditText>(R.id.edt_num) }
    private val edt_company_addr by lazy { findViewById<EditText>(R.id.edt_company_addr) }
    private val edt_phone_num by lazy { findViewById<EditText>(R.id.edt_phone_num) }
    private val edt_card_name by lazy { findViewById<EditText>(R.id.edt_card_name) }
    private val edt_card_num by lazy { findViewById<EditText>(R.id.edt_card_num) }
    private val edt_email by lazy { findViewById<EditText>(R.id.edt_email) }
    private val ll_added_value_tax by lazy { findViewById<View>(R.id.ll_added_value_tax) }
    private val image_switch by lazy { findViewById<SwitchView>(R.id.image_switch) }
    private val tv_type_01 by lazy { findViewById<RoundTextView>(R.id.tv_type_01) }
    private val tv_type_02 by lazy { findViewById<RoundTextView>(R.id.tv_type_02) }
    private val tv_type_03 by lazy { findViewById<RoundTextView>(R.id.tv_type_03) }
    private val tv_name_hint by lazy { findViewById<TextView>(R.id.tv_name_hint) }
    private val tv_num_hint by lazy { findViewById<TextView>(R.id.tv_num_hint) }
    private val lay_tax by lazy { findViewById<View>(R.id.lay_tax) }


    /**
     * The checks stop at the first failure: the name is required; the tax number is required
     * unless type is 3; the email is checked for format only if it is non-empty; then, if isCheck
     * is on and type is not 3, the address, phone, bank name and bank number must all be
     * non-empty. The phone is checked only for emptiness here, not for format.
     */
    private fun submitForm() {
        val name = edt_name.text.toString().trim()
        val taxationNumber = edt_num.text.toString().trim()
        val companyAddress = edt_company_addr.text.toString().trim()
        val mobile = edt_phone_num.text.toString().trim()
        val bankName = edt_card_name.text.toString().trim()
        val bankNumber = edt_card_num.text.toString().trim()
        val email = edt_email.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            showToast("请填入必填信息")
            return
        }
        if (type != 3 && TextUtils.isEmpty(taxationNumber)) {
            showToast("请填入纳税人识别号")
            return
        }
        if (!TextUtils.isEmpty(email) && !PhoneUtils.isEmail(email)) {
            showToast("请填写正确邮箱格式")
            return
        }
        if (type != 3 && isCheck) {
            if (TextUtils.isEmpty(companyAddress)
                || TextUtils.isEmpty(mobile)
                || TextUtils.isEmpty(bankName)
                || TextUtils.isEmpty(bankNumber)
            ) {
                showToast("请填入必填信息")
                return
            }
        }

        // Every field goes into the map, empty ones included. The tax number is sent even for type
        // 3, where edt_num is hidden but may still hold earlier text.
        val map: MutableMap<String, String> = HashMap()
        map["type"] = type.toString()
        map["name"] = name
        map["tax_number"] = taxationNumber
        map["adress"] = companyAddress
        map["phone"] = mobile
        map["bank"] = bankName
        map["bank_number"] = bankNumber
        map["e_mail"] = email
        // Edit mode also sends the bean's id alongside action "edit".
        if (action == 1) {
            map["action"] = "edit"
            map["id"] = dataInfoBean?.id.toString()
        } else {
            map["action"] = "add"
        }
        // For example, type 2 with the switch on sends "1", but type 3 with the switch on sends
        // "0", because type 3 ignores isCheck.
        if (type == 3) {
            map["invoice_type"] = "0"
        } else {
            map["invoice_type"] = if (isCheck) "1" else "0"
        }
        viewModel?.updateInvoice(
            map
        )?.observe(this, Observer {
            // The returned string itself is shown as the toast before the screen closes with
            // RESULT_OK.
            it?.let {
                showToast(it)
                setResult(Activity.RESULT_OK)
                finishActivity()
            }
        })
    }

    override fun initView(firstLoad: Boolean) {
        super.initView(firstLoad)
        // Setting the lifecycleOwner lets LiveData bound in the layout update the views.
        binding?.lifecycleOwner = this
        action = intent.getIntExtra("action", 0)
        dataInfoBean = intent.getParcelableExtra<InvoiceDataBean>("infoBean")
        when (action){
            0-> toolBar?.setTitle("添加发票抬头")
            1-> {
                toolBar?.setTitle("编辑发票抬头")
                dataInfoBean?.apply {
                    // The type field must be set before updateFormByType, which reads it to choose
                    // the highlighted button and the visible views.
                    this@AddOrEditInvoiceActivity.type = this.type
                    updateFormByType()
                    edt_name.setText(this.name.toString())
                    edt_num.setText(this.tax_number.toString())
                    edt_email.setText(this.e_mail.toString())

                    // An invoice_type of 1 turns the extra block on and fills its four fields. Any
                    // other value hides the block and leaves those fields empty.
                    if (this.invoice_type==1){
                        isCheck = true
                        ll_added_value_tax.visibility = View.VISIBLE
                        edt_company_addr.setText(this.adress.toString())
                        edt_phone_num.setText(this.phone.toString())
                        edt_card_name.setText(this.bank.toString())
                        edt_card_num.setText(this.bank_number.toString())
                    }else{
                        isCheck = false
                        ll_added_value_tax.visibility = View.GONE
                    }
                    // Keeps the switch widget in step with the restored isCheck.
                    image_switch.setCheck(isCheck)
                }
            }
        }
    }

    /**
     * The type buttons only change type and restyle the form; the typed text is kept, so switching
     * from 3 back to 1 still shows any tax number entered before.
     */
    fun onViewClick(v: View) {
        when (v.id) {
            R.id.tv_type_01 -> {
                type = 1
                updateFormByType()
            }
            R.id.tv_type_02 -> {
                type = 2
                updateFormByType()
            }
            R.id.tv_type_03 -> {
                type = 3
                updateFormByType()
            }
            R.id.btn_save-> submitForm()
            // This id comes from the library's resources, not the app's R. The widget is toggled
            // first and isChecked is then read back, so isCheck follows the widget's own state.
            com.common.library.R.id.image_switch-> {
                image_switch.setCheck(!image_switch.isChecked)
                isCheck = image_switch.isChecked
                if (isCheck) {
                    ll_added_value_tax.visibility = View.VISIBLE
                } else {
                    ll_added_value_tax.visibility = View.GONE
                }
            }
        }
    }

    /**
     * For the unselected look, fill and stroke get the same colour, so no separate outline shows.
     */
    private fun resetTypeButton(view: RoundTextView) {
        val delegate = view.delegate
        delegate?.setSolidColor(ColorUtils.getColor(R.color.cl_F6F6F6))
        delegate?.setStrokeColor(ColorUtils.getColor(R.color.cl_F6F6F6))
        view.setTextColor(ColorUtils.getColor(R.color.cl_999999))
    }

    /**
     * For the selected look, the stroke and text share one colour that differs from the fill,
     * which gives the chosen button a visible outline.
     */
    private fun selectTypeButton(view: RoundTextView) {
        val delegate = view.delegate
        delegate?.setSolidColor(ColorUtils.getColor(R.color.cl_F4F5FD))
        delegate?.setStrokeColor(ColorUtils.getColor(R.color.cl_343DDF))
        view.setTextColor(ColorUtils.getColor(R.color.cl_343DDF))
    }

    /**
     * Cases 1 and 2 differ only in which button is highlighted. Case 3 relabels the name field and
     * hides the tax-number label, the field and lay_tax. Any other type value changes nothing.
     */
    private fun updateFormByType() {
        when (type) {
            1 -> {
                resetTypeButton(tv_type_02)
                resetTypeButton(tv_type_03)
                selectTypeButton(tv_type_01)
                tv_name_hint.text = "抬头名称"
                edt_name.hint = "请填写公司名称，必填"
                tv_num_hint.text = "税号"
                edt_num.hint = "请填写纳税人识别号，必填"
                // Visibility is set back to visible here because case 3 hides these views and
                // returning to type 1 or 2 must show them again.
                lay_tax.visibility = View.VISIBLE
                tv_num_hint.visibility = View.VISIBLE
                edt_num.visibility = View.VISIBLE
            }
            2 -> {
                resetTypeButton(tv_type_01)
                resetTypeButton(tv_type_03)
                selectTypeButton(tv_type_02)
                tv_name_hint.text = "抬头名称"
                edt_name.hint = "请填写公司名称，必填"
                tv_num_hint.text = "税号"
                edt_num.hint = "请填写纳税人识别号，必填"
                lay_tax.visibility = View.VISIBLE
                tv_num_hint.visibility = View.VISIBLE
                edt_num.visibility = View.VISIBLE
            }
            3 -> {
                resetTypeButton(tv_type_01)
                resetTypeButton(tv_type_02)
                selectTypeButton(tv_type_03)
                tv_name_hint.text = "姓名"
                edt_name.hint = "请输入姓名，必填"
                tv_num_hint.visibility = View.GONE
                edt_num.visibility = View.GONE
                lay_tax.visibility = View.GONE

            }

        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_add_or_edit_invoice
    }

    override fun getViewModelClass(): Class<UserViewModel>? {
        return UserViewModel::class.java
    }

    override fun initListener() {

    }


}
