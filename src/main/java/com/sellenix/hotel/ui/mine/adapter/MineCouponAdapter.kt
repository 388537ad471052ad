/*
 * Binds coupon records into list rows: amount, name, rule, validity range and a type label. Type
 * "1" shows the full-reduction label and the currency view, and other types show the discount
 * view. The use button's visibility is decided step by step, and taps are forwarded to a listener
 * the owner sets.
 */
package com.sellenix.hotel.ui.mine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.MineCouponBean
import com.sellenix.hotel.databinding.AdapterMineCouponItemBinding

class MineCouponAdapter(
        data: MutableList<MineCouponBean>,
        val clickCode: Int = 0
): BaseQuickAdapter<MineCouponBean, BaseDataBindingHolder<AdapterMineCouponItemBinding>>(R.layout.adapter_mine_coupon_item,data) {
    /**
     * Taps are ignored while this is null; onCheckAllChanged is never called in this class.
     */
    var onAdapterClickListener: CouponClickListener?=null

    interface CouponClickListener {
        fun onUseClick();

        fun onCheckAllChanged(isAllCheck: Boolean);
    }

    override fun convert(holder: BaseDataBindingHolder<AdapterMineCouponItemBinding>, item: MineCouponBean) {
        holder.dataBinding?.apply {
            couponData = item
            tvLabelA?.text = item.money.toString()
            tvCouponNum?.text = item.coupon_name
            tvCouponRule?.text = item.describe
            // For example, start_time "A" and end_time "B" display as "A至B".
            tvLabelB?.text = item.start_time + "至" + item.end_time
            tvCouponType?.text = if (item.type == "1") "满减券" else "折扣券"
            if (item.status == "1") tvUse?.visibility = View.GONE else tvUse?.visibility = View.VISIBLE
            // Both branches set tvUse, so this replaces the status result above; status "1" with
            // use_status "0" ends VISIBLE.
            if (item.use_status == "2") tvUse?.visibility = View.GONE else tvUse?.visibility = View.VISIBLE
            if (item.type == "1") {
                tvDiscount?.visibility = View.GONE
                tvCur?.visibility = View.VISIBLE
            } else {
                tvDiscount?.visibility = View.VISIBLE
                tvCur?.visibility = View.GONE
            }
            // The listener is set again on every bind, replacing the one left on a recycled
            // holder.
            tvUse.setOnClickListener {
                onAdapterClickListener?.onUseClick()
            }
            // Any clickCode except 1, including the default 0, hides the button whatever the
            // checks above decided.
            if(clickCode!=1){
                tvUse.visibility=View.GONE
            }
            // Applies the couponData binding at once, so a recycled row does not show the old item
            // for a frame.
            executePendingBindings()
        }
    }
}
