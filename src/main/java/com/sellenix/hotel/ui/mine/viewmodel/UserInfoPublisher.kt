/*
 * Writes each UserInfoBean, or null, into one LiveData. invoke delegates to publish, which must
 * run on the main thread.
 */
package com.sellenix.hotel.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sellenix.hotel.bean.UserInfoBean

class UserInfoPublisher(private val data: MutableLiveData<UserInfoBean?>) : (UserInfoBean?) -> Unit {
    fun publish(bean: UserInfoBean?) {
        data.value = bean
    }

    override operator fun invoke(bean: UserInfoBean?) {
        publish(bean)
    }
}
