/*
 * Binds the room-type row: a horizontal tag strip and a list of rooms with their prices, both
 * backed by adapters owned by this provider. convert sets the lists up once, resets the chosen tag
 * to ALL when a different item arrives and shows the item's rooms through setData. A tag tap
 * records the selection, recolours the strip and hands the tag and this provider to the activity.
 * setData also toggles the empty-result message.
 */
package com.sellenix.hotel.ui.home.adapter.provider

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.library.widget.shapelayout.RoundTextView
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.HotelDetailHouseBean
import com.sellenix.hotel.bean.Price
import com.sellenix.hotel.bean.entity.HotelDetailItem
import com.sellenix.hotel.bean.entity.HousePriceNode
import com.sellenix.hotel.ui.home.view.HotelDetailActivity

/**
 * The room-type row: the room tags ("全部" first) and the rooms, each followed by its price rows
 * (HotelDetailHouseSubProvider). A tag tap goes to the activity's onFilterClick, which hands the
 * rooms to show back through setData.
 */
class HouseProvider(val activity: HotelDetailActivity) : BaseItemProvider<HotelDetailItem>() {
    /**
     * One adapter pair per provider, shared by every bind of this row type.
     */
    private val roomAdapter = RoomAdapter(activity)
    private val tagAdapter = TagAdapter()
    private var errorView: TextView? = null
    private var boundItem: HotelDetailItem? = null

    override val itemViewType: Int
        get() = HotelDetailItem.houseType()

    override val layoutId: Int
        get() = R.layout.layout_hotel_detail_house_provider

    override fun convert(helper: BaseViewHolder, item: HotelDetailItem) {
        val tags = helper.getView<RecyclerView>(R.id.recycler_search)
        val rooms = helper.getView<RecyclerView>(R.id.recycler_view)
        // The first bind installs both layout managers and adapters; the tag list's adapter stands
        // as the marker for both.
        if (tags.adapter == null) {
            tags.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            tags.adapter = tagAdapter
            rooms.layoutManager = LinearLayoutManager(context)
            rooms.adapter = roomAdapter
        }
        // A freshly loaded detail comes as a new item with all its rooms.
        if (item !== boundItem) {
            // Identity decides, not equality: rebinding the same object keeps the chosen tag.
            boundItem = item
            tagAdapter.selected = ALL
        }
        // Selection compares text, so a search tag equal to ALL would be highlighted together with
        // the first one.
        tagAdapter.setList(listOf(ALL) + (item.searchData ?: emptyList()))
        errorView = helper.getView(R.id.show_error_msg)
        // Every bind shows the full roomList; filtered lists arrive only when onFilterClick calls
        // setData.
        setData(item.roomList ?: emptyList())
    }

    /** Shows these rooms, each with its price rows. */
    fun setData(list: List<HotelDetailHouseBean>) {
        // Each room becomes a HouseNode with one HousePriceNode child per price; rooms with 3 and
        // 1 prices give 2 room rows and 4 price rows.
        roomAdapter.setList(list.map { house -> HouseNode(house, house.price.map<Price, BaseNode> { HousePriceNode(it, house) }.toMutableList()) })
        // The message shows only for an empty list; before the first bind errorView is null and
        // this is skipped.
        errorView?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        errorView?.text = "暂无符合条件的房型"
    }

    private inner class TagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_hotel_detail_search_item) {
        var selected = ALL

        init {
            setOnItemClickListener { _, _, position ->
                selected = getItem(position)
                notifyDataSetChanged()
                activity.clickListener.onFilterClick(selected, this@HouseProvider)
            }
        }

        override fun convert(holder: BaseViewHolder, item: String) {
            val tag = holder.itemView as RoundTextView
            tag.text = item
            val chosen = item == selected
            tag.setTextColor(if (chosen) Color.WHITE else Color.parseColor("#FF333333"))
            tag.delegate?.setSolidColor(if (chosen) Color.parseColor("#FF2F7CF6") else Color.parseColor("#FFF2F2F2"))
        }
    }

    /** A room with its price rows as children. */
    class HouseNode(val house: HotelDetailHouseBean, override val childNode: MutableList<BaseNode>?) : BaseNode()

    private class RoomAdapter(activity: HotelDetailActivity) : BaseNodeAdapter() {
        init {
            addNodeProvider(RoomNodeProvider())
            addNodeProvider(HotelDetailHouseSubProvider(activity))
        }

        /**
         * Price nodes get type 2 and everything else type 1, the type RoomNodeProvider declares.
         */
        override fun getItemType(data: List<BaseNode>, position: Int): Int = if (data[position] is HousePriceNode) 2 else 1
    }

    private class RoomNodeProvider : BaseNodeProvider() {
        override val itemViewType: Int
            get() = 1

        override val layoutId: Int
            get() = R.layout.adapter_hotel_detail_house_item

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            val house = (item as HouseNode).house
            helper.setText(R.id.tv_house_name, house.roomTypeName)
            // Area, bed and window texts, then floor 3 as "3层", all joined by spaces.
            helper.setText(R.id.tv_house_desc, "${house.areaDesc} ${house.bedDes} ${house.windowDesc} ${house.floor}层")
        }
    }

    companion object {
        /**
         * The first tag, the initial selection and the value onFilterClick gets when that tag is
         * tapped.
         */
        const val ALL = "全部"
    }
}
