/*
 * Forwards each Int?, null included, to a LiveData. invoke just calls publish.
 */
package com.sellenix.hotel.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData

class IntegerValuePublisher(private val data: MutableLiveData<Int?>) : (Int?) -> Unit {
    fun publish(value: Int?) {
        data.value = value
    }

    override operator fun invoke(value: Int?) {
        publish(value)
    }
}
