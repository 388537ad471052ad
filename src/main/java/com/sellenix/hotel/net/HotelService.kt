/*
 * Declares the app's HTTP API as a Retrofit interface, where each suspend method maps to one POST
 * path resolved against the base URL of the Retrofit instance that creates the implementation.
 * Callers pass request fields as a string map in the body, and the configured converter decodes
 * the response into an HttpRespondBean wrapping the type named in the signature. Several paths are
 * declared twice with different result types, so one server response can be decoded into whichever
 * shape the calling screen needs. Because the methods suspend, they must run inside a coroutine,
 * and a non-2xx status is thrown as an HttpException instead of being returned.
 */
package com.sellenix.hotel.net

import com.sellenix.hotel.bean.AppInfo
import com.sellenix.hotel.bean.BannerBean
import com.sellenix.hotel.bean.CityBean
import com.sellenix.hotel.bean.CityListBean
import com.sellenix.hotel.bean.FootprintCollectListBean
import com.sellenix.hotel.bean.GroupPinListBean
import com.sellenix.hotel.bean.HomeHotelListBean
import com.sellenix.hotel.bean.HotCityBean
import com.sellenix.hotel.bean.HotelDetailBean
import com.sellenix.hotel.bean.HttpRespondBean
import com.sellenix.hotel.bean.InvoiceListBean
import com.sellenix.hotel.bean.InvoicePostPrice
import com.sellenix.hotel.bean.LoginBean
import com.sellenix.hotel.bean.MineCouponListBean
import com.sellenix.hotel.bean.MineInvoiceDetailBean
import com.sellenix.hotel.bean.MineInvoiceListBean
import com.sellenix.hotel.bean.MineWalletDetailBean
import com.sellenix.hotel.bean.MineWalletRecordsBean
import com.sellenix.hotel.bean.NewSearchFilterListBean
import com.sellenix.hotel.bean.OpenInvoiceBean
import com.sellenix.hotel.bean.OrderChooseRedPackget
import com.sellenix.hotel.bean.OrderDetailBean
import com.sellenix.hotel.bean.OrderListBean
import com.sellenix.hotel.bean.OrderPayBean
import com.sellenix.hotel.bean.PassLoginBean
import com.sellenix.hotel.bean.PreOrderBean
import com.sellenix.hotel.bean.RedPacketBean
import com.sellenix.hotel.bean.RedPacketDetailBean
import com.sellenix.hotel.bean.RedeemCodeBean
import com.sellenix.hotel.bean.SearchFilterListBean
import com.sellenix.hotel.bean.SearchHotelListBean
import com.sellenix.hotel.bean.SearchTwoBean
import com.sellenix.hotel.bean.ShareInfoBean
import com.sellenix.hotel.bean.UpdateApkBean
import com.sellenix.hotel.bean.UserDataInfoBean
import com.sellenix.hotel.bean.UserInfoBean
import com.sellenix.hotel.bean.WalletBean

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The methods hold no shared state, and each call builds its own request, so calls on the
 * implementation from Retrofit.create may run concurrently and in any order.
 */
interface HotelService {

    /**
     * 登录
     */
    @POST("Login/login")
    suspend fun login(@Body body: Map<String, String>): HttpRespondBean<LoginBean>

    /**
     * Retrofit still sends a POST here, with an empty request body, because the method takes no
     * parameters.
     */
    @POST("index/versions")
    suspend fun checkAppVersion(): HttpRespondBean<UpdateApkBean>

    /**
     * The map's keys go to the server exactly as given, and the interface requires no particular
     * names, so each caller must supply the fields this path expects.
     */
    @POST("Login/register")
    suspend fun registerUser(@Body body: Map<String, String>): HttpRespondBean<String>

    @POST("Login/send_sms")
    suspend fun sendSmsCode(@Body body: Map<String, String>): HttpRespondBean<String>

    @POST("Login/check_phone")
    suspend fun checkPhoneRegistered(@Body body: Map<String, String>): HttpRespondBean<Int>

    @POST("index/app_info")
    suspend fun fetchAppInfo(): HttpRespondBean<AppInfo>

    @POST("index/city")
    suspend fun fetchCityList(): HttpRespondBean<List<CityListBean>>

    @POST("index/hotCity")
    suspend fun fetchHotCities(): HttpRespondBean<List<HotCityBean>>

    /**
     * The result is a flat list of CityBean for the cities named by the body, unlike
     * fetchCityList, which takes no body and returns grouped CityListBean entries.
     */
    @POST("index/cityTwo")
    suspend fun fetchSecondLevelCities(@Body body: Map<String, String>): HttpRespondBean<List<CityBean>>

    @POST("index/brand")
    suspend fun fetchBrands(): HttpRespondBean<List<SearchFilterListBean>>

