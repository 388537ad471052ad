/*
 * Sets the wrapped LiveData to each InvoicePostPrice received, null included, so active observers
 * see it. The object can be used directly as a callback.
 */
package com.sellenix.hotel.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sellenix.hotel.bean.InvoicePostPrice

class InvoicePostPricePublisher(private val data: MutableLiveData<InvoicePostPrice?>) : (InvoicePostPrice?) -> Unit {
    fun publish(price: InvoicePostPrice?) {
        data.value = price
    }

    override operator fun invoke(price: InvoicePostPrice?) {
        publish(price)
    }
}
