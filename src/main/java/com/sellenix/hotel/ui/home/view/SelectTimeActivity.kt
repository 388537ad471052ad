package com.sellenix.hotel.ui.home.view

import android.app.Activity
import android.view.View
import android.widget.Button
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.cons.AppConfig
import com.github.gzuliyujiang.calendarpicker.calendar.protocol.e_2
import com.github.gzuliyujiang.calendarpicker.calendar.utils.c_2
import com.github.gzuliyujiang.calendarpicker.calendar.view.CalendarView
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Picks a start/end range; only a complete range is stored in AppConfig.
 */
class SelectTimeActivity : BaseActivity() {

    private var mStartDate: Date? = null

    private var mEndDate: Date? = null

    override val layoutId: Int
        get() {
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
        tempCalendar[Calendar.DAY_OF_MONTH] = c_2.j(tempCalendar.time)
        val end = tempCalendar.time
        val adapter = findViewById<CalendarView>(R.id.calendar_view).getAdapter()
        adapter.o(false)
        adapter.k(object : e_2 {
            override fun a(before: Date, after: Date) {
                mStartDate = before
                mEndDate = after
            }

            // One tap is not a range, so both ends are cleared.
            override fun b(date: Date) {
                mStartDate = null
                mEndDate = null
            }
        })
        adapter.m(start, end, true, false)
        adapter.q(start, end)
        adapter.j(mStartDate, mEndDate)
        findViewById<Button>(R.id.btn_select_ok).setOnClickListener(this::onConfirmClick)

    }

    private fun onConfirmClick(view: View) {
        // With only one end set, the click is ignored and the screen stays open.
        if(mStartDate!=null&&mEndDate!=null){
            // Mutable properties cannot be smart-cast, hence !! after the null check.
            AppConfig.getSingleton().startDate=mStartDate!!
            AppConfig.getSingleton().endDate=mEndDate!!
            setResult(Activity.RESULT_OK)
            finishActivity()
        }
    }
}
