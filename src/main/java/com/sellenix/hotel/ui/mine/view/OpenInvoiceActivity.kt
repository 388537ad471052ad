/*
 * Issues an invoice for the order in the "orderId" extra. initData shows the postage fee for that
 * order and wires the submit button, and submit validates the form and sends it through
 * openInvoice. When the reply carries a positive price, payPostage listens for the pay result and
 * shows a pay dialog whose choice fetches pay parameters and starts WeChat or Alipay payment;
 * otherwise the screen closes at once.
 */
package com.sellenix.hotel.ui.mine.view

import android.text.TextUtils
import com.common.library.livedatabus.LiveDataBus
import com.sellenix.hotel.bean.entity.PayEvent
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.pay.AlipayPayHelper
import com.sellenix.hotel.pay.WeChatPayHelper
import com.sellenix.hotel.widget.OrderPayDialog
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.databinding.ActivityOpenInvoiceBinding
import com.sellenix.hotel.ui.mine.viewmodel.UserViewModel

/**
 *  Describe:开具发票：邮寄费（User/price）、开票（User/open_invoice），有邮寄费时支付（pay/invoice_pay）
 */
class OpenInvoiceActivity : BaseActivity<UserViewModel, ActivityOpenInvoiceBinding>() {
    /**
     * Read once on first use; a missing extra becomes "" and is sent as is.
     */
    private val orderId: String by lazy { intent.getStringExtra("orderId") ?: "" }

    override fun getLayoutId(): Int = R.layout.activity_open_invoice

    override fun getViewModelClass(): Class<UserViewModel> = UserViewModel::class.java

    override fun initData() {
        binding?.openInvoiceActivity = this
        toolBar?.setTitle("开具发票")
        viewModel?.invoicePostPrice(orderId)?.observe(this) {
            // A null reply or null price shows 0 as the fee.
            binding?.amountLabel?.text = "邮寄费：￥${it?.price ?: "0"}"
        }
        binding?.primaryButton?.setOnClickListener { submit() }
    }

    private fun submit() {
        val views = binding ?: return
        val title = views.titleInput.text.toString().trim()
        val taxNumber = views.taxNumberInput.text.toString().trim()
        // Only the title is required; tax number, address, phone and e-mail go out even when
        // empty.
        if (TextUtils.isEmpty(title)) {
            showToast("请填写发票抬头")
            return
        }
        val map = mapOf(
            "order_id" to orderId,
            "name" to title,
            "tax_number" to taxNumber,
            "adress" to views.addressInput.text.toString().trim(),
            "phone" to views.phoneInput.text.toString().trim(),
            "e_mail" to views.emailInput.text.toString().trim()
        )
        viewModel?.openInvoice(map)?.observe(this) { bean ->
            bean ?: return@observe
            // The price string picks the path: "12.50" parses to 12.5 and leads to payment, while
            // "0", "" or unparsable text count as 0.0 and close the screen.
            if ((bean.price.toDoubleOrNull() ?: 0.0) > 0) payPostage(bean.order_num, bean.price) else finishActivity()
        }
    }

    /** 邮寄费的支付：在支付弹窗选微信（1）或支付宝（2），pay/invoice_pay 取支付参数后调起支付，支付成功后关闭 */
    private fun payPostage(orderNum: String, price: String) {
        // Registered before the dialog opens so this payment's result is not missed; any pay event
        // tagged with this class name closes the screen, and the event's code is not read.
        LiveDataBus.getInstance().observe(this, "INTENT_PAY_ACTION") { _: PayEvent ->
            if (AppConfig.getInstance().payPageName == javaClass.name) finishActivity()
        }
        val dialog = OrderPayDialog(this)
        dialog.setOrderInfo(1, price.toDouble(), price, "1", "", "发票邮寄费")
        dialog.setOnPayTypeListener(object : OrderPayDialog.OnPayTypeListener {
            override fun onPayTypeSelected(payType: Int, dialogType: String, amount: Double) {
                // Any pay type other than 1 or 2 does nothing.
                if (payType != 1 && payType != 2) return
                viewModel?.invoicePayAction(orderNum, dialogType)?.observe(this@OpenInvoiceActivity) {
                    // Type 2 uses only the alipay field of the reply; type 1 passes the six WeChat
                    // fields in the order payWithWeChat takes them.
                    if (payType == 2) AlipayPayHelper.payWithAlipay(this@OpenInvoiceActivity, it.alipay)
                    else WeChatPayHelper.payWithWeChat(
                        this@OpenInvoiceActivity, it.partnerid, it.prepayid, it.noncestr, it.timestamp, it.`package`, it.sign
                    )
                }
            }
        })
        dialog.show()
    }
}
