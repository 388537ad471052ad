/*
 * Sets a String? LiveData to each value received, null included, and notifies observers. invoke
 * just calls publish.
 */
package com.sellenix.hotel.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData

class StringValuePublisher(private val data: MutableLiveData<String?>) : (String?) -> Unit {
    fun publish(value: String?) {
        data.value = value
    }

    override operator fun invoke(value: String?) {
        publish(value)
    }
}
