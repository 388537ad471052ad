/*
 * Wallet requests: balance, monthly records, a record's detail, and top-up orders. Each method
 * creates a fresh LiveData, starts one request through requestHttp, and sets the reply as its
 * value. Callers observe the returned object, so a second call never feeds the first call's
 * observers.
 */
package com.sellenix.hotel.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sellenix.hotel.base.BaseViewModel
import com.sellenix.hotel.bean.MineWalletDetailBean
import com.sellenix.hotel.bean.MineWalletRecordsBean
import com.sellenix.hotel.bean.OrderPayBean
import com.sellenix.hotel.bean.WalletBean

import app.data.user.WalletApi

/**
 * 钱包：余额、按月明细、明细详情与充值。每次调用发一次请求，结果交给新的 LiveData。
 */
class MineWalletViewModel : BaseViewModel<WalletApi>() {

    override fun createRepository(): WalletApi = WalletApi()

    fun getWallet(authKey: String, userId: String) = MutableLiveData<WalletBean>().apply {
        // Passes isShowDialog = false, unlike the other calls here, which keep the default.
        requestHttp({ repository.getWallet(authKey, userId) }, { value = it }, isShowDialog = false)
    }

    /** date 形如 "2024-5" */
    fun getWalletRecords(date: String) = MutableLiveData<MineWalletRecordsBean>().apply {
        requestHttp({ repository.getWalletRecords(date) }, { value = it })
    }

    fun getWalletDetail(id: String) = MutableLiveData<MineWalletDetailBean>().apply {
        requestHttp({ repository.getWalletDetail(id) }, { value = it })
    }

    /** payWay 1 微信 2 支付宝 */
    fun recharge(money: String, payWay: String) = MutableLiveData<OrderPayBean>().apply {
        requestHttp({ repository.recharge(money, payWay) }, { value = it })
    }
}
