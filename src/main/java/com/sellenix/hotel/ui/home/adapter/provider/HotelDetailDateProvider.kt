/*
 * Renders the stay-dates row of the hotel detail list from the check-in and check-out dates in the
 * shared AppConfig instance, not from the bound item, and forwards taps on the row to the
 * activity's click listener.
 */
package com.sellenix.hotel.ui.home.adapter.provider

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.library.utils.DateUtils
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.entity.HotelDetailItem
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.ui.home.view.HotelDetailActivity

/**
 * The activity is held so that the row's click handler can reach its clickListener.
 */
class HotelDetailDateProvider(var activity:HotelDetailActivity) : BaseItemProvider<HotelDetailItem>(){

    override
    fun convert(helper:BaseViewHolder, item:HotelDetailItem) {
        val tv_start_date=helper.getView<TextView>(R.id.tv_start_date)
        val tv_start_week=helper.getView<TextView>(R.id.tv_start_week)
        val tv_end_date=helper.getView<TextView>(R.id.tv_end_date)
        val tv_end_week=helper.getView<TextView>(R.id.tv_end_week)
        val tv_all_day=helper.getView<TextView>(R.id.tv_all_day)
        // The dates are read again on every bind, so rebinding this row after the config dates
        // change shows the new range; the item argument is never read.
        val   startDate =AppConfig.getOrCreate().startDate
        val   endDate   =AppConfig.getOrCreate().endDate

        tv_start_date.text= DateUtils.formatDate(startDate,"MM月dd日")
        tv_start_week.text=DateUtils.getWeekDay(startDate,"周")
        tv_end_date.text=DateUtils.formatDate(endDate,"MM月dd日")
        tv_end_week.text=DateUtils.getWeekDay(endDate,"周")
        // Wraps the count from DateUtils.daysBetween in 共…晚, so a count of 2 shows as 共2晚.
        tv_all_day.text="共"+ DateUtils.daysBetween(endDate, startDate) +"晚"

        helper.getView<View>(R.id.ll_cons).setOnClickListener {

           activity.clickListener.onTimeClick()

        }

    }

    /**
     * The value must equal HotelDetailItem.dateType() so that the multi-type adapter sends date
     * items to this provider.
     */
    override val itemViewType: Int
        get() = HotelDetailItem.dateType()

    override val layoutId: Int
        get() = R.layout.layout_hotel_detail_date_provider

}
