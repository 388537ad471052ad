/*
 * Lists group-buy entries, each with a live countdown and an action button. Building the adapter
 * starts a once-per-second RxJava interval that runs on the io scheduler and is delivered on the
 * main thread. Each tick redraws every data row, so convert works out the time left again from the
 * system clock. The subscription's Disposable is kept so the owner can stop the ticks through
 * cancelTimer. Button clicks go to the optional listener with the row's data index.
 */
package com.sellenix.hotel.ui.home.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.library.utils.DateUtils
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.GroupPinBean
import com.sellenix.hotel.databinding.AdapterOrderGroupPeopleItemBinding
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class OrderGroupAdapter(data:MutableList<GroupPinBean>):
    BaseQuickAdapter<GroupPinBean, BaseDataBindingHolder<AdapterOrderGroupPeopleItemBinding>>
    (R.layout.adapter_order_group_people_item,data) {

    interface OnItemClickListener {
        fun onItemClick(position: Int, item: GroupPinBean)
    }

    var onItemClickListener: OnItemClickListener? = null

    private var mDisposable: Disposable? = null


    init {
        startTimer()
    }

    private fun dispatchItemClick(position: Int, item: GroupPinBean, v: View) {
        if (onItemClickListener != null) {
            onItemClickListener?.onItemClick(position, item)
        }
    }

    @SuppressLint("CheckResult")
    private fun startTimer() {
        // Disposes any earlier subscription first, so at most one interval drives the refreshes.
        cancelTimer()
        Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tick: Long -> updateCountDown(tick) },
                        { throwable: Throwable -> onTimerError(throwable) },
                        { onTimerComplete() },
                        { onSubscribe: Disposable -> onTimerSubscribe(onSubscribe) })
    }

    /**
     * 刷新倒计时
     */
    @SuppressLint("CheckResult")
    private fun updateCountDown(tick: Long) {
        // The tick value is unused because convert takes the remaining time from the clock, so a
        // late tick causes no drift.
        notifyItemRangeChanged(0, getDefItemCount())
    }

    private fun onTimerError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun onTimerComplete() {}

    private fun onTimerSubscribe(onSubscribe: Disposable) {
        mDisposable = onSubscribe
    }

    fun cancelTimer() {
        if (mDisposable != null && !mDisposable?.isDisposed!!) {
            mDisposable?.dispose()
        }
    }

    override fun convert(holder: BaseDataBindingHolder<AdapterOrderGroupPeopleItemBinding>, item: GroupPinBean) {
        // Subtracting the header count turns the adapter position into the data index, which is
        // captured when the row is bound.
        val position = holder.layoutPosition - headerLayoutCount
        holder.dataBinding?.run {

            groupPinBean = item

            // count_down is used as an end time in epoch seconds: with 1,000,005 and a clock of
            // 1,000,000,000 ms, 5 seconds remain. A null value throws.
            val secondsLeft: Long = item.count_down!! - System.currentTimeMillis()/1000
            if (secondsLeft <= 0) {
                statusText.text = "剩余 00:00:00"
            } else {
                statusText.text = "剩余 " + DateUtils.formatDuration(secondsLeft)
            }
            executePendingBindings()
            actionButton.setOnClickListener {
                dispatchItemClick(position,item,it)
            }

        }

    }


}
