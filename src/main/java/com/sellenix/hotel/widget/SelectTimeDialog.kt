/*
 * Builds a bottom-anchored picker of hourly time labels for the start date held in AppConfig,
 * followed by the early hours of the next day. All the work happens in applyWindowStyle. It reads
 * the start date and the device clock, fills a list of SelectTimeBean labels, and binds that list
 * to a three-column grid through SelectTimeAdapter. A tap on a cell hands that cell's label string
 * to the OnTimeSelectListener, if one is set, and then closes the dialog. The cancel view only
 * closes it. The listener is read at tap time, so it can be set any time before the user taps.
 */
package com.sellenix.hotel.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.library.dialog.BaseDialog
import com.common.library.utils.DateUtils
import com.common.library.utils.DensityUtils
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.SelectTimeBean
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.utils.PhoneUtils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SelectTimeDialog : BaseDialog {
    /**
     * Stays null until setOnDialogClickListener is called. While it is null, a tap still closes
     * the dialog but reports nothing.
     */
    private var onDialogClickListener: OnTimeSelectListener? = null

    constructor(context: Context) : super(context, R.style.alert_dialog) {}

    override fun getLayoutId(): Int {
        return R.layout.dialog_select
    }

    /**
     * The label list is rebuilt on every call. super runs first, and then the size, gravity and
     * animation below are applied after it.
     */
    override fun applyWindowStyle(context: Context) {
        super.applyWindowStyle(context)
        val startDate = AppConfig.getOrCreate().startDate
        // Every label is this month-day prefix with an hour appended directly, with no separator
        // between them.
        val day = DateUtils.formatDate(startDate, "MM月dd日")
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.time = AppConfig.getOrCreate().startDate
        // Calendar carries the extra day into the month and year, so the last day of a month rolls
        // into the first day of the next month for the nextDay prefix.
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val date = calendar.time
        val nextDay = SimpleDateFormat("MM月dd日", Locale.CHINA).format(date)
        val listItems: ArrayList<SelectTimeBean> = arrayListOf()
        // This is the current hour on the device, 0 to 23. It does not come from the start date,
        // and only the else branch below uses it.
        val hours = Calendar.getInstance()[Calendar.HOUR_OF_DAY]
        val currentTime = System.currentTimeMillis()
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        val now = formatter.format(Date(currentTime))
        // Both strings use the same "yyyy-MM-dd HH:mm" pattern, so the comparison works at minute
        // resolution. When it returns true, all eleven same-day slots are offered whatever the
        // current hour.
        val inTimeFlag = PhoneUtils.compareDate(now, DateUtils.formatDate(AppConfig.getOrCreate().startDate, "yyyy-MM-dd HH:mm"))
        if (inTimeFlag) {
            listItems.add(SelectTimeBean(day + "14:00"))
            listItems.add(SelectTimeBean(day + "15:00"))
            listItems.add(SelectTimeBean(day + "16:00"))
            listItems.add(SelectTimeBean(day + "17:00"))
            listItems.add(SelectTimeBean(day + "18:00"))
            listItems.add(SelectTimeBean(day + "19:00"))
            listItems.add(SelectTimeBean(day + "20:00"))
            listItems.add(SelectTimeBean(day + "21:00"))
            listItems.add(SelectTimeBean(day + "22:00"))
            listItems.add(SelectTimeBean(day + "23:00"))
            listItems.add(SelectTimeBean(day + "24:00"))
        } else {
            // Only offer the hours of the day that are still ahead
            if (hours <= 12) {
                // Hours 0 through 13 give the same eleven slots, 14:00 to 24:00. From 14 onward,
                // each branch starts at the hour after the current one. For example, hours 15
                // gives 16:00 to 24:00, which is nine slots.
                listItems.add(SelectTimeBean(day + "14:00"))
                listItems.add(SelectTimeBean(day + "15:00"))
                listItems.add(SelectTimeBean(day + "16:00"))
                listItems.add(SelectTimeBean(day + "17:00"))
                listItems.add(SelectTimeBean(day + "18:00"))
                listItems.add(SelectTimeBean(day + "19:00"))
                listItems.add(SelectTimeBean(day + "20:00"))
                listItems.add(SelectTimeBean(day + "21:00"))
                listItems.add(SelectTimeBean(day + "22:00"))
                listItems.add(SelectTimeBean(day + "23:00"))
                listItems.add(SelectTimeBean(day + "24:00"))
            } else if (hours == 13) {
                listItems.add(SelectTimeBean(day + "14:00"))
                listItems.add(SelectTimeBean(day + "15:00"))
                listItems.add(SelectTimeBean(day + "16:00"))
                listItems.add(SelectTimeBean(day + "17:00"))
                listItems.add(SelectTimeBean(day + "18:00"))
                listItems.add(SelectTimeBean(day + "19:00"))
                listItems.add(SelectTimeBean(day + "20:00"))
                listItems.add(SelectTimeBean(day + "21:00"))
                listItems.add(SelectTimeBean(day + "22:00"))
                listItems.add(SelectTimeBean(day + "23:00"))
                listItems.add(SelectTimeBean(day + "24:00"))
            } else if (hours == 14) {
                listItems.add(SelectTimeBean(day + "15:00"))
                listItems.add(SelectTimeBean(day + "16:00"))
                listItems.add(SelectTimeBean(day + "17:00"))
                listItems.add(SelectTimeBean(day + "18:00"))
                listItems.add(SelectTimeBean(day + "19:00"))
                listItems.add(SelectTimeBean(day + "20:00"))
                listItems.add(SelectTimeBean(day + "21:00"))
                listItems.add(SelectTimeBean(day + "22:00"))
                listItems.add(SelectTimeBean(day + "23:00"))
                listItems.add(SelectTimeBean(day + "24:00"))
            } else if (hours == 15) {
                listItems.add(SelectTimeBean(day + "16:00"))
                listItems.add(SelectTimeBean(day + "17:00"))
                listItems.add(SelectTimeBean(day + "18:00"))
                listItems.add(SelectTimeBean(day + "19:00"))
                listItems.add(SelectTimeBean(day + "20:00"))
                listItems.add(SelectTimeBean(day + "21:00"))
                listItems.add(SelectTimeBean(day + "22:00"))
                listItems.add(SelectTimeBean(day + "23:00"))
                listItems.add(SelectTimeBean(day + "24:00"))
            } else if (hours == 16) {
                listItems.add(SelectTimeBean(day + "17:00"))
                listItems.add(SelectTimeBean(day + "18:00"))
                listItems.add(SelectTimeBean(day + "19:00"))
                listItems.add(SelectTimeBean(day + "20:00"))
                listItems.add(SelectTimeBean(day + "21:00"))
                listItems.add(SelectTimeBean(day + "22:00"))
                listItems.add(SelectTimeBean(day + "23:00"))
                listItems.add(SelectTimeBean(day + "24:00"))
            } else if (hours == 17) {
                listItems.add(SelectTimeBean(day + "18:00"))
                listItems.add(SelectTimeBean(day + "19:00"))
                listItems.add(SelectTimeBean(day + "20:00"))
                listItems.add(SelectTimeBean(day + "21:00"))
                listItems.add(SelectTimeBean(day + "22:00"))
                listItems.add(SelectTimeBean(day + "23:00"))
                listItems.add(SelectTimeBean(day + "24:00"))
            } else if (hours == 18) {
                listItems.add(SelectTimeBean(day + "19:00"))
                listItems.add(SelectTimeBean(day + "20:00"))
                listItems.add(SelectTimeBean(day + "21:00"))
                listItems.add(SelectTimeBean(day + "22:00"))
                listItems.add(SelectTimeBean(day + "23:00"))
                listItems.add(SelectTimeBean(day + "24:00"))
            } else if (hours == 19) {
                listItems.add(SelectTimeBean(day + "20:00"))
                listItems.add(SelectTimeBean(day + "21:00"))
                listItems.add(SelectTimeBean(day + "22:00"))
                listItems.add(SelectTimeBean(day + "23:00"))
                listItems.add(SelectTimeBean(day + "24:00"))
            } else if (hours == 20) {
                listItems.add(SelectTimeBean(day + "21:00"))
                listItems.add(SelectTimeBean(day + "22:00"))
                listItems.add(SelectTimeBean(day + "23:00"))
                listItems.add(SelectTimeBean(day + "24:00"))
            } else if (hours == 21) {
                listItems.add(SelectTimeBean(day + "22:00"))
                listItems.add(SelectTimeBean(day + "23:00"))
                listItems.add(SelectTimeBean(day + "24:00"))
            } else if (hours == 22) {
                listItems.add(SelectTimeBean(day + "23:00"))
                listItems.add(SelectTimeBean(day + "24:00"))
            } else if (hours == 23) {
                // At hour 23 only the 24:00 slot is left. With the six next-day slots that makes 7
                // cells, which fill three grid rows, the last holding one cell.
                listItems.add(SelectTimeBean(day + "24:00"))
            }
        }
        // These six next-day slots, 01:00 to 06:00, are added in every case, so the list is never
        // empty. For example, at hour 15 with the flag false there are 9 + 6 = 15 cells, which is
        // five full rows of three.
        listItems.add(SelectTimeBean(nextDay + "01:00"))
        listItems.add(SelectTimeBean(nextDay + "02:00"))
        listItems.add(SelectTimeBean(nextDay + "03:00"))
        listItems.add(SelectTimeBean(nextDay + "04:00"))
        listItems.add(SelectTimeBean(nextDay + "05:00"))
        listItems.add(SelectTimeBean(nextDay + "06:00"))
        // The width is the full screen width reported by DensityUtils, which together with bottom
        // gravity makes the dialog span the bottom edge.
        setSize(DensityUtils.getScreenWidth(), 0)
        setGravity(Gravity.BOTTOM)
        setWindowAnimation(R.style.AnimUp)
        // The adapter and the click handler share this same listItems instance, so a grid position
        // and a list index refer to the same label.
        val adapter: BaseQuickAdapter<SelectTimeBean, *> = SelectTimeAdapter(listItems)
        val recycleView = findViewById<RecyclerView>(R.id.recycle_view)
        // Three columns, so the rows are filled left to right in the order the labels were added.
        recycleView.setLayoutManager(GridLayoutManager(context, 3))
        // setPadding takes pixels, so the top gap is 8 px and does not scale with screen density.
        recycleView.setPadding(0, 8, 0, 0)
        recycleView.setAdapter(adapter)
        adapter.setList(listItems)
        findViewById<TextView>(R.id.cancel).setOnClickListener { onCancelClick(it) }
        // The lambda captures listItems, so a click reads from the list built in this call, not
        // from any later rebuild.
        adapter.setOnItemClickListener { adapter, view, position -> onTimeItemClick(listItems, adapter, view, position) }
    }

    /**
     * The view argument is ignored. Cancelling only dismisses and never calls the listener.
     */
    private fun onCancelClick(view: View?) {
        dismiss()
    }

    /**
     * The position comes from the adapter. It indexes listItems, which holds the same items in
     * the same order.
     */
    private fun onTimeItemClick(listItems: ArrayList<SelectTimeBean>, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Whether or not a listener is set, the dialog is dismissed afterwards.
        if (onDialogClickListener != null) {
            // The listener receives the label text, such as "03月05日15:00", and not a position.
            onDialogClickListener!!.onTimeSelected(listItems[position].time)
        }
        // Dismiss comes after the callback, so the listener runs while the dialog is still
        // showing.
        dismiss()
    }

    /**
     * The single callback receives the chosen label string exactly as it was displayed. It does
     * not receive a parsed date.
     */
    interface OnTimeSelectListener {
        fun onTimeSelected(time: String)
    }


    /* ================== getter and setter 方法 ===================== */
    /**     * @return the onDialogClickListener     */
    fun getOnDialogClickListener(): OnTimeSelectListener? {
        // Returns whatever was last set, which is null if nothing has been set.
        return onDialogClickListener
    }

    /**     * @param onDialogClickListener the onDialogClickListener to set     */
    fun setOnDialogClickListener(onDialogClickListener: OnTimeSelectListener?) {
        // Passing null stops taps from being reported, but they still close the dialog.
        this.onDialogClickListener = onDialogClickListener
    }
    /* ================== getter and setter 方法 ===================== */
}
