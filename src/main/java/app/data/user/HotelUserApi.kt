/*
 * Wraps account, login, favourite, footprint and invoice requests as suspend functions over the
 * apiServices inherited from HotelBaseApi. Most methods build an immutable String map whose keys
 * are the server's field names, turning Int page and status values into text with toString, and
 * return the service's HttpRespondBean directly. A few methods forward a caller's map or multipart
 * part unchanged, and logout and getUserInfo send nothing at all. The class declares no fields of
 * its own, and each call must run inside a coroutine.
 */
package app.data.user

import android.text.TextUtils
import com.sellenix.hotel.base.HotelBaseApi
import com.sellenix.hotel.bean.FootprintCollectListBean
import com.sellenix.hotel.bean.HttpRespondBean
import com.sellenix.hotel.bean.InvoiceListBean
import com.sellenix.hotel.bean.InvoicePostPrice
import com.sellenix.hotel.bean.LoginBean
import com.sellenix.hotel.bean.MineInvoiceDetailBean
import com.sellenix.hotel.bean.MineInvoiceListBean
import com.sellenix.hotel.bean.OpenInvoiceBean
import com.sellenix.hotel.bean.OrderPayBean
import com.sellenix.hotel.bean.PassLoginBean
import com.sellenix.hotel.bean.UserDataInfoBean
import com.sellenix.hotel.bean.UserInfoBean
import com.sellenix.hotel.bean.entity.LoginInfo
import okhttp3.MultipartBody

/**
 * Each call packs its arguments into a String map and forwards it to apiServices. Nothing is
 * validated here; the response is returned unchanged, and any failure from the service call
 * reaches the caller.
 */
class HotelUserApi : HotelBaseApi() {

    /**
     * Sends phone, password and token under those same key names to apiServices.registerUser, and
     * the reply carries a String payload.
     */
    suspend fun changeBindPhone(phone: String, password: String, token: String): HttpRespondBean<String> {
        val map = mapOf(
            "phone" to phone,
            "password" to password,
            "token" to token
        )
        return apiServices.registerUser(map)
    }


    /**
     * Two keys differ from the parameter names: cardId is sent as "card_ID" and email as "e_mail".
     * All six values go to updateUserInfo as given, including empty strings.
     */
    suspend fun submitIdentity(id: String, action: String, name: String, cardId: String, phone: String, email: String): HttpRespondBean<String> {
        val map = mapOf(
            "id" to id,
            "action" to action,
            "name" to name,
            "card_ID" to cardId,
            "phone" to phone,
            "e_mail" to email
        )
        return apiServices.updateUserInfo(map)
    }


    /**
     * The multipart part is passed through untouched, so the caller sets its form field name and
     * media type.
     */
    suspend fun uploadAvatarFile(file: MultipartBody.Part): HttpRespondBean<String> {
        return apiServices.uploadAvatarFile(file)
    }


    /**
     * The new password travels under "password" and the previous one under "old_password".
     */
    suspend fun changePassword(phone: String, password: String, oldPassword: String): HttpRespondBean<String> {
        val map = mapOf(
            "phone" to phone,
            "password" to password,
            "old_password" to oldPassword
        )
        return apiServices.changePassword(map)
    }

    suspend fun logout(): HttpRespondBean<String> {
        return apiServices.logout()
    }


    suspend fun passwordLogin(phone: String, password: String): HttpRespondBean<PassLoginBean> {
        val map = mapOf(
            "phone" to phone,
            "password" to password
        )
        return apiServices.loginWithPassword(map)
    }


    suspend fun resetPassword(phone: String, password: String, token: String): HttpRespondBean<String> {
        val map = mapOf(
            "phone" to phone,
            "password" to password,
            "token" to token
        )
        return apiServices.resetPassword(map)
    }


    /**
     * Both openid keys are always present, and a null argument becomes an empty string. For
     * example, checkOpenidBinding(openidWx = "abc") sends openid_wx="abc" and openid_alipay="".
     * The Int result comes from checkPhoneRegistered.
     */
    suspend fun checkOpenidBinding(openidWx: String? = null, openidAlipay: String? = null): HttpRespondBean<Int> {
        val map = HashMap<String, String>(2)
        map["openid_wx"] = openidWx ?: ""
        map["openid_alipay"] = openidAlipay ?: ""
        return apiServices.checkPhoneRegistered(map)
    }



    suspend fun submitFeedback(phone: String, content: String): HttpRespondBean<String> {
        val map = mapOf(
            "phone" to phone,
            "content" to content
        )
        return apiServices.addMessage(map)
    }

    /**
     * The page is sent as decimal text, so 2 becomes "2". No lower bound is checked here or in the
     * other paged lists, so 0 or negative pages reach the server as they are.
     */
    suspend fun getFootprintList(page: Int): HttpRespondBean<FootprintCollectListBean> {
        val map = mapOf("page" to page.toString())
        return apiServices.fetchFootprints(map)
    }

