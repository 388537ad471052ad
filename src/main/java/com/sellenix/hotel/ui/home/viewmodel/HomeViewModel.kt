/*
 * Exposes the hotel server calls to the UI as LiveData. Each method creates a new MutableLiveData
 * and passes `request` two things: a lambda that calls the HotelApi repository with the caller's
 * arguments, and a callback that stores the result. It then returns the still-empty LiveData at
 * once. The value arrives later, so callers must observe the returned object, and each call starts
 * another request with a different LiveData.
 */
package com.sellenix.hotel.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sellenix.hotel.base.BaseViewModel
import com.sellenix.hotel.bean.AppInfo
import com.sellenix.hotel.bean.BannerBean
import com.sellenix.hotel.bean.HomeHotelListBean
import com.sellenix.hotel.bean.HotelDetailBean
import app.hotel.remote.HotelApi

class HomeViewModel : BaseViewModel<HotelApi>() {

    /**
     * Builds the HotelApi that every method below reaches through `repository`.
     */
    override fun createRepository(): HotelApi = HotelApi()

    fun getBanner(): MutableLiveData<List<BannerBean>> {
        val data = MutableLiveData<List<BannerBean>>()
        // Assigning `value` rather than `postValue` means this callback must run on the main
        // thread. `showError` is false for the banner and home lists, and true only for hotel
        // detail and app info.
        request({ repository.getBanner() }, { data.value = it }, showError = false)
        return data
    }

    fun getHomeRecomHotel(
        page: Int, city: String, startTime: String, endTime: String
    ): MutableLiveData<HomeHotelListBean> {
        val data = MutableLiveData<HomeHotelListBean>()
        request(
            { repository.getHomeRecomHotel(page, city, startTime, endTime) },
            { data.value = it },
            showError = false
        )
        return data
    }

    fun getHomeCollectHotel(page: Int): MutableLiveData<HomeHotelListBean> {
        val data = MutableLiveData<HomeHotelListBean>()
        request({ repository.getHomeCollectHotel(page) }, { data.value = it }, showError = false)
        return data
    }

    fun getHomeCircumHotel(page: Int): MutableLiveData<HomeHotelListBean> {
        val data = MutableLiveData<HomeHotelListBean>()
        request({ repository.getHomeCircumHotel(page) }, { data.value = it }, showError = false)
        return data
    }

    /**
     * Latitude and longitude reach the repository as strings, unchanged.
     */
    fun getHomeCircumHotelByLocation(
        page: Int, lat: String, long: String, city: String
    ): MutableLiveData<HomeHotelListBean> {
        val data = MutableLiveData<HomeHotelListBean>()
        request(
            { repository.getHomeCircumHotelByLocation(page, lat, long, city) },
            { data.value = it },
            showError = false
        )
        return data
    }

    fun getHotelDetail(
        hotelId: String, startTime: String, endTime: String
    ): MutableLiveData<HotelDetailBean> {
        val data = MutableLiveData<HotelDetailBean>()
        request(
            { repository.getHotelDetail(hotelId, startTime, endTime) },
            { data.value = it },
            showError = true
        )
        return data
    }

    fun getAppInfo(): MutableLiveData<AppInfo> {
        val data = MutableLiveData<AppInfo>()
        request({ repository.getAppInfo() }, { data.value = it }, showError = true)
        return data
    }

}
