/*
 * Binds one row of a coupon and red-packet picker through data binding. A null coupon_name marks a
 * red packet, and any other value marks a coupon. Each row sets the visibility of the switch,
 * discount and current-price views again, because recycled views keep the values from their last
 * row.
 */
package com.sellenix.hotel.ui.order.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.OrderChooseRedPacketBeanItem
import com.sellenix.hotel.databinding.AdapterChooseredpackgetDiscountBinding

/**
 * Takes the initial item list and inflates each row from the adapter_chooseredpackget_discount
 * layout.
 */
class OrderChooseRedPackgetAdapter (data: MutableList<OrderChooseRedPacketBeanItem>) : BaseQuickAdapter<OrderChooseRedPacketBeanItem,
        BaseDataBindingHolder<AdapterChooseredpackgetDiscountBinding>>(R.layout.adapter_chooseredpackget_discount, data)  {


    /**
     * Does nothing when the holder has no binding, so the row is left as it was.
     */
    override fun convert(holder: BaseDataBindingHolder<AdapterChooseredpackgetDiscountBinding>, item: OrderChooseRedPacketBeanItem) {
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            // Red-packet rows hide the discount view and put back the rule, switch and current
            // price a coupon row may have changed. They reuse the coupon-number and remark
            // fields to show the packet's name and creation time.
            if(item.coupon_name==null){
                it.discount.visibility = View.GONE
                it.couponRule.text = ""
                it.switchView.visibility = View.VISIBLE
                it.currentPrice.visibility = View.VISIBLE
                it.couponType.text = "红包"
                it.title.text = item.money.toString()
                it.couponNum.setText(item.name)
                it.remark.setText(item.create_time)

            }

            if(item.coupon_name!=null){
                // Coupon rows show the money as the title and the coupon name in the number field.
                // The remark gives the validity range as start and end time joined by "至".
                it.title?.text = item.money.toString()
                it.couponNum?.setText(item.coupon_name)
                it.couponRule?.setText(item.describe)

                it.remark?.setText(item.start_time+"至"+item.end_time)

                // Only a type of "1" is labelled 满减券. Any other value, null included, is labelled
                // 折扣券.
                it.couponType?.setText(if (item.type.equals("1")) "满减券" else "折扣券")
                if (item.status == "1") {
                    it.switchView?.visibility = View.GONE
                } else {
                    it.switchView?.visibility = View.VISIBLE


                }

                if (item.use_status == "2") {
                    it.switchView?.visibility = View.GONE
                } else {
                    it.switchView?.visibility = View.VISIBLE


                }

                // Type "1" shows the current price and hides the discount view, and any other type
                // does the reverse.
                if(item.type=="1") {
                    it.discount?.visibility = View.GONE
                    it.currentPrice?.visibility = View.VISIBLE
                }else{
                    it.discount?.visibility = View.VISIBLE
                    it.currentPrice?.visibility = View.GONE
                }
            }


        }
    }
}
