/*
 * Exposes hotel search data to the UI by wrapping HotelApi repository calls in LiveData. Each
 * public method builds a fresh MutableLiveData, passes a repository call to the inherited request
 * helper, and sets the value in the success callback, so callers must observe the instance each
 * call returns. Keyword suggestion searches share one job field, so starting a new one cancels the
 * previous one if it is still active.
 */
package com.sellenix.hotel.ui.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sellenix.hotel.base.BaseViewModel
import com.sellenix.hotel.bean.CityBean
import com.sellenix.hotel.bean.CityListBean
import com.sellenix.hotel.bean.HotCityBean
import com.sellenix.hotel.bean.NewSearchFilterListBean
import com.sellenix.hotel.bean.SearchFilterListBean
import com.sellenix.hotel.bean.SearchHotelListBean
import com.sellenix.hotel.bean.SearchTwoBean
import kotlinx.coroutines.Job
import app.hotel.remote.HotelApi

class SearchViewModel : BaseViewModel<HotelApi>() {
    override fun createRepository() = HotelApi()


    /**
     * Job of the latest keyword suggestion search, null until the first one; only
     * searchKeyHotelAction uses it.
     */
    private var mSearchJob: Job? = null

    // 获取城市列表
    fun getCityList(): MutableLiveData<List<CityListBean>> =
        MutableLiveData<List<CityListBean>>().apply {
            // No showLoad is passed here, so request's own default applies, as in hotCity and
            // searchHotelAction.
            request(
                action = {
                    repository.getCityList()
                },
                success = { value = it }
            )
        }

    fun hotCity(): MutableLiveData<List<HotCityBean>> =
        MutableLiveData<List<HotCityBean>>().apply {
            request(
                action = {
                    repository.getHotCities()
                },
                success = { value = it }
            )
        }

    fun searchCityTwo(name: String,showLoad:Boolean=false): MutableLiveData<List<CityBean>> =
        MutableLiveData<List<CityBean>>().apply {
            request(
                showLoad = showLoad,
                action = {
                    repository.getCityByName(name)
                },
                success = { value = it }
            )
        }

    fun searchFilterData(showLoad:Boolean=false): MutableLiveData<List<SearchFilterListBean>> =
        MutableLiveData<List<SearchFilterListBean>>().apply {
            request(
                showLoad = showLoad,
                action = {
                    repository.getSearchFilters()
                },
                success = { value = it }
            )
        }

    // 搜索结果
    fun searchHotelAction(cityname:String="",city: String="",startPrice:String = "",endPrice:String="",filtrate:String="",
                          lat:String="",long: String="",page:String=""
    ): MutableLiveData<SearchHotelListBean> =
        MutableLiveData<SearchHotelListBean>().apply {
            // All eight strings default to empty and are passed by position, so their order must
            // match searchHotels' parameter order.
            request(
                action = {
                    repository.searchHotels(cityname,city, startPrice, endPrice, filtrate, lat, long, page)
                },
                success = { value = it }
            )
        }

    // 按键搜索
    fun searchKeyHotelAction(
        keyWord: String, city: String
    ): MutableLiveData<List<SearchTwoBean>> {
        // 添加取消搜索
        if (mSearchJob != null && mSearchJob!!.isActive) {
            // Cancels an earlier search that is still running, so that with rapid typing only the
            // newest keyword's request stays alive.
            mSearchJob!!.cancel()
        }
        return MutableLiveData<List<SearchTwoBean>>().apply {
            // The returned job is stored so the next call can cancel it.
            mSearchJob = request(
                showLoad = false,
                action = {
                    repository.searchSuggestions(keyWord, city)
                },
                success = { value = it }
            )
        }
    }

    // 获取筛选框
    fun searchNewFilterData(showLoad:Boolean=false): MutableLiveData<List<NewSearchFilterListBean>> =
        MutableLiveData<List<NewSearchFilterListBean>>().apply {
            // Follows the same pattern as searchFilterData, but uses getNewSearchFilters.
            request(
                showLoad = showLoad,
                action = {
                    repository.getNewSearchFilters()
                },
                success = { value = it }
            )
        }
}
