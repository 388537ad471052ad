/*
 * Binds a list of orders into rows, choosing for each order's status which action buttons appear,
 * which colors the texts take and which status text is shown. Construction starts a one-second
 * RxJava interval that rebinds every data row on the main thread, so the countdown hint that
 * convert computes from count_down and the current clock keeps moving. disposeTimer stops that
 * interval, and it is the only shown way to end it. Clicks on a row or on its buttons go to the
 * optional OnItemClickListener with the item, and button clicks also carry an action code and the
 * item's index in the data list.
 */
package com.sellenix.hotel.ui.order.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.library.utils.DateUtils
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.OrderBean
import com.sellenix.hotel.databinding.AdapterOrderListItemBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class OrderAdapter(data: MutableList<OrderBean>) :
    BaseQuickAdapter<OrderBean, BaseDataBindingHolder<AdapterOrderListItemBinding>>(
        R.layout.adapter_order_list_item, data
    ) {

    /**
     * Filled by the onSubscribe callback in startCountDown rather than from subscribe's return
     * value; it stays null until the interval is subscribed.
     */
    private var disposable: Disposable? = null

    /**
     * Optional; when it is null, clicks are bound but do nothing.
     */
    var onItemClickListener: OnItemClickListener? = null

    /**
     * Action codes follow the buttons wired at the end of convert: 0 tel, 1 cancel, 2 check-in, 3
     * comment, 4 delete, 5 buy again, 6 pay.
     */
    interface OnItemClickListener {
        fun onItemClick(item: OrderBean)
        fun onActionClick(action: Int, position: Int, item: OrderBean)
    }

    init {
        // Runs the timer from construction, so ticks start before any row is bound and go on until
        // disposeTimer is called.
        startCountDown()
    }

    // Refreshes all items once per second so the remaining-time texts stay current.
    @SuppressLint("CheckResult")
    private fun startCountDown() {
        // Ends any earlier subscription first, so calling this again never leaves two intervals
        // rebinding the rows.
        disposeTimer()
        // An initial delay of zero gives the first tick at once, then one per second; ticks are
        // produced on the io scheduler and handed to the main thread, where notify calls belong.
        val timer = Observable
            .interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        timer.subscribe({
            // Each tick rebinds data rows 0 up to the data count, which calls convert again and
            // recomputes each countdown hint from the clock.
            notifyItemRangeChanged(0, getDefItemCount())
        }, {
            it.printStackTrace()
        }, {}, {
            // Keeps the handle that disposeTimer checks and disposes.
            disposable = it
        })
    }

    private fun hideViews(vararg views: View) {
        for (v in views) {
            v.visibility = View.GONE
        }
    }

    private fun showViews(vararg views: View) {
        for (v in views) {
            v.visibility = View.VISIBLE
        }
    }

    /**
     * Can be called any number of times; it does nothing before subscription or after the first
     * dispose.
     */
    fun disposeTimer() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterOrderListItemBinding>,
        item: OrderBean
    ) {
        // Index in the data list rather than the adapter, found by subtracting the header rows;
        // with one header, layout position 3 gives 2. It is captured by the click lambdas below.
        val position = holder.layoutPosition - headerLayoutCount
        val binding = holder.dataBinding
        binding?.run {
            order = item
            // A zero is_commander hides the tip button, and any other value shows it.
            tipButton.visibility = if (item.is_commander == 0) View.GONE else View.VISIBLE
            // Rows are recycled, so the hint is reset here and only the branches that show a
            // countdown make it visible again.
            hintText.visibility = View.GONE
            // Status 5 greys every text and leaves only delete and buy again; the status text
            // depends on is_commander.
            if (item.status == 5) {
                iconImage.setImageResource(R.mipmap.ic_order_cancel)
                hotelNameText.setTextColor(context.getColor(R.color.cl_CDCDCD))
                statusText.setTextColor(context.getColor(R.color.cl_CDCDCD))
                timeRangeText.setTextColor(context.getColor(R.color.cl_CDCDCD))
                dateRoomText.setTextColor(context.getColor(R.color.cl_CDCDCD))
                priceText.setTextColor(context.getColor(R.color.cl_CDCDCD))
                statusText.text = if (item.is_commander == 0) "已取消" else "拼团失败"
                hideViews(tvBtnTel, tvBtnCancel, tvBtnCheckIn, tvBtnComment, tvBtnPay)
                showViews(tvBtnDelete, tvBtnBuyAgain)
            } else {
                iconImage.setImageResource(R.mipmap.ic_order_enable)
                hotelNameText.setTextColor(context.getColor(R.color.cl_333333))
                statusText.setTextColor(context.getColor(R.color.cl_343DDF))
                timeRangeText.setTextColor(context.getColor(R.color.cl_666666))
                dateRoomText.setTextColor(context.getColor(R.color.cl_666666))
                priceText.setTextColor(context.getColor(R.color.cl_333333))
                // Statuses 4, 3, 2 and 1 each set their own button set; other values only get the
                // colors set above.
                when (item.status) {
                    4 -> {
                        statusText.text = "已完成"
                        hideViews(
                            tvBtnTel,
                            tvBtnCancel,
                            tvBtnBuyAgain,
                            tvBtnPay,
                            tvBtnCheckIn
                        )
                        showViews(tvBtnDelete)
                    }
                    3 -> {
                        statusText.text = "已入住"
                        hideViews(
                            tvBtnDelete,
                            tvBtnBuyAgain,
                            tvBtnPay,
                            tvBtnComment,
                            tvBtnCancel,
                            tvBtnCheckIn
                        )
                        showViews(tvBtnTel)
                    }
                    2 -> {
                        // Without is_commander, status 2 offers tel, cancel and check-in;
                        // otherwise is_pin_status picks the buttons and the status text.
                        if (item.is_commander == 0) {
                            hideViews(tvBtnDelete, tvBtnBuyAgain, tvBtnPay, tvBtnComment)
                            showViews(tvBtnTel, tvBtnCancel, tvBtnCheckIn)
                            statusText.text = "待入住"
                        } else {
                            // Each branch of this when sets button visibility as a side effect,
                            // and its last expression becomes the status text.
                            statusText.text = when (item.is_pin_status) {
                                1 -> {
                                    hideViews(
                                        tvBtnDelete, tvBtnBuyAgain, tvBtnPay, tvBtnComment,
                                        tvBtnCancel
                                    )
                                    showViews(tvBtnTel, tvBtnCheckIn)
                                    "待入住"
                                }
                                0 -> {
                                    hideViews(
                                        tvBtnDelete, tvBtnBuyAgain, tvBtnPay, tvBtnComment,
                                        tvBtnCheckIn
                                    )
                                    showViews(tvBtnTel)
                                    showViews(tvBtnCancel)
                                    hintText.visibility = View.VISIBLE
                                    // count_down is compared with the current epoch seconds, so
                                    // secondsLeft is the number of seconds left. For example, if
                                    // count_down is now + 3725, then secondsLeft is 3725; once the
                                    // deadline has passed, it is zero or negative and the hint
                                    // shows zeros.
                                    val secondsLeft = item.count_down - System.currentTimeMillis() / 1000
                                    if (secondsLeft <= 0) {
                                        hintText.text = "剩余 00:00:00"
                                    } else {
                                        hintText.text = "剩余 ${DateUtils.formatDuration(secondsLeft)}"
                                    }
                                    "拼团中"
                                }
                                else -> {
                                    hideViews(
                                        tvBtnDelete, tvBtnBuyAgain, tvBtnPay, tvBtnComment,
                                        tvBtnCancel, tvBtnCheckIn
                                    )
                                    showViews(tvBtnTel)
                                    "拼团失败"
                                }
                            }
                        }
                    }
                    // Status 1 starts with tel, cancel and pay showing; the group branch below may
                    // hide them again.
                    1 -> {
                        hideViews(tvBtnDelete, tvBtnBuyAgain, tvBtnCheckIn, tvBtnComment)
                        showViews(tvBtnTel, tvBtnCancel, tvBtnPay)
                        if (item.is_commander == 0) {
                            statusText.text = "等待付款"
                        } else {
                            // Only is_pin_status 0 shows the countdown, computed the same way as
                            // in status 2.
                            if (item.is_pin_status == 0) {
                                hintText.visibility = View.VISIBLE
                                val secondsLeft = item.count_down - System.currentTimeMillis() / 1000
                                if (secondsLeft <= 0) {
                                    hintText.text = "剩余 00:00:00"
                                } else {
                                    hintText.text = "剩余 ${DateUtils.formatDuration(secondsLeft)}"
                                }
                                statusText.text = "等待付款"
                            } else {
                                // Pay and cancel, shown a few lines above, are hidden again here,
                                // so only tel remains.
                                hideViews(
                                    tvBtnDelete, tvBtnBuyAgain, tvBtnPay, tvBtnComment,
                                    tvBtnCancel, tvBtnCheckIn
                                )
                                showViews(tvBtnTel)
                                statusText.text = "拼团中"
                            }
                        }
                    }
                }
            }
            // Applies the pending `order` binding now instead of on the next frame, so the row's
            // bound fields match this item right away.
            executePendingBindings()
            // The listeners are set again on every bind, so each lambda holds the item and
            // position from the latest bind, including the rebinds from each timer tick.
            rootLayout.setOnClickListener {
                onItemClickListener?.onItemClick(item)
            }
            // Each button sends its fixed action code with the position and item; the listener
            // decides what the code does.
            tvBtnTel.setOnClickListener {
                onItemClickListener?.onActionClick(0, position, item)
            }
            tvBtnCancel.setOnClickListener {
                onItemClickListener?.onActionClick(1, position, item)
            }
            tvBtnCheckIn.setOnClickListener {
                onItemClickListener?.onActionClick(2, position, item)
            }
            tvBtnComment.setOnClickListener {
                onItemClickListener?.onActionClick(3, position, item)
            }
            tvBtnDelete.setOnClickListener {
                onItemClickListener?.onActionClick(4, position, item)
            }
            tvBtnBuyAgain.setOnClickListener {
                onItemClickListener?.onActionClick(5, position, item)
            }
            tvBtnPay.setOnClickListener {
                onItemClickListener?.onActionClick(6, position, item)
            }
        }
    }
}
