/*
 * Wraps the hotel app's remote endpoints as suspend functions. Each method builds a string-keyed
 * parameter map from its arguments, if it takes any, and returns the result of one apiServices
 * call as is. The methods share no state besides apiServices and need no particular call order.
 */
package app.hotel.remote

import com.sellenix.hotel.base.HotelBaseApi
import com.sellenix.hotel.bean.AppInfo
import com.sellenix.hotel.bean.BannerBean
import com.sellenix.hotel.bean.CityBean
import com.sellenix.hotel.bean.CityListBean
import com.sellenix.hotel.bean.HomeHotelListBean
import com.sellenix.hotel.bean.HotCityBean
import com.sellenix.hotel.bean.HotelDetailBean
import com.sellenix.hotel.bean.HttpRespondBean
import com.sellenix.hotel.bean.NewSearchFilterListBean
import com.sellenix.hotel.bean.SearchFilterListBean
import com.sellenix.hotel.bean.SearchHotelListBean
import com.sellenix.hotel.bean.SearchTwoBean

class HotelApi: HotelBaseApi() {

    /**
     * 新版的筛选条件获取
     */
    suspend fun getNewSearchFilters(): HttpRespondBean<List<NewSearchFilterListBean>> {
        // Uses fetchNewBrands, a separate endpoint from the fetchBrands call in getSearchFilters,
        // and the result has a different element type.
        return apiServices.fetchNewBrands()
    }

    /**
     * 城市数据
     */
    suspend fun getCityList(): HttpRespondBean<List<CityListBean>> {
        return apiServices.fetchCityList()
    }

    /**
     * 热门城市数据
     */
    suspend fun getHotCities() : HttpRespondBean<List<HotCityBean>> {
        return apiServices.fetchHotCities()
    }


    /**
     * 通过城市名获取城市信息
     */
    suspend fun getCityByName(name: String): HttpRespondBean<List<CityBean>> {
        // The name goes under "city_name", the same key searchHotels uses for its cityname
        // argument.
        val params = mapOf(
            "city_name" to name
        )
        return apiServices.fetchSecondLevelCities(params)
    }

    /**
     * 获取酒店筛选分类的数据
     */
    suspend fun getSearchFilters(): HttpRespondBean<List<SearchFilterListBean>>{
        return apiServices.fetchBrands()
    }

    /**
     * 搜索酒店，经纬度都不为空时才按位置搜索
     */
    suspend fun searchHotels(cityname: String, city: String, startPrice: String, endPrice: String, filtrate: String, lat: String, long: String, page: String): HttpRespondBean<SearchHotelListBean>{
        // The map is mutable because location keys may be added below. Both city and cityname are
        // sent, filtrate goes under the key "BrandId", and prices and page are passed unchanged as
        // strings.
        val params = mutableMapOf(
            "city" to city,
            "city_name" to cityname,
            "start_price" to startPrice,
            "end_price" to endPrice,
            "BrandId" to filtrate,
            "page" to page)
        // Both coordinates must be non-empty for either to be sent. For example, lat "31.2" with
        // an empty long adds neither key.
        if (lat.isNotEmpty() && long.isNotEmpty()) {
            params["lat"] = lat
            params["long"] = long
        }
        return apiServices.searchHotels(params)
    }

    /**
     * 关键字搜索
     */
    suspend fun searchSuggestions(keyWord: String, city: String): HttpRespondBean<List<SearchTwoBean>>{
        val params = mapOf(
            "search_name" to keyWord,
            "city" to city
        )
        return apiServices.searchTwoResults(params)
    }

    /**
     * 首页轮播图
     */
    suspend fun getBanner(): HttpRespondBean<List<BannerBean>> {
        return apiServices.fetchBanners()
    }

    /**
     * 首页推荐酒店
     */
    suspend fun getHomeRecomHotel(page: Int, city: String, startTime: String, endTime: String): HttpRespondBean<HomeHotelListBean> {
        // The Int page becomes a string through the template, so page 2 is sent as "2".
        val params = mapOf("page" to "$page", "city" to city, "start_time" to startTime, "end_time" to endTime)
        return apiServices.fetchRecommendedHotels(params)
    }

    /**
     * 首页收藏的酒店
     */
    suspend fun getHomeCollectHotel(page: Int): HttpRespondBean<HomeHotelListBean> {
        return apiServices.fetchCollectedHotels(mapOf("page" to "$page"))
    }

    /**
     * 周边酒店
     */
    suspend fun getHomeCircumHotel(page: Int): HttpRespondBean<HomeHotelListBean> {
        // Sends only the page, while getHomeCircumHotelByLocation sends location to the same
        // fetchNearbyHotels call.
        return apiServices.fetchNearbyHotels(mapOf("page" to "$page"))
    }

    /**
     * 按位置查周边酒店
     */
    suspend fun getHomeCircumHotelByLocation(page: Int, lat: String, long: String, city: String): HttpRespondBean<HomeHotelListBean> {
        // Unlike searchHotels, lat, long and city are always included, even when they are empty
        // strings.
        val params = mapOf("page" to "$page", "lat" to lat, "long" to long, "city" to city)
        return apiServices.fetchNearbyHotels(params)
    }

    /**
     * 酒店详情
     */
    suspend fun getHotelDetail(hotelId: String, startTime: String, endTime: String): HttpRespondBean<HotelDetailBean> {
        val params = mapOf("hotel_id" to hotelId, "start_time" to startTime, "end_time" to endTime)
        return apiServices.fetchHotelDetails(params)
    }

    /**
     * 启动页信息
     */
    suspend fun getAppInfo(): HttpRespondBean<AppInfo> {
        return apiServices.fetchAppInfo()
    }
}
