/*
 * Wraps a MutableLiveData as a callback so each incoming invoice list replaces the current value.
 */
package com.sellenix.hotel.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sellenix.hotel.bean.MineInvoiceListBean

internal class MineInvoiceListLiveDataSetter(
    private val liveData: MutableLiveData<MineInvoiceListBean>
) : (MineInvoiceListBean?) -> Unit {

    override fun invoke(value: MineInvoiceListBean?) {
        // Uses setValue, which throws off the main thread.
        liveData.value = value
    }
}
