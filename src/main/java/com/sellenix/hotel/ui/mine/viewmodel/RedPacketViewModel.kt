/*
 * Red packet, coupon and redeem-code requests. Each method creates a new LiveData and runs one
 * repository call through requestHttp. The reply becomes that LiveData's value, so each call has
 * its own observers.
 */
package com.sellenix.hotel.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sellenix.hotel.base.BaseViewModel
import com.sellenix.hotel.bean.MineCouponListBean
import com.sellenix.hotel.bean.RedPacketBean
import com.sellenix.hotel.bean.RedPacketDetailBean
import com.sellenix.hotel.bean.RedeemCodeBean

import app.data.user.RedPacketApi

/**
 * 红包、优惠券与兑换码。每次调用发一次请求，结果交给新的 LiveData。
 */
class RedPacketViewModel : BaseViewModel<RedPacketApi>() {

    override fun createRepository(): RedPacketApi = RedPacketApi()

    /** 红包总额（red_money）与一页红包；page 以 start_time 发出，type 为状态 1 待使用 2 已使用 3 已过期 */
    fun getRedPacket(page: String, type: String) = MutableLiveData<RedPacketBean>().apply {
        // Same repository call as getRedPacketList; the only difference is isShowDialog = false.
        // The !! turns a null reply into a NullPointerException inside the request block.
        requestHttp({ repository.getRedPacketList(page, type)!! }, { value = it }, isShowDialog = false)
    }

    fun getRedPacketList(page: String, type: String) = MutableLiveData<RedPacketBean>().apply {
        requestHttp({ repository.getRedPacketList(page, type)!! }, { value = it })
    }

    fun getRedPacketDetail(id: String) = MutableLiveData<RedPacketDetailBean>().apply {
        requestHttp({ repository.getRedPacketDetail(id)!! }, { value = it })
    }

    fun getCouponList(page: Int, type: String) = MutableLiveData<MineCouponListBean>().apply {
        // page travels as an Int here, while the red packet calls take it as a String.
        requestHttp({ repository.getCouponList(page, type)!! }, { value = it })
    }

    fun redeemCode(code: String) = MutableLiveData<RedeemCodeBean>().apply {
        requestHttp({ repository.redeemCode(code)!! }, { value = it })
    }
}
