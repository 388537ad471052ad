/*
 * Shows one hotel's detail page. loadData fetches the hotel for the stay dates held in AppConfig,
 * builds five list items (banner, dates, rooms, note, recommended hotels) and hands them to
 * HotelDetailAdapter; it then fetches nearby hotels to fill the last item. The public
 * clickListener handles user actions: filtering rooms, toggling the collect state, opening maps,
 * sharing, the nearby list, date picking and order submission. mAllRoomData keeps the unfiltered
 * rooms so every filter starts from the full set, and list holds the items whose beans the collect
 * result updates in place. Returning from the date screen with changed dates reloads everything.
 */
package com.sellenix.hotel.ui.home.view

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.poi.BaiduMapPoiSearch
import com.baidu.mapapi.utils.poi.PoiParaOption
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.library.utils.ClickFilter
import com.common.library.utils.ClipboardUtils
import com.common.library.utils.DateUtils
import com.common.library.utils.ToastUtils
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.bean.HomeHotelBean
import com.sellenix.hotel.bean.HotelDetailBean
import com.sellenix.hotel.bean.HotelDetailHouseBean
import com.sellenix.hotel.bean.HttpRespondBean
import com.sellenix.hotel.bean.NewPriceArray
import com.sellenix.hotel.bean.Price
import com.sellenix.hotel.bean.entity.HotelDetailItem
import com.sellenix.hotel.bean.entity.PreOrderEntity
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.ui.home.adapter.HotelDetailAdapter
import com.sellenix.hotel.ui.home.adapter.provider.HouseProvider
import com.sellenix.hotel.ui.home.view.fragment.HomeFragment
import com.sellenix.hotel.ui.home.viewmodel.CommonViewModel
import com.sellenix.hotel.ui.home.viewmodel.HomeViewModel
import com.sellenix.hotel.ui.mine.viewmodel.UserViewModel
import com.sellenix.hotel.ui.order.view.HotelOrderSubmitActivity
import com.sellenix.hotel.um.ShareHelper
import com.sellenix.hotel.widget.MapChooseDialog
import com.sellenix.hotel.widget.ShareDialog
import com.umeng.socialize.bean.SHARE_MEDIA
import unnamed.MapNavigator

/**
 *  Description : 酒店详情
 */
class HotelDetailActivity : BaseActivity<HomeViewModel, Nothing>() {

    /**
     * Hotel id from the launching intent's "id" extra, empty when absent; it is sent with both the
     * detail request and the collect request.
     */
    private var mHotelId: String = ""
    /**
     * Latest detail reply. It stays null until the first detail arrives, and onBookClick ignores
     * taps while it is null.
     */
    private var mHotelDetailBean: HotelDetailBean? = null
    /**
     * Items shown by the adapter, in fixed order: 0 banner, 1 dates, 2 rooms, 3 note, 4
     * recommended hotels. Each detail reply replaces it with a new list, so the index lookups
     * elsewhere rely on this order.
     */
    private var list = ArrayList<HotelDetailItem>()
    private val mAdapter by lazy { HotelDetailAdapter(this) }
    /**
     * Full room list of the current detail. Filtering copies rooms out of it and never removes
     * any, so choosing the all option again restores every room.
     */
    private var mAllRoomData: ArrayList<HotelDetailHouseBean> = arrayListOf()
    /**
     * Dates as yyyy-MM-dd that the shown detail was loaded for. onActivityResult compares against
     * them to skip a reload when the picked range is unchanged.
     */
    private var mStartDate = ""
    private var mEndDate = ""

    override fun getLayoutId(): Int = R.layout.activity_hotel_detail

    override fun getViewModelClass(): Class<HomeViewModel>? {
        return HomeViewModel::class.java
    }

