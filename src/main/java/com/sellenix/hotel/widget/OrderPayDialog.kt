/*
 * Bottom-sheet payment dialog. setOrderInfo fills the order text and stores the full price. The
 * pay-way controls keep one of 1, 2 or 4 selected, and confirm hands the chosen way and the
 * current payable amount to the listener. The red-packet and voucher controls only report 6 or 7
 * with the amount. The chosen item later arrives through EventBus in onDiscountChosen, which
 * recomputes the payable amount from the stored full price. Because total stays 0 until
 * setOrderInfo runs, that call must come before any discount arrives.
 */
package com.sellenix.hotel.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.common.library.dialog.BaseDialog
import com.common.library.utils.DensityUtils
import com.common.library.widget.SwitchView
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.OrderChooseRedPacketBeanItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 订单支付：显示订单与应付金额，选择微信（1）、支付宝（2）或余额（4）后“确认支付”交给监听；
 * 点红包（6）或代金券（7）也交给监听，由页面打开选择页，选中的一项经 EventBus 回来后从应付金额中扣除。
 */
class OrderPayDialog(context: Context) : BaseDialog(context, R.style.alert_dialog) {

    interface OnPayTypeListener {
        /** payType：支付方式或 6/7 选择优惠；dialogType：提交给服务器的 pay_way；amount：应付金额 */
        fun onPayTypeSelected(payType: Int, dialogType: String, amount: Double)
    }

    private var listener: OnPayTypeListener? = null
    /**
     * Full price from setOrderInfo. Every discount is taken from this, never from amount, so
     * picking a second coupon replaces the first instead of stacking on it.
     */
    private var total = 0.0
    /**
     * Payable amount now shown; confirm and the 6/7 callbacks pass this value on.
     */
    private var amount = 0.0
    private var payWay = 1

    override fun getLayoutId(): Int = R.layout.dialog_pay_order

    override fun applyWindowStyle(context: Context) {
        super.applyWindowStyle(context)
        setSize(DensityUtils.getScreenWidth(), 0)
        setGravity(Gravity.BOTTOM)
        setWindowAnimation(R.style.AnimUp)
        findViewById<View>(R.id.btn_close).setOnClickListener { dismiss() }
        findViewById<View>(R.id.yl_check_btn).setOnClickListener { choosePayWay(1) }
        findViewById<View>(R.id.pay_zfb).setOnClickListener { choosePayWay(2) }
        findViewById<View>(R.id.yk_check_btn).setOnClickListener { choosePayWay(4) }
        findViewById<View>(R.id.discount_switch).setOnClickListener { listener?.onPayTypeSelected(6, "6", amount) }
        findViewById<View>(R.id.quan_btn).setOnClickListener { listener?.onPayTypeSelected(7, "7", amount) }
        findViewById<View>(R.id.btn_confirm).setOnClickListener {
            // 应付为 0 时不经第三方，按余额（4）支付
            val way = if (amount <= 0) 4 else payWay
            dismiss()
            listener?.onPayTypeSelected(way, "$way", amount)
        }
        // Way 1 starts selected, so confirming without tapping a pay way uses 1.
        choosePayWay(1)
    }

    /**
     * payMode：1 全额 0 定金；totalPrice 应付；price、num、date、desc 为订单的价格、房间数、日期与房型说明。
     */
    fun setOrderInfo(payMode: Int, totalPrice: Double, price: String, num: String, date: String, desc: String) {
        total = totalPrice
        findViewById<TextView>(R.id.dialog_title).text = if (payMode == 0) "支付定金" else "全额支付"
        findViewById<TextView>(R.id.dish_name).text = "$desc\n$date  ${num}间"
        findViewById<TextView>(R.id.price_unit_old).text = "订单价 ¥$price"
        showAmount(totalPrice, "")
    }

    fun setOnPayTypeListener(listener: OnPayTypeListener) {
        this.listener = listener
    }

    /** 选中的红包或代金券：红包与满减券减去金额，折扣券按折扣（如 8.5 折）计；id 为空即不用优惠 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDiscountChosen(item: OrderChooseRedPacketBeanItem) {
        // Any other coupon is a discount in tenths: money 8.5 on total 200 gives 200 × 8.5 / 10 =
        // 170, labelled with the money and 折.
        when {
            // An empty id goes back to the full price and clears the discount label.
            item.id.isEmpty() -> showAmount(total, "")
            // A red packet (no coupon name) or a type "1" coupon is subtracted, floored at 0.
            // Total 200 and money 30 give 170; money 250 gives 0, which confirm then sends as way
            // 4.
            item.coupon_name == null || item.type == "1" -> showAmount(maxOf(0.0, total - item.money), "-¥${item.money}")
            else -> showAmount(total * item.money / 10, "${item.money}折")
        }
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same object registers twice, so a second show checks first.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Dismissing stops the dialog, so a discount posted after that is not received.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Keeps amount and both price labels in step; pass "" as discount to clear the label.
     */
    private fun showAmount(value: Double, discount: String) {
        amount = value
        findViewById<TextView>(R.id.price_final).text = "¥$value"
        findViewById<TextView>(R.id.order_price_final).text = "应付 ¥$value"
        findViewById<TextView>(R.id.txt_discount).text = discount
    }

    private fun choosePayWay(way: Int) {
        // Only one control is on at a time: 1 and 4 are switches, and 2 is the text's selected
        // state.
        payWay = way
        findViewById<SwitchView>(R.id.yl_check_btn).setCheck(way == 1)
        findViewById<SwitchView>(R.id.yk_check_btn).setCheck(way == 4)
        findViewById<TextView>(R.id.pay_zfb).isSelected = way == 2
    }
}
