/*
 * Shows an order's details as a list that mixes four row types: hotel, stay dates, room type and
 * generic key/value rows. Each item's itemType picks its layout, and convert fills that layout
 * from the item's detailBean or keyValueBean. Hotel rows pass taps on detail, phone and map to a
 * listener the caller sets.
 */
package com.sellenix.hotel.ui.order.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.library.utils.DateUtils
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.OrderDetailBean
import com.sellenix.hotel.bean.entity.KeyValueBean
import com.sellenix.hotel.bean.entity.OrderDetailItem

class OrderDetailAdapter(data: MutableList<OrderDetailItem>)
    : BaseMultiItemQuickAdapter<OrderDetailItem, BaseViewHolder>(data) {
    /**
     * Null until the caller sets it, and taps on hotel rows do nothing until then.
     */
    var onItemClickListener: OnItemClickListener? = null

    /**
     * Each itemType must be registered here before the adapter can inflate a row of that type.
     */
    init {
        addItemType(OrderDetailItem.TYPE_HOTEL, R.layout.adapter_order_detail_hotel_item)
        addItemType(OrderDetailItem.TYPE_DATE, R.layout.adapter_order_detail_date_item)
        addItemType(OrderDetailItem.TYPE_ROOM_TYPE, R.layout.adapter_order_detail_roomtype_item)
        addItemType(OrderDetailItem.TYPE_COMMON, R.layout.adapter_order_detail_common_item)
    }

    override fun convert(holder: BaseViewHolder, item: OrderDetailItem) {
        when (item.itemType) {
            OrderDetailItem.TYPE_HOTEL -> {
                val bean = item.detailBean
                holder.setText(R.id.tv_hotel_title, bean?.hotel_name)
                // The click handlers are bound again on every convert, so a recycled holder
                // reports the bean of the item it now shows.
                holder.getView<TextView>(R.id.tv_btn_detail).setOnClickListener {
                    onItemClickListener?.onDetailClick(item.detailBean)
                }
                holder.getView<TextView>(R.id.tv_tel).setOnClickListener {
                    onItemClickListener?.onTelClick(item.detailBean)
                }
                holder.getView<TextView>(R.id.tv_map).setOnClickListener {
                    onItemClickListener?.onMapClick(item.detailBean)
                }
            }
            OrderDetailItem.TYPE_DATE -> {
                val bean = item.detailBean
                // Parses add_time and end_time as yyyy-MM-dd. Each is shown as month and day in
                // MM月dd日 form with a 周-prefixed weekday, and the count between them from
                // daysBetween is suffixed with 晚.
                bean?.apply {
                    val addDate = DateUtils.parseDateWithPattern(add_time, "yyyy-MM-dd")
                    val endDate = DateUtils.parseDateWithPattern(end_time, "yyyy-MM-dd")
                    holder.setText(R.id.adapter_take, DateUtils.formatDate(addDate, "MM月dd日"))
                    holder.setText(R.id.adapter_take_week, DateUtils.getWeekDay(addDate, "周"))
                    holder.setText(R.id.adapter_day, DateUtils.daysBetween(endDate, addDate).toString() + "晚")
                    holder.setText(R.id.adapter_away, DateUtils.formatDate(endDate, "MM月dd日"))
                    holder.setText(R.id.adapter_away_week, DateUtils.getWeekDay(endDate, "周"))
                }
            }
            OrderDetailItem.TYPE_ROOM_TYPE -> {
                val bean = item.detailBean
                bean?.apply {
                    // The title joins the room type name and the room count, as in "name 2间".
                    holder.setText(R.id.tv_room_title, room_type_name + " " + num + "间")
                    // Null area and window descriptions are swapped for empty strings, so the word
                    // "null" never shows in the style line.
                    val areaStr = if (areaDesc != null) areaDesc else ""
                    val typeStr = if (roomTypeName != null) roomTypeName else ""
                    val windowStr = if (windowDesc != null) windowDesc else ""
                    holder.setText(R.id.tv_room_style, breakfast + " " + areaStr + " " + windowStr)
                }
            }
            OrderDetailItem.TYPE_COMMON -> {
                // Generic rows show the bean's key and value as two plain text fields.
                val bean: KeyValueBean? = item.keyValueBean
                bean?.apply {
                    holder.setText(R.id.tv_key, key)
                    holder.setText(R.id.tv_value, value)
                }
            }
        }
    }

    /**
     * Each callback gets the hotel row's OrderDetailBean, which may be null.
     */
    interface OnItemClickListener {
        fun onDetailClick(detailBean: OrderDetailBean?)
        fun onTelClick(detailBean: OrderDetailBean?)
        fun onMapClick(detailBean: OrderDetailBean?)
    }

}
