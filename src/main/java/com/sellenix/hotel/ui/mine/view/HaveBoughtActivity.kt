/*
 * Shows a paged list of orders with pull-to-refresh and load-more, fetching each page through
 * OrderViewModel.getOrderList. refresh() and loadMore() set the shared currentPage and
 * isHeadRefresh state, then call requestOrders(). Its observer either replaces or appends the
 * rows, then works out whether more pages remain. A tap opens the order's hotel details, and a
 * long press opens the invoice screen for that order.
 */
package com.sellenix.hotel.ui.mine.view

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.bean.OrderBean
import com.sellenix.hotel.ui.home.view.HotelDetailActivity
import com.sellenix.hotel.ui.mine.adapter.HaveBoughtAdapter
import com.sellenix.hotel.ui.order.viewmodel.OrderViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class HaveBoughtActivity : BaseActivity<OrderViewModel, Nothing>() {
    /**
     * The next page to request. refresh resets it to 1, and each non-null result moves it forward
     * by one.
     */
    private var currentPage = 1
    private var canLoadMore = true
    /**
     * True makes the result replace the list, and false makes it append. It also tells
     * finishRefreshOrLoadMore which indicator to close.
     */
    private var isHeadRefresh = true
    private val resultList = arrayListOf<OrderBean>()
    private val adapterLazy by lazy { HaveBoughtAdapter(resultList) }

    override fun initData() {
        super.initData()
        refresh()
    }

    private fun loadMore() {
        isHeadRefresh = false
        requestOrders()
    }

    private fun refresh() {
        currentPage = 1
        isHeadRefresh = true
        requestOrders()
    }

    override fun initView(savedInstanceState: Boolean) {
        super.initView(savedInstanceState)
        // 配置下拉刷新和加载更多
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }

        })
        // 配置RecyclerView
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(activityContext)
        recyclerView.adapter = adapterLazy
        adapterLazy.setEmptyView(getEmptyLayout())
        // 长按一条已购订单为它开发票
        adapterLazy.setOnItemLongClickListener { _, _, position ->
            openActivity(OpenInvoiceActivity::class.java, Intent().putExtra("orderId", resultList[position].id)); true
        }
        adapterLazy.setOnItemClickListener { adapter, view, position ->
            openActivity(
                HotelDetailActivity::class.java,
                Intent().putExtra("id", resultList[position].hotel_id)
            )
        }
    }

    private fun requestOrders() {
        viewModel?.getOrderList(4, (currentPage))?.observe(this) { result ->
            result?.let {
                // The list is cleared only when the result arrives, so the old rows stay on screen
                // while a refresh is loading.
                if (isHeadRefresh) {
                    resultList.clear()
                }
                adapterLazy.addData(it.list)
                // For example, receiving page 3 of page_total 3 sets this to false, while page 2
                // of 3 leaves it true.
                canLoadMore = currentPage < it.page_total
                currentPage++
            }
            // This runs even when result is null, so the spinner still stops after a failed or
            // empty response.
            finishRefreshOrLoadMore(findViewById<SmartRefreshLayout>(R.id.refresh_layout), isHeadRefresh, canLoadMore)
        }
    }

    override fun getLayoutId() = R.layout.activity_have_bought

    override fun getViewModelClass(): Class<OrderViewModel>? {
        return OrderViewModel::class.java
    }
}
