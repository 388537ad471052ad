/*
 * Shows nearby hotels page by page for the location and city stored in AppConfig. Pull-to-refresh
 * reloads page 1, and load-more asks for the page after the last one received. loadPage is the one
 * path for all three triggers, and it hands each reply's list and page_total to showPage. Tapping
 * a row opens HotelDetailActivity with the hotel's hotel_id as "id".
 */
package com.sellenix.hotel.ui.home.view

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.ui.home.adapter.HotelDetailHotAdapter
import com.sellenix.hotel.ui.home.viewmodel.HomeViewModel

/**
 * 附近酒店：按当前位置由近到远分页列出（Index/circumHotel），点开进入酒店详情
 */
class HotelFujinListActivity : BaseActivity<HomeViewModel, Nothing>() {
    /**
     * The last page that actually arrived, starting at 1.
     */
    private var currentPage = 1
    private val mAdapter = HotelDetailHotAdapter()

    override fun getLayoutId(): Int = R.layout.activity_hotel_fujin_list

    override fun getViewModelClass(): Class<HomeViewModel>? = HomeViewModel::class.java

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        toolBar?.setTitle("附近酒店")
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivityWithIntent(HotelDetailActivity::class.java, Intent().putExtra("id", mAdapter.getItem(position).hotel_id))
        }
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.setOnRefreshListener { loadPage(1) }
        refreshLayout.setOnLoadMoreListener { loadPage(currentPage + 1) }
    }

    override fun loadData() {
        loadPage(1)
    }

    private fun loadPage(page: Int) {
        val config = AppConfig.getOrCreate()
        viewModel?.getHomeCircumHotelByLocation(page, config.locationLat, config.locationLong, config.currentCity)
            ?.observe(this) { bean ->
                currentPage = page
                showPage(mAdapter, findViewById<SmartRefreshLayout>(R.id.refreshLayout), page, bean.list, bean.page_total)
            }
    }
}
