/*
 * Forwards each UserDataInfoBean, null included, into the wrapped LiveData so that active
 * observers receive it. As a function type, an instance serves as a callback.
 */
package com.sellenix.hotel.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sellenix.hotel.bean.UserDataInfoBean

class UserDataInfoPublisher(private val data: MutableLiveData<UserDataInfoBean?>) : (UserDataInfoBean?) -> Unit {
    fun publish(bean: UserDataInfoBean?) {
        data.value = bean
    }

    override operator fun invoke(bean: UserDataInfoBean?) {
        publish(bean)
    }
}
