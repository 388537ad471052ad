/*
 * Writes each LoginBean, or null, into a LiveData. As a function type, it can be passed as a
 * result callback.
 */
package com.sellenix.hotel.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sellenix.hotel.bean.LoginBean

class LoginPublisher(private val data: MutableLiveData<LoginBean?>) : (LoginBean?) -> Unit {
    fun publish(bean: LoginBean?) {
        data.value = bean
    }

    override operator fun invoke(bean: LoginBean?) {
        publish(bean)
    }
}
