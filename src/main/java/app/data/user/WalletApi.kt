/*
 * Wraps the wallet calls on the apiServices inherited from HotelBaseApi. Each suspend method puts
 * its arguments into a string map of named parameters and returns the service's HttpRespondBean
 * unchanged, so the caller has to check the response code.
 */
package app.data.user

import com.sellenix.hotel.base.HotelBaseApi
import com.sellenix.hotel.bean.HttpRespondBean
import com.sellenix.hotel.bean.MineWalletDetailBean
import com.sellenix.hotel.bean.MineWalletRecordsBean
import com.sellenix.hotel.bean.OrderPayBean
import com.sellenix.hotel.bean.WalletBean

/**
 * 钱包：余额、明细、明细详情与充值。
 */
class WalletApi : HotelBaseApi() {

    /**
     * The key and user id are sent as auth_key and user_id, and neither is checked for being
     * empty.
     */
    suspend fun getWallet(authKey: String, userId: String): HttpRespondBean<WalletBean> {
        return apiServices.fetchWallet(mapOf("auth_key" to authKey, "user_id" to userId))
    }

    /**
     * 按月份查明细，date 形如 "2024-5"
     */
    suspend fun getWalletRecords(date: String): HttpRespondBean<MineWalletRecordsBean> {
        // The month string is passed on as is under the key date, with no padding or validation.
        return apiServices.fetchRechargeRecords(mapOf("date" to date))
    }

    suspend fun getWalletDetail(id: String): HttpRespondBean<MineWalletDetailBean> {
        return apiServices.fetchWalletDetail(mapOf("id" to id))
    }

    /**
     * 充值，payWay 1 微信 2 支付宝
     */
    suspend fun recharge(money: String, payWay: String): HttpRespondBean<OrderPayBean> {
        // The amount stays a string, so the caller formats it; payWay is sent under the key
        // pay_way.
        return apiServices.recharge(mapOf("money" to money, "pay_way" to payWay))
    }
}
