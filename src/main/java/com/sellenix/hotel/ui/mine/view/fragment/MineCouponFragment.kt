/*
 * One tab of the user's coupons, filtered by the "type" argument. The first load and
 * pull-to-refresh ask for page 1, and load-more asks for the page after the last one that arrived.
 * showPage merges each page into the adapter and settles the refresh layout using the page total.
 */
package com.sellenix.hotel.ui.mine.view.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseFragment
import com.sellenix.hotel.bean.MineCouponBean
import com.sellenix.hotel.databinding.FragmentMineCouponBinding
import com.sellenix.hotel.ui.mine.adapter.MineCouponAdapter
import com.sellenix.hotel.ui.mine.viewmodel.RedPacketViewModel

/**
 * 我的--优惠券，DiscountCouponActivity 的一个标签页：type 1 未使用、2 已使用、3 已过期（Coupon/couponList，分页）
 */
class MineCouponFragment : BaseFragment<RedPacketViewModel, FragmentMineCouponBinding>() {
    companion object {
        /**
         * Arguments survive fragment recreation, unlike a constructor parameter, so type is read
         * from them on each use.
         */
        fun newInstance(type: Int) = MineCouponFragment().apply {
            arguments = Bundle().apply { putInt("type", type) }
        }
    }

    /**
     * Without arguments the tab falls back to type 1.
     */
    private val type get() = arguments?.getInt("type") ?: 1
    private val resultList = ArrayList<MineCouponBean>()
    private val adapter by lazy { MineCouponAdapter(resultList) }
    /**
     * Last page successfully shown; advanced only inside the observer.
     */
    private var currentPage = 1
    private lateinit var refreshLayout: SmartRefreshLayout

    override fun getLayoutId(): Int = R.layout.fragment_mine_coupon

    override fun getViewModelClass(): Class<RedPacketViewModel> = RedPacketViewModel::class.java

    override fun onPageInit() {
        refreshLayout = requireView().findViewById(R.id.refresh_layout)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@MineCouponFragment.adapter
        }
        refreshLayout.setOnRefreshListener { load(1) }
        // With currentPage 2, load-more asks for 3; if no result is posted, currentPage stays 2
        // and the next pull asks for 3 again.
        refreshLayout.setOnLoadMoreListener { load(currentPage + 1) }
    }

    override fun loadDataOnce() = load(1)

    private fun load(page: Int) {
        viewModel?.getCouponList(page, type.toString())?.observe(viewLifecycleOwner) {
            // Set only when data arrives, so a refresh to page 1 also makes the next load-more ask
            // for page 2.
            currentPage = page
            showPage(adapter, refreshLayout, page, it.list, it.page_total)
        }
    }
}