    /**
     * Reads the hotel id and attaches the adapter; mHotelId must be set before loadData sends it.
     */
    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        mHotelId = intent.getStringExtra("id") ?: ""
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter
    }

    override fun loadData() {
        super.loadData()
        // Clearing first means a reload after a date change starts empty; otherwise rooms from the
        // old dates would stay in mAllRoomData beside the new ones.
        mAllRoomData.clear()
        list.clear()
        // Both dates come from the shared AppConfig, so this page uses the range picked on other
        // screens; the same strings are kept for the later change check.
        val startTime = DateUtils.formatDate(AppConfig.getOrCreate().startDate, "yyyy-MM-dd")
        val endTime = DateUtils.formatDate(AppConfig.getOrCreate().endDate, "yyyy-MM-dd")
        // The nearby-hotel request is nested inside this observer, so it is started after each
        // detail reply, including a null one.
        viewModel?.getHotelDetail(this@HotelDetailActivity.mHotelId, startTime, endTime)
            ?.observe(this@HotelDetailActivity) { detailBean ->
                detailBean?.let {
                    this@HotelDetailActivity.mHotelDetailBean = detailBean
                    // Rooms are copied into mAllRoomData so the room item and the filter share one
                    // full list.
                    this@HotelDetailActivity.mAllRoomData.addAll(detailBean.room_data)
                    list = ArrayList<HotelDetailItem>(4).apply {
                        //banner
                        add(HotelDetailItem().apply {
                            setHotelDetailBean(detailBean)
                        })
                        //日期选择
                        add(HotelDetailItem().apply {
                            // This item carries no data of its own; the block only records the
                            // dates this load used.
                            this@HotelDetailActivity.mStartDate = startTime
                            this@HotelDetailActivity.mEndDate = endTime
                        })
                        //房型
                        add(HotelDetailItem().apply {
                            // Search tags offered as filter choices; onFilterClick matches each
                            // room's search value against the chosen tag.
                            setSearchData(detailBean.search_data)
                            if (detailBean.search_data.isNotEmpty()) {
                                detailBean.search_data[0]
                            }
                            // mAllRoomData itself is passed here; a later filter swaps another
                            // list into this item.
                            setRoomList(this@HotelDetailActivity.mAllRoomData)
                        })
                        //提示
                        add(HotelDetailItem().apply {
                            // An empty note is skipped, leaving the note item without one.
                            if (!TextUtils.isEmpty(detailBean.room_note))
                                setRoomNote(detailBean.room_note)
                        })
                        //推荐酒店
                        add(HotelDetailItem().apply {

                        })
                    }
                    // setList replaces the adapter's data with the five new items.
                    mAdapter.setList(list)
                }
                // Asks for page 1 of hotels around the stored location and city.
                viewModel?.getHomeCircumHotelByLocation(
                    1,
                    AppConfig.getOrCreate().locationLat,
                    AppConfig.getOrCreate().locationLong,
                    AppConfig.getOrCreate().currentCity
                )?.observe(this@HotelDetailActivity) { listBean ->
                    listBean?.let {
                        // Index 4 is the recommended-hotel item built last above. This request is
                        // started inside the detail observer, so list normally has five items by
                        // then; a null detail leaves list cleared by loadData, with no item to fill.
                        list.getOrNull(4)?.setHotelList(listBean.list)
                        // A full refresh is needed because setHotelList changes an existing item
                        // in place, which the adapter cannot notice by itself.
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
    }

    /**
     * Handles every user action raised through OnHotelDetailClickListener, working on this
     * activity's fields.
     */
    val clickListener: OnHotelDetailClickListener = object : OnHotelDetailClickListener {
        //筛选
        override fun onFilterClick(item: String, houseProvider: HouseProvider) {
            // Index 2 is the room item, so this assumes the detail has loaded and the adapter
            // holds all five items.
            val roomItem = mAdapter.data[2]
            // For any tag other than the all option, keeps rooms whose search value contains the
            // tag; for example, three rooms of which one contains it give a one-room list. The
            // item and the provider both get the list, so the stored item and the shown rows
            // agree.
            if (item != "全部") {
                val filterList = ArrayList<HotelDetailHouseBean>()
                mAllRoomData.forEach {
                    if (it.search.contains(item)) {
                        filterList.add(it)
                    }
                }
                roomItem.setRoomList(filterList)
                houseProvider.setData(filterList)
            } else {
                roomItem.setRoomList(mAllRoomData)
                houseProvider.setData(mAllRoomData)
            }
        }

        //酒店收藏
        override fun onCollectClick(holder: BaseViewHolder, id: String) {
            // Does nothing once the activity is no longer alive.
            if (!isActivityAlive()) {
                return
            }
            this@HotelDetailActivity.toggleCollect(holder, id)
        }

        //地图
        override fun onMapClick(lat: String, lng: String, title: String, addr: String) {
            // A rapid repeat tap is ignored, so one tap opens one map dialog.
            if (ClickFilter.isFastClick()) {
                return
            }
            showMapNavigateDialog(lat, lng, title, addr)
        }

        //选择时间
        override fun onTimeClick() {
            // The result returns to onActivityResult under this request code.
            startActivityForResult(
                SelectTimeActivity::class.java,
                HomeFragment.REQUEST_DATES
            )
        }

        //推荐酒店 点击酒店
        override fun onHotelClick(hotBean: HomeHotelBean) {
            // Opens another instance of this screen for the tapped hotel, passing its id under the
            // same "id" key that initView reads.
            val intent = Intent()
            intent.putExtra("id", hotBean.hotel_id)
            startActivityWithIntent(HotelDetailActivity::class.java, intent)
        }

        //预定
        override fun onBookClick(houseBean: HotelDetailHouseBean?, price: Price?) {
            // A rapid repeat tap is ignored, so one tap starts at most one order screen.
            if (ClickFilter.isFastClick()) {
                return
            }

            if (!isActivityAlive()) {
                return
            }

            // A room_status of 0 shows the full-room toast and starts no order; a null price or
            // null status skips this check.
            if (price?.room_status != null && price.room_status == 0) {
                ToastUtils.showToast("该房已经满房")
                return
            }

            // Without a loaded detail no order can be built, so the tap is ignored.
            if (mHotelDetailBean != null) {
                var numbers = ArrayList<NewPriceArray>()
                // price.type picks the price array sent with the order: 1 tc_data, 2 jj_data, 3
                // dc_data, 4 new_price_array. Any other type, or a null price, leaves the empty
                // list.
                if (price?.type == 1) {
                    numbers = houseBean?.new_price_array_data!!.tc_data

                } else if (price?.type == 2) {
                    numbers = houseBean?.new_price_array_data!!.jj_data

                } else if (price?.type == 3) {
                    numbers = houseBean?.new_price_array_data!!.dc_data

                } else if (price?.type == 4) {
                    numbers = houseBean?.new_price_array!!
                }
                Log.v("----jdoe：houseBean", "" + houseBean)
                //需要提交的订单数据
                val preOrderEntity = PreOrderEntity(
                    mHotelDetailBean!!.hotel_id.toString(),
                    mHotelDetailBean!!.name.toString(),
                    houseBean?.invoice_explain.toString(),
                    price?.describe.toString(),
                    houseBean?.sroomId.toString(),
                    houseBean?.roomTypeName.toString(),
                    "${houseBean?.areaDesc} ${houseBean?.bedDes} ${houseBean?.windowDesc} ${houseBean?.floor}层",
                    houseBean?.pin_price.toString(),
                    price?.price.toString(),
                    houseBean?.rate_planId.toString(),
                    houseBean?.numbers_customers.toString(),
                    houseBean?.invoice_explain_id.toString(),
                    price?.meal.toString(),
                    houseBean?.practical_price.toString(),
                    numbers,
                    houseBean?.identification.toString(),
                    price?.type.toString(),
                    houseBean?.price_type.toString(),
                    houseBean?.jj_productCode.toString(),
                    houseBean?.jj_room_id.toString(),
                    houseBean?.jj_hotel_id.toString(),
                    houseBean?.dc_productCode.toString(),
                    houseBean?.dc_room_id.toString(),
                    houseBean?.dc_hotel_id.toString(),
                    price?.cancel_array,
                    price?.cancel_type.toString(),
                    price?.sql_cancel_array
                )
                // The entity travels under the "orderEntity" key. Nullable values were turned into
                // strings with toString, so a null field arrives as the text null.
                val intent = Intent()
                intent.putExtra("orderEntity", preOrderEntity)
                startActivityWithIntent(HotelOrderSubmitActivity::class.java, intent)
            }
        }

        //分享
        override fun onShareClick(bean: HotelDetailBean) {
            // Sharing first asks the server for share info, and the dialog appears only after that
            // reply.
            requestShareInfo(bean)
        }

        //电话
        override fun onCallClick(tel: String) {
            // Without a number a toast says so; otherwise the number is copied to the clipboard,
            // not dialed.
            if (TextUtils.isEmpty(tel)) {
                ToastUtils.showToast("酒店暂无联系方式")
                return
            }
            ClipboardUtils.copyText(context, tel)
        }

        //查看附近
        override fun onNearbyClick() {
            // Opens the nearby list with no extras.
            startActivityWithIntent(HotelFujinListActivity::class.java)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_DATES is the request code passed in onTimeClick; the new dates are read from
        // AppConfig, not from the result intent.
        if (requestCode == HomeFragment.REQUEST_DATES && resultCode == Activity.RESULT_OK) {
            val startDate = DateUtils.formatDate(AppConfig.getOrCreate().startDate, "yyyy-MM-dd")
            val endDate = DateUtils.formatDate(AppConfig.getOrCreate().endDate, "yyyy-MM-dd")
            // Reloads only when either date differs from those the shown detail used, so
            // confirming the same range sends no request.
            if (this@HotelDetailActivity.mStartDate != startDate || this@HotelDetailActivity.mEndDate != endDate) {
                this@HotelDetailActivity.loadData()
            }
        }
    }

    /**
     * Dialog index 0 opens a map POI search around the hotel and index 1 opens the navigator; any
     * other index does nothing.
     */
    private fun showMapNavigateDialog(lat: String, lng: String, title: String, addr: String) {
        val dialog = MapChooseDialog(context)
        dialog.setOnDialogClickListener(object : MapChooseDialog.MapDialogClickListener {
            override fun onMapSelected(index: Int) {
                when (index) {
                    0 -> {
                        openBaiduMapPoiSearch(lat, lng, title)
                    }
                    1 -> {
                        openNavigationMap(lat, lng, title)
                    }
                }
            }
        })
        dialog.show()

    }

    private fun showShareDialog(bean: HotelDetailBean) {
        val shareDialog = ShareDialog(context)
        shareDialog.setOnDialogClickListener(object : ShareDialog.ShareDialogClickListener {
            override fun onShareDialogItemClick(index: Int) {
                // Index 1 shares to WEIXIN_CIRCLE, while 0 and any other index use WEIXIN. The
                // hotel's first image becomes the share picture, so image must not be empty.
                val umengPlatform: SHARE_MEDIA?
                when (index) {
                    0 -> {
                        umengPlatform = SHARE_MEDIA.WEIXIN
                    }
                    1 -> {
                        umengPlatform = SHARE_MEDIA.WEIXIN_CIRCLE
                    }
                    else -> {
                        umengPlatform = SHARE_MEDIA.WEIXIN
                    }
                }
                ShareHelper.share(
                    this@HotelDetailActivity, umengPlatform,
                    bean.name, bean.image[0].img, bean.description,
                    "https://baidi.com", null
                )
            }
        })
        shareDialog.show()

    }

    /**
     * Shows loading before the request; onCollectResult dismisses it for each reply that reaches
     * it.
     */
    private fun toggleCollect(holder: BaseViewHolder, id: String) {
        showLoading()
        // mHotelId identifies the hotel; id is the current collect id, empty or "0" when not yet
        // collected. The model is not this screen's own, so its failure message and its end of
        // loading are passed on here; only a success reaches onCollectResult.
        UserViewModel().apply { observeUi(uiChange) }.operateCollect(mHotelId, id)
            .observe(this@HotelDetailActivity) { bean ->
                onCollectResult(id, holder, bean)
            }
    }

    /**
     * The icon on the passed holder changes at once. The bean in list[0] is updated too, so a
     * later rebind shows the same state.
     */
    private fun onCollectResult(id: String, holder: BaseViewHolder, bean: HttpRespondBean<*>?) {
        dismissLoading()
        bean?.let {
            if (it.isSuccess) {
                // An empty or "0" id means the hotel was not collected, so a success here means it
                // is now collected and the reply's payload is kept as the new collect_id; otherwise
                // the collection was removed and is_collect becomes "2".
                if (TextUtils.isEmpty(id) || id == "0") {
                    holder.setImageResource(
                        R.id.img_btn_collect,
                        R.mipmap.collect_ok_img
                    )
                    // list[0] is the banner item, and its bean holds the collect state; is_collect
                    // "1" marks the hotel as collected.
                    list[0].getHotelDetailBean()?.is_collect = "1"
                    list[0].getHotelDetailBean()?.collect_id = it.result.toString()

                } else {
                    holder.setImageResource(
                        R.id.img_btn_collect,
                        R.mipmap.collect_img
                    )
                    list[0].getHotelDetailBean()?.is_collect = "2"
                    list[0].getHotelDetailBean()?.collect_id = ""
                }
                // Refresh so rows built from the changed bean show the new state.
                mAdapter.notifyDataSetChanged()
            } else {
                // A failed reply shows its server message; loading was already dismissed above.
                showToast(it.msg)
            }
        }
    }

    /***************************分割******************************************/
    //打开百度地图POI检索
    private fun openBaiduMapPoiSearch(lat: String, lng: String, title: String) {
        // A rapid repeat selection is ignored, so the map opens once.
        if (ClickFilter.isFastClick()) {
            return
        }
        showToast("正在打开地图......")
        try {
            val latLng = LatLng(lat.toDouble(), lng.toDouble())
            // Searches for the hotel title within radius 100 around its coordinates.
            val baiduMapPoiOption = PoiParaOption()
                .key(title)
                .center(latLng)
                .radius(100)
            BaiduMapPoiSearch.openBaiduMapPoiNearbySearch(baiduMapPoiOption, this)
            BaiduMapPoiSearch.finish(this)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    //打开导航地图
    private fun openNavigationMap(lat: String, lng: String, title: String) {
        // A rapid repeat selection is ignored, so the navigator opens once.
        if (ClickFilter.isFastClick()) {
            return
        }
        showToast("正在打开地图......")
        try {
            // Coordinates are parsed as above; a parse or launch failure is caught and only its
            // trace is printed.
            MapNavigator.navigate(
                this,
                lat.toDouble(),
                lng.toDouble(),
                false,
                null,
                true,
                true,
                null,
                title
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun requestShareInfo(hotelBean: HotelDetailBean) {
        showLoading()
        // The share dialog opens only when the request succeeds with a non-null result; a failure
        // shows the server message, and a null response just ends the loading state. The model is
        // not this screen's own, so its failure message and end of loading are passed on here.
        CommonViewModel().apply { observeUi(uiChange) }.getShareInfo().observe(this) {
            // Loading ends for each reply before the reply is checked.
            dismissLoading()
            if (it != null) {
                if (it.isSuccess) {
                    if (it.result != null) {
                        showShareDialog(hotelBean)
                    }
                } else {
                    showToast(it.msg)
                }
            }
        }
    }

    /**
     * Callbacks for actions on the detail items; clickListener above implements all nine.
     */
    interface OnHotelDetailClickListener {
        //筛选
        fun onFilterClick(item: String, houseProvider: HouseProvider)

        //收藏按钮
        fun onCollectClick(holder: BaseViewHolder, id: String)

        //地图
        fun onMapClick(lat: String, lng: String, title: String, addr: String)

        //选择时间
        fun onTimeClick()

        //推荐酒店 点击酒店
        fun onHotelClick(hotBean: HomeHotelBean)

        //预定
        fun onBookClick(houseBean: HotelDetailHouseBean?, price: Price?)

        //分享
        fun onShareClick(bean: HotelDetailBean)

        //电话
        fun onCallClick(tel: String)

        //查看附近
        fun onNearbyClick()
    }
}
