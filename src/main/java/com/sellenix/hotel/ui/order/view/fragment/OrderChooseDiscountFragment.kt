/*
 * One tab of the discount picker, set by the status and sourcetype arguments. It loads a single
 * list of red packets or coupons and reloads it on pull. When a usable entry is tapped it tags the
 * entry with its source type, posts it on the EventBus and closes the host activity.
 */
package com.sellenix.hotel.ui.order.view.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseFragment
import com.sellenix.hotel.bean.OrderChooseRedPacketBeanItem
import com.sellenix.hotel.databinding.FragentOrderDiscountBinding
import com.sellenix.hotel.ui.order.adapter.OrderChooseRedPackgetAdapter
import com.sellenix.hotel.ui.order.viewmodel.OrderViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 下单时选择红包（sourcetype 1，Red/index）或代金券（sourcetype 2，Coupon/couponList）的一页，
 * status 1 待使用、2 已使用、3 已过期。待使用的一项点选后经 EventBus 交给下单页并关闭选择页。
 */
class OrderChooseDiscountFragment : BaseFragment<OrderViewModel, FragentOrderDiscountBinding>() {

    companion object {
        fun newInstance(status: Int, sourcetype: Int) = OrderChooseDiscountFragment().apply {
            arguments = Bundle().apply {
                putInt("status", status)
                putInt("sourcetype", sourcetype)
            }
        }
    }

    private val items = ArrayList<OrderChooseRedPacketBeanItem>()
    private val adapter by lazy { OrderChooseRedPackgetAdapter(items) }

    /**
     * Both default to 1 when arguments are missing.
     */
    private val status get() = arguments?.getInt("status") ?: 1
    private val sourcetype get() = arguments?.getInt("sourcetype") ?: 1

    override fun getLayoutId(): Int = R.layout.fragent_order_discount

    override fun getViewModelClass(): Class<OrderViewModel> = OrderViewModel::class.java

    override fun onPageInit() {
        viewDataBinding?.run {
            orderList.layoutManager = LinearLayoutManager(context)
            orderList.adapter = adapter
            // Only page 1 is ever loaded, so load-more is switched off.
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setOnRefreshListener { load() }
        }
        adapter.setOnItemClickListener { _, _, position ->
            if (status != 1) return@setOnItemClickListener
            val item = items[position]
            // Both kinds arrive as the same item type, so the receiver tells them apart by this
            // string, "1" for a red packet and otherwise the coupon value.
            item.sourcetype = sourcetype.toString()
            EventBus.getDefault().post(item)
            // Closes the whole picker, not just this tab.
            activity?.finish()
        }
    }

    override fun loadDataOnce() = load()

    private fun load() {
        // sourcetype 1 goes to getRedList with page "1"; any other value goes to getCouponList
        // with page 1.
        val data = if (sourcetype == 1) viewModel?.getRedList("1", "$status")
        else viewModel?.getCouponList(1, "$status")
        data?.observe(viewLifecycleOwner) {
            // Stops the refresh spinner before the list is replaced.
            viewDataBinding?.refreshLayout?.finishRefresh()
            adapter.setList(it.list)
        }
    }
}
