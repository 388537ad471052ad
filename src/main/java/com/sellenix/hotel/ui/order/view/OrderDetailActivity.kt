/*
 * Shows one order, fetched by the "order_id" extra, as a header with the amount and a fixed
 * sequence of typed rows drawn by OrderDetailAdapter. Row clicks lead to the hotel page, a phone
 * call, or a map chooser. The toolbar back arrow goes through handleBack.
 */
package com.sellenix.hotel.ui.order.view

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.library.utils.ClipboardUtils
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.bean.OrderDetailBean
import com.sellenix.hotel.bean.entity.KeyValueBean
import com.sellenix.hotel.bean.entity.OrderDetailItem
import com.sellenix.hotel.databinding.LayoutOrderDetailHeaderBinding
import com.sellenix.hotel.ui.home.view.HotelDetailActivity
import com.sellenix.hotel.ui.order.adapter.OrderDetailAdapter
import com.sellenix.hotel.ui.order.viewmodel.OrderViewModel
import com.sellenix.hotel.widget.MapChooseDialog

/**
 * 订单详情（extra "order_id"）：头部为应付金额，下面依次是酒店、入住日期、房型和订单信息各行。
 */
class OrderDetailActivity : BaseActivity<OrderViewModel, Nothing>() {

    private val items = ArrayList<OrderDetailItem>()
    private val adapter by lazy { OrderDetailAdapter(items) }

    override fun getLayoutId(): Int = R.layout.activity_order_detail

    override fun getViewModelClass(): Class<OrderViewModel> = OrderViewModel::class.java

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        toolBar?.setTitle("订单详情")
        toolBar?.setLeftImageResource(R.mipmap.ic_back_black)
        toolBar?.setLeftLayoutClickListener { handleBack() }
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        // Each callback receives the detail bean the row was built with and does nothing when it
        // is null.
        adapter.onItemClickListener = object : OrderDetailAdapter.OnItemClickListener {
            override fun onDetailClick(detailBean: OrderDetailBean?) {
                // The hotel page gets the order's hotel_id as its "id" extra.
                detailBean?.let { openActivity(HotelDetailActivity::class.java, Intent().putExtra("id", it.hotel_id)) }
            }

            override fun onTelClick(detailBean: OrderDetailBean?) {
                detailBean?.let { ClipboardUtils.callPhone(context, it.tel) }
            }

            override fun onMapClick(detailBean: OrderDetailBean?) {
                detailBean?.let { showMap(it) }
            }
        }
    }

    override fun initData() {
        // A missing extra becomes "" and is still requested.
        viewModel?.getOrderDetail(intent.getStringExtra("order_id") ?: "")?.observe(this) { bean ->
            val header = DataBindingUtil.inflate<LayoutOrderDetailHeaderBinding>(
                layoutInflater, R.layout.layout_order_detail_header, null, false
            )
            header.root.findViewById<TextView>(R.id.tv_order_price).text = "¥${bean.total_price}"
            // Removing existing headers first means a second result replaces the header instead of
            // adding another above it.
            adapter.removeAllHeaderView()
            adapter.addHeaderView(header.root)
            // The first three rows carry the whole bean and pick their layout by type; the last
            // two are plain label/value rows.
            adapter.setList(
                listOf(
                    OrderDetailItem(OrderDetailItem.TYPE_HOTEL, bean),
                    OrderDetailItem(OrderDetailItem.TYPE_DATE, bean),
                    OrderDetailItem(OrderDetailItem.TYPE_ROOM_TYPE, bean),
                    OrderDetailItem(OrderDetailItem.TYPE_COMMON, keyValueBean = KeyValueBean(0, "订单号", bean.order_num, null)),
                    OrderDetailItem(OrderDetailItem.TYPE_COMMON, keyValueBean = KeyValueBean(0, "酒店地址", bean.addr, null))
                )
            )
        }
    }

    /** 选百度或高德后交给系统的地图应用，定位到酒店 */
    private fun showMap(bean: OrderDetailBean) {
        val dialog = MapChooseDialog(context)
        dialog.setOnDialogClickListener(object : MapChooseDialog.MapDialogClickListener {
            override fun onMapSelected(index: Int) {
                // latitude and longitude fill the geo point and the encoded address is the search
                // query, so an address "1 Main St" goes out as q=1%20Main%20St.
                val uri = Uri.parse("geo:${bean.latitude},${bean.longitude}?q=${Uri.encode(bean.addr)}")
                // The implicit ACTION_VIEW intent lets the system choose an installed app that
                // handles geo URIs.
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        })
        dialog.show()
    }
}
