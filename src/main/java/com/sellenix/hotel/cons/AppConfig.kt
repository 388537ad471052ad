/*
 * A process-wide settings holder for the hotel app, reached through the synchronized singleton in
 * the companion object. Most properties keep no field: each get or set goes straight to SpUtils or
 * SpObjectUtils under a fixed key, so values outlive the process. City names, coordinates, the
 * stay dates and the city collections live only in memory. init must run with a Context before
 * mContext is read, and it resets the stay dates to today and tomorrow.
 */
package com.sellenix.hotel.cons

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.baidu.location.LocationClientOption
import com.common.library.ComMain
import com.common.library.sp.SpObjectUtils
import com.common.library.sp.SpUtils
import com.common.library.utils.DateUtils
import com.sellenix.hotel.bean.CityBean
import com.sellenix.hotel.bean.CityListBean
import com.sellenix.hotel.bean.UserInfoBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import kotlin.jvm.JvmStatic
import kotlin.jvm.Synchronized

class AppConfig {

    /**
     * lateinit, so reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context
    // 应用信息颜色
    var appInfoColor = "#ffffff"

    // 支付页面名称
    var payPageName = ""

    /**
     * 应用是否显示头像 true--显示头像
     */
    var avatarImage: Boolean
        set(value) {
            SpUtils.putBoolean("is_avaerimg", value)
        }
        get() = SpUtils.getBoolean("is_avaerimg", false)

    /**
     * 应用的主题模式，默认为0
     */
    var appTheme: Int
        set(value) {
            SpUtils.putInt("app_theme", value)
        }
        get() = SpUtils.getInt("app_theme", 0)

    var isAgreement: Boolean
        set(value) {
            SpUtils.putBoolean("is_agreement", value)
        }
        get() = SpUtils.getBoolean("is_agreement", false)

    /**
     * 应用当前是否是第一次使用 默认为第一次使用
     */
    var isFirstUse: Boolean
        set(value) {
            // The flag is stored inverted: assigning isFirstUse = false writes true, and the
            // getter negates it back. With nothing stored, the default false reads as true, so a
            // fresh install counts as first use.
            SpUtils.putBoolean("first_use", !value)
        }
        get() = !SpUtils.getBoolean("first_use", false)

    /**
     * 应用当前是否登陆
     */
    var isLogin: Boolean
        set(value) {
            SpUtils.putBoolean("user_login", value)
        }
        get() = SpUtils.readBoolean("user_login")

    // 登出，清除保存信息
    fun logout() {
        // Only the login flag, user id and auth key are reset; userInfo and the profile flags keep
        // their stored values.
        isLogin = false
        userId = ""
        authKey = ""
    }

    // 保存历史城市列表
    fun saveHistoryCityList(list: ArrayList<String>) {
        SpObjectUtils.putObject("HistoryCityList", list)
    }

    // 获取历史城市列表
    fun getHistoryCityList(): ArrayList<String>? {
        // The TypeToken carries the generic list type so the stored value comes back as a list of
        // strings; the result may be null.
        return SpObjectUtils.getObject(
            "HistoryCityList",
            object : TypeToken<ArrayList<String>?>() {}.type
        ) as ArrayList<String>?
    }

    // 清空历史索引城市列表
    fun clearHistoryCityList() {
        SpObjectUtils.remove("HistoryCityList")
    }

    // 保存历史搜索记录
    fun saveSearchHistory(list: ArrayList<String>) {
        SpObjectUtils.putObject("searchHistory", list)
    }

    // 获取历史搜索记录
    fun getSearchHistory(): ArrayList<String>? {
        return SpObjectUtils.getObject(
            "searchHistory",
            object : TypeToken<ArrayList<String>?>() {}.type
        ) as ArrayList<String>?
    }

    // 清空历史搜索记录
    fun clearSearchHistory() {
        SpObjectUtils.remove("searchHistory")
    }

    /**
     * 用户是否补充个人地址 默认false
     */
    var isAddress: Boolean
        set(value) {
            SpUtils.putBoolean("is_address", value)
        }
        get() = SpUtils.getBoolean("is_address", false)

    /**
     * 用户是否补充基本信息 默认false
     */
    var isargmentaddress: Boolean
        set(value) {
            SpUtils.putBoolean("is_argmentaddress", value)
        }
        get() = SpUtils.getBoolean("is_argmentaddress", false)

    /**
     * 用户authKey
     */
    var authKey: String
        set(value) {
            SpUtils.putString("auth_key", value)
        }
        get() = SpUtils.getString("auth_key", "")

