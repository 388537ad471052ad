/*
 * Writes each String? it receives into one LiveData. Being a function type, it can be passed as a
 * callback.
 */
package com.sellenix.hotel.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData

class StringValuePublisherD(private val data: MutableLiveData<String?>) : (String?) -> Unit {
    fun publish(value: String?) {
        data.value = value
    }

    override operator fun invoke(value: String?) {
        publish(value)
    }
}
