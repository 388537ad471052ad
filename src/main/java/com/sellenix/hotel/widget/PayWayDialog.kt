/*
 * Bottom sheet for an order's payment step whose label switches between red packets and coupons
 * and whose pay button hands a type code and description to one listener. applyWindowStyle sizes
 * and anchors the window, calls setDismissible(false) and binds the close and pay buttons. Pay
 * notifies the listener and only then dismisses, while close just dismisses.
 */
package com.sellenix.hotel.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.common.library.dialog.BaseDialog
import com.common.library.utils.DensityUtils
import com.sellenix.hotel.R

class PayWayDialog (context: Context) : BaseDialog(context, R.style.alert_dialog)  {
    private var listener: PayWayDialogClickListener? = null
    /**
     * Sent with payTypeDesc by onPayClick; starts at 1 with an empty description.
     */
    private var payType = 1
    private var payTypeDesc = ""

    fun setPayTitle(title: String) {
        // Only the exact string "1" picks the red-packet label; "2", "" or any other value picks
        // the coupon label.
        if (title == "1"){
            findViewById<TextView>(R.id.pay_redlist).text = "可用红包"
        }else{
            findViewById<TextView>(R.id.pay_redlist).text = "可用优惠券"
        }
    }

    fun setOnDialogClickListener(listener: PayWayDialogClickListener?) {
        this.listener = listener
    }

    fun getOnDialogClickListener(): PayWayDialogClickListener? {
        return listener
    }

    interface PayWayDialogClickListener {
        fun onPayWaySelected(type: Int, typeDesc: String)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
    private fun onPayClick(view: View) {
        listener?.onPayWaySelected(payType, payTypeDesc)
        dismiss()
    }

    override fun applyWindowStyle(context: Context) {
        super.applyWindowStyle(context)
        setSize(DensityUtils.getScreenWidth(), 0)
        setWindowAnimation(R.style.AnimUp)
        setGravity(Gravity.BOTTOM)
        setDismissible(false)

        val close = findViewById<ImageButton>(R.id.btn_redlistclose)
        close.setOnClickListener {
            onCloseClick(it)
        }
        val submit = findViewById<Button>(R.id.redlist_btn_pay)
        submit.setOnClickListener {
            onPayClick(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_order_redlist
    }
}