    /**
     * 用户id
     */
    var userId: String
        set(value) {
            SpUtils.putString("user_id", value)
        }
        get() = SpUtils.getString("user_id", "")


    /**
     * 用户基本信息
     */
    var userInfo: UserInfoBean?
        set(value) {
            // A null assignment writes nothing, so any earlier JSON stays stored.
            value?.let {
                val userInfoJson = Gson().toJson(it);
                SpUtils.putString("userInfo_Bean", userInfoJson)
            }
        }
        get() {
            val userInfoJson = SpUtils.readString("userInfo_Bean")
            // Each read parses the stored JSON into a new object, so changes to the returned bean
            // persist only when it is assigned back.
            return Gson().fromJson<UserInfoBean>(userInfoJson,UserInfoBean::class.java)
        }

    /**
     * Created on first use and bound to the main looper, so posted work runs on the UI thread.
     */
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    // 定位城市名
    var locationCity = "北京"

    // 当前城市名，为空时返回空字符串
    var currentCity = "北京"
        get() {
            return if (field.isEmpty()) "" else field
        }
    // 所有城市的名字集合
    val mAllCityList = ArrayList<CityListBean>()
    // 所有城市的首字母集合
    val mCityMap = HashMap<String, List<CityBean>>()

    // 当前经纬度
    var locationLat = "39.90002"
    var locationLong = "116.30002"


    /**
     * 默认定位参数包（网络定位模式，定位频率，是否返回地址信息）
     * @param span 网络定位定位频率
     * @param needAddress 是否返回地址信息
     * @return 定位参数包
     */
    fun getLocationOption(span: Int, needAddress: Boolean): LocationClientOption {
        // A new option object is built on each call; only the interval and the address flag vary
        // by caller.
        val option = LocationClientOption()

        option.locationMode =
            LocationClientOption.LocationMode.Hight_Accuracy//可选，设置定位模式为高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setCoorType("bd09ll")//可选，设置返回经纬度坐标类型
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；

        option.setScanSpan(span)//可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次

        option.setIsNeedAddress(needAddress)//可选，设置是否需要地址信息

        option.setIsNeedLocationDescribe(false);//可选，是否需要位置描述信息

        option.setNeedDeviceDirect(true);//可选，设置是否需要设备方向结果

        option.setLocationNotify(false);//可选，设置是否当gps有效时按照1S/1次频率输出GPS结果

        option.setIgnoreKillProcess(true);//可选，设置是否在stop的时候杀死定位SDK的进程，这里不杀死

        option.setIsNeedLocationDescribe(false);//可选，设置是否需要位置语义化结果，
        //可以在BDLocation.getLocationDescribe里得到

        option.setIsNeedLocationPoiList(false);//可选，设置是否需要POI结果，可以在BDLocation.getPoiList里得到

        option.SetIgnoreCacheException(false);//可选，设置是否收集CRASH信息

        option.setOpenGps(true)//可选，设置是否开启Gps定位

        option.setIsNeedAltitude(false)//可选，设置定位时是否需要海拔信息

        option.setOpenAutoNotifyMode()
        return option;
    }

    var startDate: Date = Date()
    /**
     * Computed when the instance is built; for example, a start date of the 10th gives an end date
     * of the 11th, which is a one-night stay.
     */
    var endDate = DateUtils.addDays(startDate, 1)

    /**
     * 初始化
     */
    fun init(context: Context) {
        mContext = context
        // The dates are recomputed here because the field initializers ran when the singleton was
        // first created, which may have been earlier.
        startDate = Date()
        endDate = DateUtils.addDays(startDate, 1)
        //设置是否Debug
        ComMain.setDebug(AppConstants.DEBUG)
        // The debug flag is set before the ComMain instance is fetched and initialized with the
        // context.
        val comMain = ComMain.getInstance()
        //初始化操作
        comMain.init(context)
    }

    companion object {

        private var instance: AppConfig? = null

        /**
         * Synchronized on the companion, so concurrent first calls still create exactly one
         * AppConfig.
         */
        @Synchronized
        @JvmStatic
        fun getInstance(): AppConfig {
            if (instance == null) {
                instance = AppConfig()
            }
            return instance!!
        }

        /**
         * getOrCreate and getSingleton are aliases that return the same instance as getInstance.
         */
        @JvmStatic
        fun getOrCreate(): AppConfig = getInstance()

        @JvmStatic
        fun getSingleton(): AppConfig = getInstance()
    }
}