    suspend fun getUserDataList(page: Int): HttpRespondBean<UserDataInfoBean> {
        val map = mapOf("page" to page.toString())
        return apiServices.fetchUserDataInfo(map)
    }



    suspend fun getCollectList(page: Int): HttpRespondBean<FootprintCollectListBean> {
        val map = mapOf("page" to page.toString())
        return apiServices.fetchCollectList(map)
    }


    suspend fun getInvoiceList(page: Int): HttpRespondBean<InvoiceListBean> {
        val map = mapOf("page" to page.toString())
        return apiServices.fetchInvoiceTitles(map)
    }


    suspend fun getInvoiceDetail(id: String): HttpRespondBean<MineInvoiceDetailBean> {
        val map = mapOf("id" to id)
        return apiServices.fetchInvoiceDetail(map)
    }


    /**
     * Status is sent as text beside the page. For example, page 1 and status 0 give
     * {"page":"1","status":"0"}.
     */
    suspend fun getMineInvoiceList(page: Int, status: Int): HttpRespondBean<MineInvoiceListBean> {
        val map = mapOf("page" to page.toString(), "status" to status.toString())
        return apiServices.fetchMyInvoices(map)
    }

    /**
     * The caller's map goes to saveInvoiceTitle as it is, so its keys must already match what that
     * endpoint reads.
     */
    suspend fun postUserInfo(map: Map<String, String>): HttpRespondBean<String> {
        return apiServices.saveInvoiceTitle(map)
    }

    suspend fun getUserInfo(): HttpRespondBean<UserInfoBean> {
        return apiServices.fetchUserInfo()
    }


    /**
     * The order number and payment type go to payInvoice under "order_num" and "pay_type".
     */
    suspend fun payOrder(orderNum: String, payType: String): HttpRespondBean<OrderPayBean> {
        val map = mapOf(
            "order_num" to orderNum,
            "pay_type" to payType
        )
        return apiServices.payInvoice(map)
    }


    suspend fun getInvoicePostPrice(id: String): HttpRespondBean<InvoicePostPrice> {
        // The id parameter is sent under the key "order_id", not "id".
        val map = mapOf("order_id" to id)
        return apiServices.fetchInvoicePrice(map)
    }



    /**
     * Avatar and nick_name are filled for every login type, and a null value becomes "".
     */
    suspend fun thirdPartyLogin(info: LoginInfo): HttpRespondBean<LoginBean> {
        val map = HashMap<String, String>()
        map["avatar"] = info.avatar ?: ""
        map["nick_name"] = info.nickName ?: ""
        // The server expects "wx" for WeChat logins; anything unknown is a phone login
        when(info.type){
            "alipay" -> {
                map["type"] = "alipay"
                map["openid_alipay"] = info.openid ?: ""
                map["token"] = info.token ?: ""
                map["phone"] = info.phone ?: ""
            }
            "wechat" -> {
                map["type"] = "wx"
                map["openid_wx"] = info.openid ?: ""
                map["token"] = info.token ?: ""
                map["phone"] = info.phone ?: ""
            }
            else -> {
                // This branch adds no openid key, even when info.openid is set. Only phone and
                // token accompany the type.
                map["type"] = "phone"
                map["phone"] = info.phone ?: ""
                map["token"] = info.token ?: ""
            }
        }

        return apiServices.login(map)
    }



    /**
     * Like postUserInfo, this passes the caller's map unchanged, and the reply is parsed as
     * OpenInvoiceBean.
     */
    suspend fun openInvoice(map: Map<String, String>): HttpRespondBean<OpenInvoiceBean> {
        return apiServices.openInvoice(map)
    }




    suspend fun toggleCollect(
        hotelId: String,
        id: String = "" // 收藏时为空
    ): HttpRespondBean<String> {

        // An id that is empty, the text "null" or "0" counts as no existing favourite, so the
        // action is "add". For example, toggleCollect("12") sends add with id "", while
        // toggleCollect("12", "34") sends delete.
        val action = if (TextUtils.isEmpty(id) || id == "null" || id == "0") "add" else "delete"

        // The id key is included even when adding, so the server then receives "", "null" or "0"
        // under it.
        val map = mapOf(
            "hotel_id" to hotelId,
            "action" to action,
            "id" to id
        )
        return apiServices.operateCollect(map)
    }




    /**
     * Only the id is sent, and unlike toggleCollect the map has no action key.
     */
    suspend fun deleteFootprint(id: String): HttpRespondBean<String> {
        val map = mapOf("id" to id)

        return apiServices.operateFootprint(map)
    }

    /**
     * Sends an avatar string through uploadAvatar, which is separate from the multipart upload in
     * uploadAvatarFile.
     */
    suspend fun updateAvatar(avatar: String): HttpRespondBean<String> {
        val map = mapOf("avatar" to avatar)

        return apiServices.uploadAvatar(map)
    }


}