    @POST("index/newBrand")
    suspend fun fetchNewBrands(): HttpRespondBean<List<NewSearchFilterListBean>>

    @POST("Index/banner")
    suspend fun fetchBanners(): HttpRespondBean<List<BannerBean>>

    @POST("Index/recommendHotel")
    suspend fun fetchRecommendedHotels(@Body body: Map<String, String>): HttpRespondBean<HomeHotelListBean>

    @POST("Index/circumHotel")
    suspend fun fetchNearbyHotels(@Body body: Map<String, String>): HttpRespondBean<HomeHotelListBean>

    @POST("index/searchTwo")
    suspend fun searchTwoResults(@Body body: Map<String, String>): HttpRespondBean<List<SearchTwoBean>>

    @POST("index/search")
    suspend fun searchHotels(@Body body: Map<String, String>): HttpRespondBean<SearchHotelListBean>

    @POST("Index/hotelDetails")
    suspend fun fetchHotelDetails(@Body body: Map<String, String>): HttpRespondBean<HotelDetailBean>

    @POST("order/checkRoom")
    suspend fun checkRoomAvailability(@Body body: Map<String, String>): HttpRespondBean<String>

    /**
     * The map's value type is String?, so callers may put null values in it; whether those entries
     * are sent or left out is decided by the converter, not by this interface.
     */
    @POST("pay/pay")
    suspend fun prepayOrder(@Body body: Map<String, String?>): HttpRespondBean<PreOrderBean>

    @POST("user/userData")
    suspend fun fetchUserInfo(): HttpRespondBean<UserInfoBean>

    @POST("user/userInfo")
    suspend fun fetchUserDataInfo(@Body body: Map<String, String>): HttpRespondBean<UserDataInfoBean>

    @POST("Collect/operateCollect")
    suspend fun operateCollect(@Body body: Map<String, String>): HttpRespondBean<String>

    @POST("Collect/operateFootprint")
    suspend fun operateFootprint(@Body body: Map<String, String>): HttpRespondBean<String>

    @POST("Collect/footprint")
    suspend fun fetchFootprints(@Body body: Map<String, String>): HttpRespondBean<FootprintCollectListBean>

    @POST("Index/collectHotel")
    suspend fun fetchCollectedHotels(@Body body: Map<String, String>): HttpRespondBean<HomeHotelListBean>

    @POST("user/Info")
    suspend fun updateUserInfo(@Body body: Map<String, String>): HttpRespondBean<String>

    @POST("Collect/index")
    suspend fun fetchCollectList(@Body body: Map<String, String>): HttpRespondBean<FootprintCollectListBean>

    @POST("Recharge/rechargeList")
    suspend fun fetchRechargeRecords(@Body body: Map<String, String?>): HttpRespondBean<MineWalletRecordsBean>

    @POST("Recharge/details")
    suspend fun fetchWalletDetail(@Body body: Map<String, String?>): HttpRespondBean<MineWalletDetailBean>

    /**
     * This path differs from fetchGroupPinList's only in letter case, and the two are separate
     * strings; this method keeps the payload as a raw String, while the other decodes it into
     * GroupPinListBean.
     */
    @POST("Order/pinList")
    suspend fun fetchPinListRaw(@Body body: Map<String, String?>): HttpRespondBean<String>

    @POST("order/pinList")
    suspend fun fetchGroupPinList(@Body body: Map<String, String>): HttpRespondBean<GroupPinListBean>

    @POST("Order/index")
    suspend fun fetchOrders(@Body body: Map<String, String>): HttpRespondBean<OrderListBean>

    @POST("order/cancel")
    suspend fun cancelOrder(@Body body: Map<String, String>): HttpRespondBean<String>

    /**
     * This method shares its path with submitPayWay. Here the payload is declared as String, and
     * there as OrderPayBean, so the converter picks the decoding from the declared return type.
     */
    @POST("pay/pay_way")
    suspend fun fetchPayWays(@Body body: Map<String, String?>): HttpRespondBean<String>

    @POST("pay/pay_way")
    suspend fun submitPayWay(@Body body: Map<String, String?>): HttpRespondBean<OrderPayBean>

    @POST("order/delete")
    suspend fun deleteOrder(@Body body: Map<String, String>): HttpRespondBean<String>

    @POST("user/invoiceTitleList")
    suspend fun fetchInvoiceTitles(@Body body: Map<String, String>): HttpRespondBean<InvoiceListBean>

    @POST("user/invoiceTitle")
    suspend fun saveInvoiceTitle(@Body body: Map<String, String>): HttpRespondBean<String>

    @POST("User/price")
    suspend fun fetchInvoicePrice(@Body body: Map<String, String>): HttpRespondBean<InvoicePostPrice>

