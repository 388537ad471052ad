/*
 * Turns a MutableLiveData into a callback that stores each invoice detail it receives.
 */
package com.sellenix.hotel.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sellenix.hotel.bean.MineInvoiceDetailBean

internal class InvoiceDetailLiveDataSetter(
    private val liveData: MutableLiveData<MineInvoiceDetailBean>
) : (MineInvoiceDetailBean?) -> Unit {

    override fun invoke(value: MineInvoiceDetailBean?) {
        // Uses setValue, so the call must come from the main thread; null is stored too.
        liveData.value = value
    }
}
