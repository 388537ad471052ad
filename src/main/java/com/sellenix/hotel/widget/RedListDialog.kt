/*
 * Shows a bottom-anchored dialog with a close button and a pay button. Pressing pay hands the
 * stored payment type and description to the optional listener and then dismisses the dialog; the
 * close button only dismisses it.
 */
package com.sellenix.hotel.widget

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.common.library.dialog.BaseDialog
import com.common.library.utils.DensityUtils
import com.sellenix.hotel.R

class RedListDialog(context: Context) : BaseDialog(context, R.style.alert_dialog) {
    override fun getLayoutId(): Int {
        return R.layout.dialog_order_redlist
    }

    /**
     * These start as 1 and an empty string, and no method in this class assigns them again.
     */
    private var mPayType = 1
    private var mPayTypeDesc = ""
    var onPayWayClickListener: OnPayWayClickListener? = null
    override fun applyWindowStyle(context: Context) {
        super.applyWindowStyle(context)
        setSize(DensityUtils.getScreenWidth(), 0)
        setWindowAnimation(R.style.AnimUp)
        setGravity(Gravity.BOTTOM)
        setDismissible(false)

        findViewById<ImageButton>(R.id.btn_redlistclose).setOnClickListener { dismiss() }

        // When no listener is set, pressing pay only dismisses the dialog.
        findViewById<Button>(R.id.redlist_btn_pay).setOnClickListener {
            onPayWayClickListener?.onPayWaySelected(mPayType, mPayTypeDesc);
            dismiss()
        }

    }

    interface OnPayWayClickListener {

        fun onPayWaySelected(type: Int, typeDesc: String)

    }
    /**
     * Only the exact string "1" selects the first label; any other value selects the second.
     */
    fun updatePayTitle(title: String) {
        if (title == "1") {
            findViewById<TextView>(R.id.pay_redlist).text = "可用红包"
        } else {
            findViewById<TextView>(R.id.pay_redlist).text = "可用优惠券"
        }
    }

}
