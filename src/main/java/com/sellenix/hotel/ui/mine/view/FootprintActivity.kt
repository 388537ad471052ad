/*
 * One screen serves two lists, chosen by the "action" extra. collections is true only for 1, and
 * it picks the title, the empty text, the remove label, the list endpoint and the remove endpoint.
 * load feeds each page to showPage and records the page number when it arrives. Removing a row
 * calls the matching view-model method. On its reply, the screen shows the reply's result text and
 * drops that row locally, without reloading.
 */
package com.sellenix.hotel.ui.mine.view

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.bean.FootprintCollectBean
import com.sellenix.hotel.ui.home.view.HotelDetailActivity
import com.sellenix.hotel.ui.mine.adapter.FootprintCollectAdapter
import com.sellenix.hotel.ui.mine.viewmodel.UserViewModel

/**
 * extra "action" 0：浏览足迹（Collect/footprint，删除一条 Collect/operateFootprint）；
 * 1：我的收藏（Collect/index，取消收藏 Collect/operateCollect）。分页；点一行打开酒店。
 */
class FootprintActivity : BaseActivity<UserViewModel, Nothing>() {

    /**
     * Lazy because intent can only be read once the activity exists, not while its fields are
     * being set up.
     */
    private val collections by lazy { intent.getIntExtra("action", 0) == 1 }
    private val items = ArrayList<FootprintCollectBean>()
    private val adapter by lazy { FootprintCollectAdapter(items, if (collections) "取消收藏" else "删除") }
    private val refreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.refresh_layout) }
    private var page = 1

    override fun getLayoutId(): Int = R.layout.activity_have_bought

    override fun getViewModelClass(): Class<UserViewModel> = UserViewModel::class.java

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        toolBar?.setTitle(if (collections) "我的收藏" else "浏览足迹")
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter.setEmptyView(getEmptyLayout(0, if (collections) "暂无收藏" else "暂无足迹"))
        adapter.setOnItemClickListener { _, _, position ->
            openActivity(HotelDetailActivity::class.java, Intent().putExtra("id", items[position].hotel_id))
        }
        adapter.onRemove = { item ->
            val done = if (collections) viewModel?.operateCollect(item.hotel_id, item.id) else viewModel?.operateFootprint(item.id)
            done?.observe(this) { showToast(it.result); adapter.remove(item) }
        }
        refreshLayout.setOnRefreshListener { load(1) }
        refreshLayout.setOnLoadMoreListener { load(page + 1) }
    }

    override fun initData() = load(1)

    private fun load(next: Int) {
        val data = if (collections) viewModel?.getCollectList(next) else viewModel?.getFootprintList(next)
        data?.observe(this) {
            // Recorded only when the reply arrives, so load-more asks for the page after the last
            // one received.
            page = next
            showPage(adapter, refreshLayout, next, it.list, it.page_total)
        }
    }
}
