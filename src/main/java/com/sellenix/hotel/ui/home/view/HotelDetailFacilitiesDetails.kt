/*
 * Lists hotel facilities one per row, taken from the "action" extra; when the extra is missing,
 * the list is empty.
 */
package com.sellenix.hotel.ui.home.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity

/**
 * 酒店设施：详情页以 "action" 传来的设施（逗号分隔）逐项列出
 */
class HotelDetailFacilitiesDetails : BaseActivity<Nothing, Nothing>() {

    override fun getLayoutId(): Int = R.layout.layout_hotel_detail_facilities_provider

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        toolBar?.setTitle("酒店设施")
        // Splits on both the ASCII comma and the full-width "，", trims each piece and drops
        // blanks, so "WiFi，停车场, ,早餐" gives three rows: WiFi, 停车场 and 早餐.
        val facilities = intent.getStringExtra("action").orEmpty()
            .split(",", "，").map { it.trim() }.filter { it.isNotEmpty() }
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.adapter_hotel_detail_facilities_item, facilities.toMutableList()
        ) {
            // Each row only sets the facility text, and the adapter works on its own mutable copy
            // of the list.
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tv_facility, item)
            }
        }
    }
}
