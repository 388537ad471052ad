/*
 * Shows one tab of hotel cards in a two-column staggered grid with paged loading, where the index
 * given to newInstance picks recommended, collected or nearby hotels. The host calls
 * setRefreshLayout to hand in its own refresh layout and start a first-page load, while a
 * load-more pull on the inner layout calls refreshData for the next page. Both paths go through
 * fetchHotelList, whose per-tab callback replaces or appends the list, advances the page and
 * finishes both layouts. currentPage, hasMore and refreshing are shared across these calls, and
 * the view must exist first, since every step looks up views through requireView.
 */
package com.sellenix.hotel.ui.home.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.common.library.decoration.SpacesItemDecoration
import com.common.library.utils.ClickFilter
import com.common.library.utils.DateUtils
import com.common.library.utils.DensityUtils
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseFragment
import com.sellenix.hotel.bean.HomeHotelBean
import com.sellenix.hotel.ui.home.view.HotelDetailActivity
import com.sellenix.hotel.bean.HomeHotelListBean
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.ui.home.adapter.HomeCateAdapter
import com.sellenix.hotel.ui.home.viewmodel.HomeViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

class HomeCateFragment : BaseFragment<HomeViewModel, Nothing>() {
    /**
     * Page number to request next; setRefreshLayout resets it to 1 and each non-null response adds
     * one.
     */
    private var currentPage = 0
    private var tabIndex = 0
    /**
     * Outer refresh layout from setRefreshLayout; it is finished together with the inner one after
     * every response.
     */
    private var refreshLayout: RefreshLayout? = null
    private var hasMore = true
    /**
     * True means the next response replaces the list, false means it is appended.
     */
    private var refreshing = true
    private val resultList = arrayListOf<HomeHotelBean>()
    private val adapter by lazy { HomeCateAdapter(resultList) }

    companion object {
        fun newInstance(index: Int): HomeCateFragment {
            val args = Bundle()
            args.putInt("index", index)
            val fragment = HomeCateFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setupToolBar(paddingTop: Boolean, view: View) {
        super.setupToolBar(paddingTop, view)
        // With no arguments, or no "index" key, the tab falls back to 0, the recommended list.
        tabIndex = arguments?.getInt("index") ?: 0

        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnLoadMoreListener {
            refreshData()
        }

        val decoration = SpacesItemDecoration(DensityUtils.dpToPxInt(5f), DensityUtils.dpToPxInt(5f), true)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            // Two columns, so cards of different heights pack unevenly down the screen.
            layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
            addItemDecoration(decoration)
            adapter = this@HomeCateFragment.adapter
        }
        adapter.apply {
            setOnItemClickListener { adapter, view, position ->
                if (ClickFilter.isFastClick()) return@setOnItemClickListener
                // data is the adapter's list, so the position maps straight to the tapped hotel.
                val bean = data[position]
                Intent().apply {
                    putExtra("id",bean.hotel_id)
                    toActivity(HotelDetailActivity::class.java,this)
                }
            }
        }
    }

    // Loads the next page unless the outer refresh layout is still busy.
    private fun refreshData() {
        // When an outer refresh layout has been handed in, a pull here while that layout is busy
        // only ends this pull, since the outer refresh is loading the first page again; so two
        // requests never run at once.
        refreshLayout?.let { layout ->
            if (layout.isRefreshing || layout.isLoading) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishLoadMore()
            } else {
                refreshing = false
                fetchHotelList()
            }
        }?: Unit.apply {
            refreshing = false
            fetchHotelList()
        }
    }

    override fun loadDataOnce() {
        super.loadDataOnce()

    }

    /**
     * Doubles as the refresh trigger. requireView throws if the fragment's view is not created
     * yet.
     */
    fun setRefreshLayout(refreshLayout: RefreshLayout? = null) {
        this.refreshLayout = refreshLayout
        if (!requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).isRefreshing && !requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).isLoading) {
            currentPage = 1
            refreshing = true
            fetchHotelList()
        } else {
            // The inner layout is already busy, so the outer spinner is stopped at once rather
            // than left running with no request behind it.
            refreshLayout?.finishRefresh()
        }
    }

    /**
     * Each call observes the LiveData returned by the view model with this fragment as owner; the
     * matching handler below gets the result.
     */
    private fun fetchHotelList() {
        when(tabIndex) {
            0->{
                // Tab 0 shows the recommended hotels of the current city for the stay dates; tab 1
                // the collected hotels; tab 2 the nearby hotels behind a progress indicator.
                val config = AppConfig.getInstance()
                viewModel?.getHomeRecomHotel(currentPage, config.currentCity,
                    DateUtils.formatDate(config.startDate, "yyyy-MM-dd"), DateUtils.formatDate(config.endDate, "yyyy-MM-dd"))?.observe(this) {
                    onRecommendLoaded(it)
                }
            }
            1->{
                viewModel?.getHomeCollectHotel(currentPage)?.observe(this) {
                    onCollectLoaded(it)
                }
            }
            2->{
                showLoading()
                viewModel?.getHomeCircumHotel(currentPage)?.observe(this) {
                    onNearbyLoaded(it)
                }
            }
        }
    }

    private fun onNearbyLoaded(result: HomeHotelListBean?) {
        result?.let { bean ->
            hideLoading()
            // A refresh replaces the list through the adapter, so the view is told of it.
            if (refreshing) adapter.setList(bean.list) else adapter.addData(bean.list)
            // Example: page_total 3. Page 1 gives true and the page becomes 2, page 2 gives true
            // and it becomes 3, page 3 gives 3 < 3, false.
            hasMore = currentPage < bean.page_total
            currentPage++
        }
        // Runs on a null result too, so the spinners still stop. The page is not advanced then, so
        // the next pull asks for the same page, and hasMore keeps its previous value.
        finishRefreshOrLoadMore(requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout), refreshing, hasMore)
        refreshLayout?.let { finishRefreshOrLoadMore(it, refreshing, hasMore) }
    }

    private fun onRecommendLoaded(result: HomeHotelListBean?) {
        result?.let { bean ->
            if (refreshing) adapter.setList(bean.list) else adapter.addData(bean.list)
            // Same paging rule as the nearby tab: more pages remain while the page just shown is
            // below page_total.
            hasMore = currentPage < bean.page_total
            currentPage++
        }
        finishRefreshOrLoadMore(requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout), refreshing, hasMore)
        refreshLayout?.let { finishRefreshOrLoadMore(it, refreshing, hasMore) }
    }

    private fun onCollectLoaded(result: HomeHotelListBean?) {
        result?.let { bean ->
            if (refreshing) adapter.setList(bean.list) else adapter.addData(bean.list)
            // The collected tab pages the same way; only the request differs.
            hasMore = currentPage < bean.page_total
            currentPage++
        }
        finishRefreshOrLoadMore(requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout), refreshing, hasMore)
        refreshLayout?.let { finishRefreshOrLoadMore(it, refreshing, hasMore) }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_cate
    }

    /**
     * The base class builds the HomeViewModel used by fetchHotelList from this class.
     */
    override fun getViewModelClass(): Class<HomeViewModel>? {
        return HomeViewModel::class.java
    }
}
