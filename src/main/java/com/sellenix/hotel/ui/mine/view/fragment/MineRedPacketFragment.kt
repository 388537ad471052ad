/*
 * Shows a paged list of red packets for one type, taken from the "type" argument. reloadFirstPage
 * sets currentPage to 1, marks a head refresh and requests data; pull-up load-more goes through
 * refreshData to fetch the next page. Each response either replaces or extends resultList through
 * the adapter, updates canLoadMore from page_total and advances currentPage. Tapping an item opens
 * MineRedPacketDetailActivity with that item's id.
 */
package com.sellenix.hotel.ui.mine.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.library.decoration.SpacesItemDecoration
import com.common.library.dialog.BaseDialog
import com.common.library.utils.ClickFilter
import com.common.library.utils.DensityUtils
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseFragment
import com.sellenix.hotel.bean.RedPacketBeanItem
import com.sellenix.hotel.databinding.FragmentMineRedpacketBinding
import com.sellenix.hotel.ui.mine.adapter.RedPacketAdapter
import com.sellenix.hotel.ui.mine.view.MineRedPacketDetailActivity
import com.sellenix.hotel.ui.mine.viewmodel.RedPacketViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * @desc: 我的--红包，RedPacketActivity 的一个标签页：type 1 待使用、2 已使用、3 已过期
 */
class MineRedPacketFragment : BaseFragment<RedPacketViewModel, FragmentMineRedpacketBinding>() {
    companion object {
        /**
         * The type is stored in the arguments Bundle, and the type getter reads it back from
         * there.
         */
        fun newInstance(type: Int) = MineRedPacketFragment().apply {
            arguments = Bundle().apply { putInt("type", type) }
        }
    }

    /**
     * This is read on every access, and it falls back to 1 when arguments are absent.
     */
    private val type get() = arguments?.getInt("type") ?: 1
    /**
     * Both getters use !!, so they throw if used while viewDataBinding is null.
     */
    private val refresh_layout get() = viewDataBinding!!.refreshLayout
    private val recycler_view get() = viewDataBinding!!.recyclerView

    private val adapter : RedPacketAdapter by lazy {
        RedPacketAdapter(resultList)
    }

    /**
     * This is the page to request next: reloadFirstPage sets it to 1, and each non-null response
     * adds one.
     */
    private var currentPage = 0
    /**
     * This is an optional outside refresh layout given to reloadFirstPage; loads finish it
     * together with this page's own layout.
     */
    private var refreshLayout : RefreshLayout? = null

    private val resultList = ArrayList<RedPacketBeanItem>()
    private var canLoadMore : Boolean = true
    private var isHeadRefresh : Boolean = true
    override fun getLayoutId(): Int {
        return  R.layout.fragment_mine_redpacket
    }

    override fun getViewModelClass(): Class<RedPacketViewModel>? {
        return RedPacketViewModel::class.java
    }

    /**
     * The first load runs with no outside layout, so only refresh_layout is driven.
     */
    override fun loadDataOnce() {
        reloadFirstPage()
    }

    override fun onPageInit() {
        initListener()
        val itemDecoration = SpacesItemDecoration(
            DensityUtils.dpToPxInt(5f),
            DensityUtils.dpToPxInt(5f),
            true
        )
        recycler_view.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(itemDecoration)
            adapter = this@MineRedPacketFragment.adapter
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            if (ClickFilter.isFastClick()) {
                return@setOnItemClickListener
            }
            // The cast assumes every adapter item is a RedPacketBeanItem.
            val data = adapter.data[position] as RedPacketBeanItem
            val intent = Intent()
            intent.putExtra("id",data.id)
            toActivity(MineRedPacketDetailActivity::class.java, intent)
        }
    }

    private fun initListener() {
        // The rule link (tv_red_package_rule) is on RedPacketActivity, which hosts this page.
        refresh_layout.setOnLoadMoreListener {
            refreshData()
        }
    }

    /**
     * This is a bottom-anchored dialog at full screen width that cannot be dismissed by back; only
     * btn_ok closes it.
     */
    private inner class RedPacketRuleDialog(context:Context): BaseDialog(context,R.style.alert_dialog){


        override fun applyWindowStyle(context: Context) {
            super.applyWindowStyle(context)



            // 设置宽高
            setSize(DensityUtils.getScreenWidth(), 0)

            // 设置Dialog 的Animation
            setWindowAnimation(R.style.AnimUp)
            // 设置Dialog显示位置
            setGravity(Gravity.BOTTOM)

            // 设置 Dialog 返回操作,是否可以返回
            setDismissible(false)
            findViewById<Button>(R.id.btn_ok).setOnClickListener {
                dismiss()
            }

        }

        override fun getLayoutId(): Int {
              return R.layout.dialog_red_package_rule_view
        }
    }


    private fun refreshData(){

        refreshLayout?.run {
            // The || short-circuits, so autoRefresh is tried only when the outside layout is not
            // already refreshing; if either is true, the load-more is dropped and refresh_layout
            // finishes instead.
            if(isRefreshing || autoRefresh()){
                refresh_layout.finishRefresh()
            }else{
                isHeadRefresh = false
                loadRedPacketList()
            }
        } ?:  run {
            // With no outside layout, load-more always requests the page in currentPage and
            // appends it.
            isHeadRefresh = false
            loadRedPacketList()
        }


    }

    public fun reloadFirstPage(refreshLayout: RefreshLayout? = null){
        this.refreshLayout = refreshLayout
        // The header animation starts only when it is not already running, but the first page is
        // requested either way.
        if(!refresh_layout.isRefreshing){
            refresh_layout.autoRefresh()
        }

        // The page and the flag are set before the request because the observer reads them when
        // data arrives, not when it was asked for.
        currentPage = 1
        isHeadRefresh = true
        loadRedPacketList()
    }

    /**
     * 加载红包列表
     */
    private fun loadRedPacketList(){
        // Each call observes the LiveData returned for that request, so every load registers one
        // more observer bound to this page's view.
        viewModel?.run {
            getRedPacketList(currentPage.toString(), type.toString())
                ?.observe(
                    viewLifecycleOwner,
                    Observer {
                        it?.run {
                            if (isHeadRefresh) {
                                // On a head refresh, old items are cleared first, so a reload
                                // replaces the list instead of appending to it.
                                resultList.clear()
                            }
                            adapter.addData(it.list)

                            // Example: with currentPage 1 and page_total 3, canLoadMore is true
                            // and currentPage becomes 2; after page 3, canLoadMore is false.
                            canLoadMore = currentPage < it.page_total
                            currentPage++
                        }

                        // This runs even when the response is null, so the refresh or load-more
                        // indicator still stops.
                        finishRefreshOrLoadMore(refresh_layout, isHeadRefresh, canLoadMore)
                        refreshLayout?.run { finishRefreshOrLoadMore(this, isHeadRefresh, canLoadMore) }


                    })
        }


    }
}
