/*
 * Wraps four remote calls on the apiServices inherited from HotelBaseApi, putting typed arguments
 * into string-keyed parameter maps. Each method suspends and returns the service's nullable
 * response wrapper without inspecting it.
 */
package app.data.user

import com.sellenix.hotel.base.HotelBaseApi
import com.sellenix.hotel.bean.HttpRespondBean
import com.sellenix.hotel.bean.MineCouponListBean
import com.sellenix.hotel.bean.RedPacketBean
import com.sellenix.hotel.bean.RedPacketDetailBean
import com.sellenix.hotel.bean.RedeemCodeBean

class RedPacketApi : HotelBaseApi() {
    suspend fun redeemCode(code: String): HttpRespondBean<RedeemCodeBean>? {
        return apiServices.redeemCode(mapOf("code" to code))
    }

    suspend fun getCouponList(page: Int, type: String): HttpRespondBean<MineCouponListBean>? {
        // The page number is sent as a string, so page 2 becomes "2".
        return apiServices.fetchCoupons(mapOf("page" to page.toString(), "type" to type))
    }

    suspend fun getRedPacketDetail(id: String): HttpRespondBean<RedPacketDetailBean>? {
        return apiServices.fetchRedPacketDetail(mapOf("red_id" to id))
    }

    suspend fun getRedPacketList(
        startTime: String,
        type: String
    ): HttpRespondBean<RedPacketBean>? {
        // Both strings pass through unchanged under the start_time and type keys.
        return apiServices.fetchRedPackets(mapOf("start_time" to startTime, "type" to type))
    }
}
