/*
 * Hands each PassLoginBean, null included, to the wrapped LiveData. Calling the object does the
 * same as calling publish.
 */
package com.sellenix.hotel.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sellenix.hotel.bean.PassLoginBean

class PassLoginPublisher(private val data: MutableLiveData<PassLoginBean?>) : (PassLoginBean?) -> Unit {
    fun publish(bean: PassLoginBean?) {
        data.value = bean
    }

    override operator fun invoke(bean: PassLoginBean?) {
        publish(bean)
    }
}
