/*
 * Exposes the user, invoice, footprint, collection and login requests of HotelUserApi to screens
 * as LiveData. Each public method makes a new MutableLiveData and passes two lambdas to
 * requestHttp or requestHttpString: one calls the repository, and the other stores the result as
 * that LiveData's value. The method then returns that LiveData at once. The two login methods also
 * write the session into the AppConfig singleton through saveLogin before publishing their result.
 * Calls share no state except the repository and AppConfig.
 */
package com.sellenix.hotel.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sellenix.hotel.base.BaseViewModel
import com.sellenix.hotel.cons.AppConfig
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

import app.data.user.HotelUserApi

import okhttp3.MultipartBody

class UserViewModel : BaseViewModel<HotelUserApi>() {

    /**
     * BaseViewModel calls this to supply the repository, and every request below uses the instance
     * it returns.
     */
    override fun createRepository(): HotelUserApi = HotelUserApi()

    /**
     * Callers must observe the returned LiveData. A second call starts a new request with a
     * separate LiveData, so observers of an earlier one get nothing from it.
     */
    fun postAvatar(avatar: String) = MutableLiveData<String>().apply {
        requestHttp({repository.updateAvatar(avatar)}, { value = it })
    }

    fun getUserInfo() = MutableLiveData<UserInfoBean>().apply {
        // This passes isShowDialog = false, as invoicePostPrice and invoicePayAction do. The other
        // requests keep whatever default the base class gives.
        requestHttp({repository.getUserInfo()}, { value = it }, isShowDialog = false)
    }

    fun getMyInvoiceList(page:Int ,status: Int) = MutableLiveData<MineInvoiceListBean>().apply {
        requestHttp( { repository.getMineInvoiceList(page, status)},{ value = it } )
    }

    fun getMyInvoiceDetail(id:String)= MutableLiveData<MineInvoiceDetailBean>().apply {
        requestHttp({repository.getInvoiceDetail(id) }, { value = it })
    }


    fun invoicePostPrice(id:String) = MutableLiveData<InvoicePostPrice>().apply {
        requestHttp( {repository.getInvoicePostPrice(id)},{ value = it }, isShowDialog = false)
    }

    fun openInvoice(map:Map<String,String>) = MutableLiveData<OpenInvoiceBean>().apply {
        requestHttp( {repository.openInvoice(map)},{ value = it })
    }

    fun uploadImg(file: MultipartBody.Part) = MutableLiveData<String>().apply {
        requestHttp( {repository.uploadAvatarFile(file)},{ value = it })
    }

    fun updateInvoice(map: Map<String,String>) = MutableLiveData<String>().apply {
        requestHttp( {repository.postUserInfo(map)},{ value = it })
    }

    fun getFootprintList(page : Int) = MutableLiveData<FootprintCollectListBean>().apply {
        requestHttp( {repository.getFootprintList(page)},{ value = it })
    }
    fun getInvoiceList(page: Int) = MutableLiveData<InvoiceListBean>().apply {
        requestHttp({ repository.getInvoiceList(page)},{ value = it })
    }

    fun getCommonUserInfos(page: Int)= MutableLiveData<UserDataInfoBean>().apply {
        requestHttp({ repository.getUserDataList(page)}, { value = it })
    }

    fun getCollectList(page: Int) = MutableLiveData<FootprintCollectListBean>().apply {
        requestHttp({ repository.getCollectList(page)},{ value = it })
    }

    /**
     * id defaults to an empty string and goes to toggleCollect unchanged. requestHttpString
     * delivers the whole HttpRespondBean wrapper, not an unwrapped payload, so observers read the
     * response fields themselves.
     */
    fun operateCollect(hotelId: String, id:String="") = MutableLiveData<HttpRespondBean<String>>().apply {
        requestHttpString({ repository.toggleCollect(hotelId, id)},{ value = it })
    }

    fun operateFootprint(id: String) = MutableLiveData<HttpRespondBean<String>>().apply {
        requestHttpString({ repository.deleteFootprint(id)},{ value = it })
    }

    fun changePassword(phone:String,password:String,oldPassword:String) = MutableLiveData<String>().apply{
        requestHttp({  repository.changePassword(phone,password,oldPassword)}, { value = it })
    }


    /**
     * This forwards action and the contact fields as given to submitIdentity and does not check
     * any of them.
     */
    fun updateCommonUser(id:String,action:String,name:String,cardId:String, phone:String, email:String) =
        MutableLiveData<String>().apply{
        requestHttp({repository.submitIdentity(id,action, name,cardId,phone, email) },{ value = it })
    }

    fun logout() = MutableLiveData<String>().apply {
        requestHttp({ repository.logout()}, { value = it })
    }

    fun feedback(phone: String, content:String)=MutableLiveData<String>().apply {
        requestHttp({  repository.submitFeedback(phone, content)},{ value = it })
    }

    fun login(info:LoginInfo) = MutableLiveData<LoginBean>().apply {
        // saveLogin runs before value is set, so an observer reacting to the login result already
        // finds authKey, userId and isLogin stored in AppConfig.
        requestHttp({repository.thirdPartyLogin(info)},{ saveLogin(it.auth_key, it.user_id, it.phone); value = it })
    }

    /**
     * Either openid may stay null, and both are forwarded as given. The result arrives as an Int
     * from checkOpenidBinding.
     */
    fun checkPhone(openidWx: String?=null, openidAlipay:String?=null)= MutableLiveData<Int>().apply {
        requestHttp( {repository.checkOpenidBinding(openidWx,openidAlipay)}, { value = it })
    }

    fun register(phone: String, password: String, token: String) = MutableLiveData<String>().apply {
        requestHttp( {repository.changeBindPhone(phone, password, token)}, { value = it })
    }

    fun passwordLogin(phone: String, password: String) = MutableLiveData<PassLoginBean>().apply {
        // This uses the same order as login: the session is saved first, then observers are
        // notified with the PassLoginBean.
        requestHttp({ repository.passwordLogin(phone, password)},{ saveLogin(it.auth_key, it.user_id, it.phone); value = it })
    }

    /** 登录成功：保存登录状态，之后的请求带上 auth_key 与 user_id */
    private fun saveLogin(authKey: String, userId: String, phone: String) = AppConfig.getInstance().let {
        // These values are written into the shared AppConfig instance, so every later request and
        // screen that reads it sees the new session.
        it.authKey = authKey
        it.userId = userId
        // userInfo is replaced by a bean built from only user_id and phone, not merged with any
        // profile data held before.
        it.userInfo = UserInfoBean(user_id = userId, phone = phone)
        // isLogin is set last, after the key, id and user info it stands for are already stored.
        it.isLogin = true
    }

    fun invoicePayAction(orderNum: String, payType:String) = MutableLiveData<OrderPayBean>().apply {
        requestHttp({ repository.payOrder(orderNum,payType)}, { value = it }, isShowDialog = false)
    }

    fun resetPassword(phone: String, password: String, token: String) =
        MutableLiveData<String>().apply {
            // This takes the same phone, password and token triple as register, but sends it to
            // resetPassword on the repository.
            requestHttp({  repository.resetPassword(phone, password,token)}, { value = it })
        }
}
