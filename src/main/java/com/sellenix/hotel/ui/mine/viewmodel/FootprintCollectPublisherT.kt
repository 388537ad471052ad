/*
 * Writes every FootprintCollectListBean it receives, null too, into one LiveData. invoke lets the
 * object be passed wherever a callback of that type is expected.
 */
package com.sellenix.hotel.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sellenix.hotel.bean.FootprintCollectListBean

class FootprintCollectPublisherT(private val data: MutableLiveData<FootprintCollectListBean?>) : (FootprintCollectListBean?) -> Unit {
    fun publish(bean: FootprintCollectListBean?) {
        data.value = bean
    }

    override operator fun invoke(bean: FootprintCollectListBean?) {
        publish(bean)
    }
}
