/*
 * One status tab of the user's invoices, paged through UserViewModel.getMyInvoiceList. Refresh
 * reloads page 1 and load-more asks for the page after the last one shown. An empty view covers a
 * tab with nothing in it, and tapping a row opens MineInvoiceDetailActivity with that invoice's
 * id.
 */
package com.sellenix.hotel.ui.mine.view.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseFragment
import com.sellenix.hotel.bean.MineInvoiceBean
import com.sellenix.hotel.databinding.FragmentMineRedpacketBinding
import com.sellenix.hotel.ui.mine.adapter.MineInvoiceAdapter
import com.sellenix.hotel.ui.mine.view.MineInvoiceDetailActivity
import com.sellenix.hotel.ui.mine.viewmodel.UserViewModel

/**
 * 我的发票的一页：status 0 全部、1 待邮寄、2 已寄出、3 已签收（user/myInvoice，分页）；点一行看详情。
 */
class MineInvoiceFragment : BaseFragment<UserViewModel, FragmentMineRedpacketBinding>() {

    companion object {
        /**
         * Status is stored in the arguments so it survives recreation; load reads it on every
         * request.
         */
        fun newInstance(status: Int) = MineInvoiceFragment().apply {
            arguments = Bundle().apply { putInt("status", status) }
        }
    }

    private val items = ArrayList<MineInvoiceBean>()
    private val adapter by lazy { MineInvoiceAdapter(items) }
    /**
     * Last page shown; updated only when a page arrives, so load-more after page 3 asks for 4.
     */
    private var page = 1

    override fun getLayoutId(): Int = R.layout.fragment_mine_redpacket

    override fun getViewModelClass(): Class<UserViewModel> = UserViewModel::class.java

    override fun onPageInit() {
        viewDataBinding?.run {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
            refreshLayout.setOnRefreshListener { load(1) }
            refreshLayout.setOnLoadMoreListener { load(page + 1) }
        }
        // The empty view is attached only when the base class returns one.
        getEmptyLayout(0, "暂无发票")?.let { adapter.setEmptyView(it) }
        // position indexes items, the same list the adapter was built on, so the tapped row's id
        // is the one passed on.
        adapter.setOnItemClickListener { _, _, position ->
            toActivity(MineInvoiceDetailActivity::class.java, Intent().putExtra("id", items[position].id))
        }
    }

    override fun loadDataOnce() = load(1)

    private fun load(next: Int) {
        // A missing argument falls back to status 0.
        viewModel?.getMyInvoiceList(next, arguments?.getInt("status") ?: 0)?.observe(viewLifecycleOwner) {
            page = next
            showPage(adapter, viewDataBinding?.refreshLayout, next, it.list, it.page_total)
        }
    }
}
