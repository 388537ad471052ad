/*
 * Lets the user pick a date range on a calendar that runs from now to the end of the month three
 * months after tomorrow. Range callbacks fill mStartDate and mEndDate, and a single-date callback
 * clears both. The confirm button acts only when both are set: it copies them into the AppConfig
 * singleton's startDate and endDate, returns RESULT_OK and closes.
 */
package com.sellenix.hotel.ui.home.view

import android.app.Activity
import android.view.View
import android.widget.Button
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.cons.AppConfig
import com.github.gzuliyujiang.calendarpicker.calendar.protocol.OnCalendarSelectedListener
import com.github.gzuliyujiang.calendarpicker.calendar.utils.DateUtils
import com.github.gzuliyujiang.calendarpicker.calendar.view.CalendarView
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SelectTimeActivity : BaseActivity<Nothing, Nothing>() {

    private var mStartDate: Date? = null

    private var mEndDate: Date? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_select_time
    }

    override fun initListener() {

    }

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        val start = Date(System.currentTimeMillis())
        val tempCalendar = Calendar.getInstance(Locale.CHINA)
        tempCalendar.time = start
        // 明天+三个月后的月末
        tempCalendar.add(Calendar.DATE, 1)
        tempCalendar.add(Calendar.MONTH, 3)
        // This is the same bound as the single-date picker. For example, from 30 January, adding
        // one day gives 31 January, adding three months clamps to 30 April, and this line sets the
        // last day of April.
        tempCalendar[Calendar.DAY_OF_MONTH] = DateUtils.maxDaysOfMonth(tempCalendar.time)
        val end = tempCalendar.time
        val adapter = findViewById<CalendarView>(R.id.calendar_view).getAdapter()
        // Range mode: a completed range arrives through onRangeSelected.
        adapter.single(false)
        adapter.setOnCalendarSelectedListener(object : OnCalendarSelectedListener {
            override fun onRangeSelected(before: Date, after: Date) {
                mStartDate = before
                mEndDate = after
            }

            // A lone-date callback in range mode leaves no usable range, so both bounds are reset
            // and confirm stays inactive.
            override fun onSingleSelected(date: Date) {
                mStartDate = null
                mEndDate = null
            }
        })
        adapter.setRange(start, end, true, false)
        adapter.valid(start, end)
        adapter.select(mStartDate, mEndDate)
        findViewById<Button>(R.id.btn_select_ok).setOnClickListener(this::onConfirmClick)

    }

    private fun onConfirmClick(view: View) {
        if(mStartDate!=null&&mEndDate!=null){
            AppConfig.getSingleton().startDate=mStartDate!!
            AppConfig.getSingleton().endDate=mEndDate!!
            setResult(Activity.RESULT_OK)
            finishActivity()
        }
    }
}
