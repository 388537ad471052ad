/*
 * Writes each HttpRespondBean<String> into the wrapped LiveData, which must be set on the main
 * thread. invoke simply delegates to publish.
 */
package com.sellenix.hotel.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sellenix.hotel.bean.HttpRespondBean

class HttpRespondStringPublisher(private val data: MutableLiveData<HttpRespondBean<String>>): (HttpRespondBean<String>)->Unit {
    fun publish(it: HttpRespondBean<String>) {
        data.value = it
    }

    override fun invoke(it: HttpRespondBean<String>) {
        publish(it)
    }
}
