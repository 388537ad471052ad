/*
 * Binds one rate-plan node (HousePriceNode) under a room in the hotel detail node list. It shows
 * the price, the title with a cancel-policy label, the meal, window and bed tags, the description
 * and a discount label, plus either a full-house notice or a book button. For 拼团价 plans it parses
 * describe into CancelArray entries and stores them on price.cancel_array. The title tap later
 * hands that list to RefundInstructionsDialog. Book taps go to activity.clickListener.onBookClick.
 */
package com.sellenix.hotel.ui.home.adapter.provider

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.library.widget.shapelayout.RoundLinearLayout
import com.common.library.widget.shapelayout.RoundTextView
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.CancelArray
import com.sellenix.hotel.bean.entity.HousePriceNode
import com.sellenix.hotel.ui.home.view.HotelDetailActivity
import com.sellenix.hotel.widget.RefundInstructionsDialog

class HotelDetailHouseSubProvider(val activity:HotelDetailActivity) :BaseNodeProvider(){
    // Must match the type value HouseProvider's node adapter gives HousePriceNode, otherwise this
    // provider is not chosen for those nodes.
    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.adapter_hotel_detail_house_sub_item

    override
    fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast relies on the adapter routing only HousePriceNode items to this view type; any
        // other node throws ClassCastException.
        val subNode = item as HousePriceNode
        val price=subNode.price
        // When price is null, the text and tags keep whatever the recycled holder showed, and only
        // availability and listeners are updated.
        if (price!=null) {
            helper.setText(R.id.tv_item_price, price.price)
            // cancel_type 1 to 4 maps to a label, and any other value gives an empty one; for
            // example, type 2 with title X shows "X(收费取消) >", and type 9 shows "X() >".
            val cancelType = if (price.cancel_type==1) {
                "免费取消"
            }else if (price.cancel_type==2) {
                "收费取消"
            }else if (price.cancel_type==3) {
                "限时取消"
            }else   if (price.cancel_type==4) {
                "不可取消"
            }else{
                ""
            }
            helper.setText(R.id.tv_hotel_title, price.title+"($cancelType) >")
            val house= subNode.house

            val tvMealTip = helper.getView<RoundTextView>(R.id.tv_mealtip)
            if (!TextUtils.isEmpty(price.meal)) {
                helper.setText(R.id.tv_mealtip, price.meal)
                // A recycled holder may have hidden the tip for an earlier plan.
                tvMealTip.visibility= View.VISIBLE
            }else{
                tvMealTip.visibility= View.GONE
            }

            val tvWindowTip = helper.getView<RoundTextView>(R.id.tv_windowtip)
            // The window and bed tags come from the house, not the price, so every plan under one
            // room shows the same tags.
            if (!TextUtils.isEmpty(house?.windowDesc)) {
                helper.setText(R.id.tv_windowtip, house?.windowDesc)
                tvWindowTip?.visibility= View.VISIBLE
            }else{
                tvWindowTip?.visibility= View.GONE
            }

            val  tvBedTip = helper.getView<RoundTextView>(R.id.tv_bedtip)
            if (!TextUtils.isEmpty(house?.bedDes)) {
                helper.setText(R.id.tv_bedtip, house?.bedDes)
                tvBedTip.visibility= View.VISIBLE
            }else{
                tvBedTip.visibility= View.GONE
            }

            helper.setText(R.id.tv_decs, price.describe)
            // 拼团价 gets 拼团优惠, 官方直连 keeps its own text, and every other title falls back to 官方优惠.
            if (price.title=="拼团价"){
                helper.setText(R.id.tv_item_discounts, "拼团优惠")
            }else if (price.title=="官方直连")
            {
                helper.setText(R.id.tv_item_discounts, "官方直连")
            }else{
                helper.setText(R.id.tv_item_discounts, "官方优惠")
            }

            if (price.title=="拼团价"){
                val cancelArray= mutableListOf<CancelArray>()

                // The describe text is split into clauses by "。", and each clause by "，" into time
                // and rule; a blank clause (after a final "。") is skipped, a clause without "，"
                // has no rule.
                val array=   price.describe.split("。")

                // For example, describe "A，B。C。" splits into "A，B", "C" and "", which gives (A,
                // B), then (C, ""), and the blank part is skipped.
                for (i in array.indices) {
                    if (array[i].isBlank()) continue
                    val parts= array[i].split("，")
                    cancelArray.add(CancelArray(parts[0],parts.getOrElse(1) { "" }))
                }
                // A new list replaces cancel_array on every bind; for other titles the list is
                // left as received.
                price.cancel_array=cancelArray
            }
        }
        //给头部价格设置点击事件

        val  tv_hotel_title= helper.getView<TextView>(R.id.tv_hotel_title)
        val ll_draw_up= helper.getView<RoundLinearLayout>(R.id.ll_draw_up)
        val tv_full_house= helper.getView<RoundTextView>(R.id.tv_full_house)
        //状态为0时显示满房提示，否则显示ll_draw_up
        if (subNode.house?.status==0) {
            ll_draw_up.visibility = View.INVISIBLE
            tv_full_house.visibility = View.VISIBLE
        } else {
            ll_draw_up.visibility = View.VISIBLE
            tv_full_house.visibility = View.INVISIBLE
        }

        ll_draw_up.setOnClickListener {
            // house and price are passed as they are, and either may be null.
            activity.clickListener.onBookClick(subNode.house,subNode.price)
        }

        tv_hotel_title.setOnClickListener {
            // The title tap does nothing when the plan has no price.
            val price = subNode.price?:return@setOnClickListener
            val  house=subNode.house
            val rulesDialog= RefundInstructionsDialog(activity)
            Log.v("-----jdoe:", price.cancel_array.toString()+"")
            // The dialog gets the parsed cancel_array, the room type name and the raw describe
            // text.
            rulesDialog.showRules(price.cancel_array as ArrayList<CancelArray>,house?.roomTypeName,price.describe,1)
            rulesDialog.show()
        }
    }

}
