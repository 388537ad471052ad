/*
 * Forwards each OrderPayBean, or null, to its LiveData, which notifies active observers. An
 * instance also works as a callback function.
 */
package com.sellenix.hotel.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sellenix.hotel.bean.OrderPayBean

class OrderPayPublisher(private val data: MutableLiveData<OrderPayBean?>) : (OrderPayBean?) -> Unit {
    fun publish(bean: OrderPayBean?) {
        data.value = bean
    }

    override operator fun invoke(bean: OrderPayBean?) {
        publish(bean)
    }
}
