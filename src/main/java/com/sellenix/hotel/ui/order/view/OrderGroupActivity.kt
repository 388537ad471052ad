/*
 * Lists the open group-buy orders for one room type, fetched by the "hotel_id" and "room_id"
 * extras. Tapping a group opens ComboSubmitOrderActivity with that group, except for a group the
 * current user started. The adapter runs a timer, which onDestroy stops.
 */
package com.sellenix.hotel.ui.order.view

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.bean.GroupPinBean
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.ui.home.adapter.OrderGroupAdapter
import com.sellenix.hotel.ui.order.viewmodel.OrderViewModel

/**
 * 一个房型正在拼团的全部订单（extra "hotel_id"、"room_id"）；参与一行打开拼团下单页。
 */
class OrderGroupActivity : BaseActivity<OrderViewModel, Nothing>() {

    private val groups = ArrayList<GroupPinBean>()
    private val adapter by lazy { OrderGroupAdapter(groups) }

    override fun getLayoutId(): Int = R.layout.activity_order_group

    override fun getViewModelClass(): Class<OrderViewModel> = OrderViewModel::class.java

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        toolBar?.setTitle("正在拼团")
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter.onItemClickListener = object : OrderGroupAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, item: GroupPinBean) {
                // Compares the group's starter with the stored user id, so users cannot join their
                // own group.
                if (item.member_id == AppConfig.getInstance().userId) {
                    showToast("不可参与自己发起的拼团")
                    return
                }
                // The whole GroupPinBean travels as the extra, so the order page receives the
                // group's data directly.
                openActivity(ComboSubmitOrderActivity::class.java, Intent().putExtra("comboOrderEntity", item))
            }
        }
    }

    override fun initData() {
        val hotelId = intent.getStringExtra("hotel_id") ?: ""
        val roomId = intent.getStringExtra("room_id") ?: ""
        // Only page 1 is requested; this screen has no load-more.
        viewModel?.getPinList(hotelId, roomId, 1)?.observe(this) { adapter.setList(it.list) }
    }

    override fun onDestroy() {
        // Stops the adapter's timer before the activity is torn down.
        adapter.cancelTimer()
        super.onDestroy()
    }
}
