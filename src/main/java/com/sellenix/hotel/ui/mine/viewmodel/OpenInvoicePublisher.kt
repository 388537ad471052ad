/*
 * Pushes each OpenInvoiceBean, null included, into one LiveData. invoke routes to publish, and
 * setting the value requires the main thread.
 */
package com.sellenix.hotel.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sellenix.hotel.bean.OpenInvoiceBean

class OpenInvoicePublisher(private val data: MutableLiveData<OpenInvoiceBean?>) : (OpenInvoiceBean?) -> Unit {
    fun publish(bean: OpenInvoiceBean?) {
        data.value = bean
    }

    override operator fun invoke(bean: OpenInvoiceBean?) {
        publish(bean)
    }
}
