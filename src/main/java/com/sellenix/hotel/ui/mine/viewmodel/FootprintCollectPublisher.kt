/*
 * Forwards each FootprintCollectListBean, null included, straight into the wrapped LiveData.
 * Because the class is a function type, an instance can serve as a result callback.
 */
package com.sellenix.hotel.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sellenix.hotel.bean.FootprintCollectListBean

class FootprintCollectPublisher(private val data: MutableLiveData<FootprintCollectListBean?>) : (FootprintCollectListBean?) -> Unit {
    fun publish(bean: FootprintCollectListBean?) {
        data.value = bean
    }

    override operator fun invoke(bean: FootprintCollectListBean?) {
        publish(bean)
    }
}
