/*
 * Lets a MutableLiveData serve as a callback for invoice list results.
 */
package com.sellenix.hotel.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sellenix.hotel.bean.InvoiceListBean

internal class InvoiceListLiveDataSetter(
    private val liveData: MutableLiveData<InvoiceListBean>
) : (InvoiceListBean?) -> Unit {

    override fun invoke(value: InvoiceListBean?) {
        // Each call notifies active observers, even if the same or a null value arrives.
        liveData.value = value
    }
}
