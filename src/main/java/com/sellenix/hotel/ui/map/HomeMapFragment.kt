/*
 * Centers the Baidu map on the stored location, fetches the first page of nearby hotels and draws
 * one price marker per hotel. hotels and markers are parallel lists: index i in each refers to the
 * same hotel. selected holds the index of the highlighted hotel, or -1 for none. Tapping a marker
 * calls select, which swaps the marker icons and fills the card, and tapping the card opens that
 * hotel. Each new reply clears the map, both lists and the selection before drawing again.
 */
package com.sellenix.hotel.ui.map

import android.content.Intent
import android.view.View
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.bumptech.glide.Glide
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseFragment
import com.sellenix.hotel.bean.HomeHotelBean
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.databinding.FragmentHomeMapBinding
import com.sellenix.hotel.databinding.LayoutMapMarkNormalBinding
import com.sellenix.hotel.databinding.LayoutMapMarkSelectBinding
import com.sellenix.hotel.ui.home.view.HotelDetailActivity
import com.sellenix.hotel.ui.home.viewmodel.HomeViewModel

/**
 * 地图找酒店：当前位置周边的酒店以价格标记显示，点标记选中并显示酒店卡片，点卡片进酒店详情
 */
class HomeMapFragment : BaseFragment<HomeViewModel, FragmentHomeMapBinding>() {
    companion object {
        fun create(): HomeMapFragment {
            return HomeMapFragment()
        }
    }

    private val hotels = ArrayList<HomeHotelBean>()
    private val markers = ArrayList<Marker>()
    /**
     * -1 means no hotel is selected and the card stays hidden.
     */
    private var selected = -1

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_map
    }

    override fun getViewModelClass(): Class<HomeViewModel>? {
        return HomeViewModel::class.java
    }

    override fun setupToolBar(paddingTop: Boolean, view: View) {
        super.setupToolBar(paddingTop, view)
        val binding = viewDataBinding!!
        binding.cardMap.visibility = View.GONE
        // The tapped marker's index in markers is also its hotel's index in hotels.
        binding.bmapView.map.setOnMarkerClickListener { marker ->
            select(markers.indexOf(marker))
            true
        }
        binding.cardMap.setOnClickListener {
            val intent = Intent()
            // Reads the hotel at selected; the card only becomes visible after select has set that
            // index.
            intent.putExtra("id", hotels[selected].hotel_id)
            toActivity(HotelDetailActivity::class.java, intent)
        }
    }

    override fun loadDataOnce() {
        super.loadDataOnce()
        val config = AppConfig.getInstance()
        val map = viewDataBinding!!.bmapView.map
        // Moves the map center to the stored location before any hotel arrives.
        map.setMapStatus(
            MapStatusUpdateFactory.newLatLng(
                LatLng(config.locationLat.toDouble(), config.locationLong.toDouble())
            )
        )
        viewModel!!.getHomeCircumHotelByLocation(
            1, config.locationLat, config.locationLong, config.locationCity
        ).observe(viewLifecycleOwner) { bean ->
            map.clear()
            hotels.clear()
            markers.clear()
            selected = -1
            viewDataBinding!!.cardMap.visibility = View.GONE
            bean.list.forEach { hotel ->
                val options = MarkerOptions()
                    .position(LatLng(hotel.latitude.toDouble(), hotel.longitude.toDouble()))
                    .icon(markIcon(hotel, false))
                hotels.add(hotel)
                // Adding the hotel and its marker in the same step keeps both lists the same
                // length and in the same order.
                markers.add(map.addOverlay(options) as Marker)
            }
        }
    }

    /**
     * 价格标记，选中的用选中样式
     */
    private fun markIcon(hotel: HomeHotelBean, select: Boolean): BitmapDescriptor {
        // Inflates a fresh marker layout on each call and turns the view into a bitmap, so a hotel
        // priced 299 shows "¥299".
        val mark = if (select) {
            LayoutMapMarkSelectBinding.inflate(layoutInflater).tvMark
        } else {
            LayoutMapMarkNormalBinding.inflate(layoutInflater).tvMark
        }
        mark.text = "¥${hotel.price}"
        return BitmapDescriptorFactory.fromView(mark)
    }

    private fun select(index: Int) {
        // Returns the previously selected marker to its normal icon before highlighting the new
        // one.
        if (selected >= 0) {
            markers[selected].setIcon(markIcon(hotels[selected], false))
        }
        selected = index
        val hotel = hotels[index]
        markers[index].setIcon(markIcon(hotel, true))
        val binding = viewDataBinding!!
        Glide.with(this).load(hotel.img).into(binding.ivItemImg)
        binding.tvItemName.setTitle(hotel.name)
        binding.tvItemPrice.text = "¥${hotel.price}起"
        binding.tvItemPosition.text = "${hotel.addr} 距您${hotel.distance}km"
        binding.cardMap.visibility = View.VISIBLE
    }
}
