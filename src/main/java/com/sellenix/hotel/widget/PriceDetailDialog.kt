/*
 * Bottom-sheet price breakdown. setData fills one row per night, sets the two totals and decides
 * whether the deposit button shows. Each pay button dismisses the dialog and then calls the
 * listener. Rooms is applied in every row and in both totals, so every figure covers all rooms.
 */
package com.sellenix.hotel.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.library.dialog.BaseDialog
import com.common.library.utils.DensityUtils
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.NewPriceArray
import com.sellenix.hotel.databinding.AdapterExpenseDetailBinding

/**
 * 价格明细：每晚的日期、餐食和“房间数 × 单价”，下方为门市总价与拼团总价，底部为全额支付和支付定金。
 */
class PriceDetailDialog(context: Context) : BaseDialog(context, R.style.alert_dialog) {

    interface OnPriceDetailListener {
        fun onFullPay()
        fun onHalfPay()
    }

    private var listener: OnPriceDetailListener? = null

    override fun getLayoutId(): Int = R.layout.dialog_price_detail

    override fun applyWindowStyle(context: Context) {
        super.applyWindowStyle(context)
        setSize(DensityUtils.getScreenWidth(), 0)
        setGravity(Gravity.BOTTOM)
        setWindowAnimation(R.style.AnimUp)
        findViewById<TextView>(R.id.tv_detail_full_pay).setOnClickListener {
            dismiss()
            listener?.onFullPay()
        }
        findViewById<TextView>(R.id.tv_detail_half_pay).setOnClickListener {
            dismiss()
            listener?.onHalfPay()
        }
    }

    /**
     * rooms 间房、每晚价格 priceList；type 为 2 时可选全额或定金，否则只有全额。
     */
    fun setData(rooms: Int, priceList: MutableList<NewPriceArray>, type: Int) {
        val list = findViewById<RecyclerView>(R.id.price_recycle_view)
        list.layoutManager = LinearLayoutManager(context)
        // A new layout manager and adapter are set on each call, so calling setData again replaces
        // the rows.
        list.adapter = ExpenseAdapter(rooms, priceList)
        // Each night's price is multiplied by rooms and summed. Nights at 300 and 280 with 2 rooms
        // give (300 + 280) × 2 = 1160; pin_price gives the group total the same way.
        val market = priceList.sumOf { it.price * rooms }
        val group = priceList.sumOf { it.pin_price * rooms }
        findViewById<TextView>(R.id.tv_detail_total).text = "门市总价 ¥$market   拼团总价 ¥$group"
        // Without the deposit button, only onFullPay can be reached.
        findViewById<TextView>(R.id.tv_detail_half_pay).visibility = if (type == 2) View.VISIBLE else View.GONE
    }

    fun setOnPriceDetailListener(listener: OnPriceDetailListener) {
        this.listener = listener
    }

    /**
     * rooms is fixed for the adapter and used in every row's text.
     */
    private class ExpenseAdapter(private val rooms: Int, data: MutableList<NewPriceArray>) :
        BaseQuickAdapter<NewPriceArray, BaseDataBindingHolder<AdapterExpenseDetailBinding>>(
            R.layout.adapter_expense_detail, data
        ) {
        override fun convert(holder: BaseDataBindingHolder<AdapterExpenseDetailBinding>, item: NewPriceArray) {
            // If there is no binding, the row stays as inflated.
            holder.dataBinding?.run {
                priceArray = item
                thirdText.text = item.date
                roomMealText.text = item.meal
                firstText.text = "${rooms}间 × ¥${item.price}"
                secondText.text = "拼团 ${rooms}间 × ¥${item.pin_price}"
            }
        }
    }
}