    @POST("user/myInvoice")
    suspend fun fetchMyInvoices(@Body body: Map<String, String>): HttpRespondBean<MineInvoiceListBean>

    /**
     * Coupon/couponList is also used by fetchCouponsForOrder, which decodes the same path into
     * OrderChooseRedPackget for choosing a coupon at order time.
     */
    @POST("Coupon/couponList")
    suspend fun fetchCoupons(@Body body: Map<String, String?>): HttpRespondBean<MineCouponListBean>

    /**
     * Red/index is also used by fetchRedPacketsForOrder, which decodes the response into
     * OrderChooseRedPackget instead of RedPacketBean.
     */
    @POST("Red/index")
    suspend fun fetchRedPackets(@Body body: Map<String, String?>): HttpRespondBean<RedPacketBean>

    /**
     * No body is passed, so the request has to identify the user in some other way, such as
     * headers added when the Retrofit instance is built.
     */
    @POST("user/logout")
    suspend fun logout(): HttpRespondBean<String>

    @POST("Login/newLogin")
    suspend fun loginWithPassword(@Body body: Map<String, String>): HttpRespondBean<PassLoginBean>

    @POST("user/passwordReset")
    suspend fun resetPassword(@Body body: Map<String, String>): HttpRespondBean<String>

    @POST("user/password")
    suspend fun changePassword(@Body body: Map<String, String>): HttpRespondBean<String>

    /**
     * This call sends avatar data as fields in a map body, while uploadAvatarFile sends a file as
     * a multipart part to a different path.
     */
    @POST("user/uploadAvatar")
    suspend fun uploadAvatar(@Body body: Map<String, String>): HttpRespondBean<String>

    @Multipart
    @POST("user/avatar")
    suspend fun uploadAvatarFile(@Part file: MultipartBody.Part): HttpRespondBean<String>

    @POST("Message/addMessage")
    suspend fun addMessage(@Body body: Map<String, String>): HttpRespondBean<String>

    @POST("Red/redDetail")
    suspend fun fetchRedPacketDetail(@Body body: Map<String, String?>): HttpRespondBean<RedPacketDetailBean>

    @POST("Public_data/share")
    suspend fun fetchShareInfo(@Body body: Map<String, String>): HttpRespondBean<ShareInfoBean>

    /**
     * This call returns the wallet summary, while fetchRechargeRecords and fetchWalletDetail on
     * the Recharge paths return the record list and a single entry.
     */
    @POST("Recharge/index")
    suspend fun fetchWallet(@Body body: Map<String, String?>): HttpRespondBean<WalletBean>

    /**
     * Both recharge and payInvoice decode the same OrderPayBean as submitPayWay, so all three
     * payment flows can pass their result to the same payment code.
     */
    @POST("Recharge/recharge")
    suspend fun recharge(@Body body: Map<String, String?>): HttpRespondBean<OrderPayBean>

    @POST("pay/invoice_pay")
    suspend fun payInvoice(@Body body: Map<String, String?>): HttpRespondBean<OrderPayBean>

    @POST("user/invoiceDetail")
    suspend fun fetchInvoiceDetail(@Body body: Map<String, String>): HttpRespondBean<MineInvoiceDetailBean>

    /**
     * openInvoice returns an OpenInvoiceBean, while saveInvoiceTitle returns only a String
     * payload.
     */
    @POST("User/open_invoice")
    suspend fun openInvoice(@Body body: Map<String, String>): HttpRespondBean<OpenInvoiceBean>

    @POST("Order/orderDetail")
    suspend fun fetchOrderDetail(@Body body: Map<String, String>): HttpRespondBean<OrderDetailBean>

    @POST("")
    suspend fun ping(): HttpRespondBean<*>

    /**
     * This call uses the same Red/index path as fetchRedPackets, but the response is decoded into
     * the order-selection shape.
     */
    @POST("Red/index")
    suspend fun fetchRedPacketsForOrder(@Body body: Map<String, String?>): HttpRespondBean<OrderChooseRedPackget>

    @POST("index/indexHotel")
    suspend fun fetchIndexHotels(@Body body: Map<String, String>): HttpRespondBean<HomeHotelListBean>

    /**
     * This call uses the same Coupon/couponList path as fetchCoupons, but the response is decoded
     * into OrderChooseRedPackget, the same type that fetchRedPacketsForOrder returns.
     */
    @POST("Coupon/couponList")
    suspend fun fetchCouponsForOrder(@Body body: Map<String, String?>): HttpRespondBean<OrderChooseRedPackget>

    /**
     * The body allows null values, just like the other order and payment maps, and the result is
     * decoded into RedeemCodeBean.
     */
    @POST("Conversion/operate")
    suspend fun redeemCode(@Body body: Map<String, String?>): HttpRespondBean<RedeemCodeBean>
}
