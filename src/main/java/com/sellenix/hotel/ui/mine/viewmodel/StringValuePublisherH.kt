/*
 * Forwards every String? value, null too, into the wrapped LiveData. Setting it must happen on the
 * main thread.
 */
package com.sellenix.hotel.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData

class StringValuePublisherH(private val data: MutableLiveData<String?>) : (String?) -> Unit {
    fun publish(value: String?) {
        data.value = value
    }

    override operator fun invoke(value: String?) {
        publish(value)
    }
}
