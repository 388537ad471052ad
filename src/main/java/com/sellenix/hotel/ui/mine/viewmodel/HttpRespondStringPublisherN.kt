/*
 * Publishes each string response bean to one LiveData. LiveData.setValue works only on the main
 * thread, so callers must deliver results there.
 */
package com.sellenix.hotel.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sellenix.hotel.bean.HttpRespondBean

class HttpRespondStringPublisherN(private val data: MutableLiveData<HttpRespondBean<String>>) : (HttpRespondBean<String>) -> Unit {
    fun publish(it: HttpRespondBean<String>) {
        data.value = it
    }

    override fun invoke(it: HttpRespondBean<String>) {
        publish(it)
    }
}
