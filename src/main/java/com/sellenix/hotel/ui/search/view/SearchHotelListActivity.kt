/*
 * Filter state lives in priceChoice and brandIds, and every load reads it together with keyWord
 * and AppConfig's current and located cities. The price and brand panels are inflated once and
 * swapped in and out of filterContainer; confirming either closes the panel and reloads page 1.
 * Refresh asks for page 1 and load-more for page plus one, and page moves only when a response
 * arrives.
 */
package com.sellenix.hotel.ui.search.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.bean.NewSearchFilterBean
import com.sellenix.hotel.bean.NewSecSearchFilterBean
import com.sellenix.hotel.bean.SearchHotelBean
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.databinding.ActivitySearchHotelListBinding
import com.sellenix.hotel.databinding.AdapterSearchHotelListItemBinding
import com.sellenix.hotel.databinding.LayoutSearchPriceBinding
import com.sellenix.hotel.ui.home.view.HotelDetailActivity
import com.sellenix.hotel.ui.search.adapter.SearchFilterSecondAdapter
import com.sellenix.hotel.ui.search.viewmodel.SearchViewModel

/**
 * 搜索结果：当前城市里名称或地址含关键字（"keyword"）的酒店，可按价格区间和品牌筛选，分页加载；
 * 当前城市即定位城市时按距离排序。点一家酒店打开酒店详情（"id"）。
 */
class SearchHotelListActivity : BaseActivity<SearchViewModel, ActivitySearchHotelListBinding>() {

    private val hotelAdapter =
        object : BaseQuickAdapter<SearchHotelBean, BaseDataBindingHolder<AdapterSearchHotelListItemBinding>>(R.layout.adapter_search_hotel_list_item) {
            override fun convert(holder: BaseDataBindingHolder<AdapterSearchHotelListItemBinding>, item: SearchHotelBean) {
                // Binding is skipped when the holder has no data binding object.
                val row = holder.dataBinding ?: return
                Glide.with(row.imageView).load(item.img).into(row.imageView)
                row.nameView.text = item.name
                // Example: price 268 and score 4.6 show as ¥268起 and 4.6分.
                row.priceView.text = "¥" + item.price + "起"
                row.addressView.text = item.addr
                row.ratingView.text = item.score + "分"
                // An empty distance leaves the field blank; 1.2 shows as 1.2km.
                row.distanceView.text = if (item.distance.isEmpty()) "" else item.distance + "km"
            }
        }
    private val priceAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        // The row whose label equals priceChoice gets the highlight colour; choosePrice redraws
        // all rows when the choice changes.
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(android.R.id.text1, item)
                .setTextColorRes(android.R.id.text1, if (item == priceChoice) R.color.cl_343DDF else R.color.cl_666666)
        }
    }
    /**
     * Starts empty; loadData adds both filter responses to it.
     */
    private val brandAdapter = SearchFilterSecondAdapter(ArrayList())

    /**
     * These views are set in initView, so initListener and load rely on it having run first.
     */
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var filterContainer: FrameLayout
    /**
     * Both panels stay detached until togglePanel puts one into filterContainer.
     */
    private lateinit var pricePanel: View
    private lateinit var brandPanel: View

    private var keyWord = ""
    /**
     * load reads this on every call, so a tapped price also applies to a later refresh or
     * load-more even if OK was not pressed.
     */
    private var priceChoice = PRICES[0]
    /**
     * Comma-separated brand ids, changed only by the brand panel's OK button; empty means no brand
     * filter.
     */
    private var brandIds = ""
    /**
     * Last page that came back, from which load-more computes the next one.
     */
    private var page = 1

    override fun getLayoutId(): Int = R.layout.activity_search_hotel_list

    override fun getViewModelClass(): Class<SearchViewModel> = SearchViewModel::class.java

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        // A missing keyword searches with an empty string.
        keyWord = intent.getStringExtra(KEYWORD) ?: ""
        refreshLayout = findViewById(R.id.refreshLayout)
        filterContainer = findViewById(R.id.filter_container)
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = hotelAdapter
        }
        hotelAdapter.setEmptyView(getEmptyLayout(msg = "没有符合条件的酒店"))

        // Inflated with attachToRoot false so the panel stays hidden until togglePanel adds it.
        val price = LayoutSearchPriceBinding.inflate(layoutInflater, filterContainer, false)
        price.recyclerPrice.layoutManager = LinearLayoutManager(this)
        price.recyclerPrice.adapter = priceAdapter
        priceAdapter.setList(PRICES)
        // Clear only resets the highlighted choice; results change when OK is pressed or on the
        // next load.
        price.tvClear.setOnClickListener { choosePrice(PRICES[0]) }
        price.tvOk.setOnClickListener { applyFilters() }
        pricePanel = price.root

        brandPanel = LayoutInflater.from(this).inflate(R.layout.layout_search_filter_filter, filterContainer, false)
        brandPanel.findViewById<RecyclerView>(R.id.recycler_filter).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = brandAdapter
        }
        brandPanel.findViewById<TextView>(R.id.tv_filter_ok).setOnClickListener {
            // Reads each value of the adapter's selection map by index, turns the selected beans
            // into an id string, then reloads from page 1.
            brandIds = brandIds(brandAdapter.mFilterBeanListMap.let { map -> (0 until map.size()).map { map.valueAt(it) } })
            applyFilters()
        }
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_price_tab).setOnClickListener { togglePanel(pricePanel) }
        findViewById<TextView>(R.id.tv_brand_tab).setOnClickListener { togglePanel(brandPanel) }
        priceAdapter.setOnItemClickListener { _, _, position -> choosePrice(priceAdapter.getItem(position)) }
        hotelAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, HotelDetailActivity::class.java).putExtra("id", hotelAdapter.getItem(position).hotel_id))
        }
        refreshLayout.setOnRefreshListener { load(1) }
        // Example: after pages 1 and 2 have arrived, load-more requests page 3.
        refreshLayout.setOnLoadMoreListener { load(page + 1) }
    }

    override fun loadData() {
        // These groups go in at index 0 and the other call's items are appended, so this set stays
        // first whichever answers first.
        viewModel?.searchFilterData()?.observe(this) { groups ->
            brandAdapter.addData(0, groups.map { NewSecSearchFilterBean(it.name, it.list) })
        }
        // Each group's inner list is flattened, so its items join the adapter directly rather than
        // as one entry per group.
        viewModel?.searchNewFilterData()?.observe(this) { groups ->
            brandAdapter.addData(groups.flatMap { it.list })
        }
        // The first page loads alongside the two filter requests.
        load(1)
    }

    private fun togglePanel(panel: View) {
        // Shown means this exact panel is the container's first child; example: with brand open,
        // tapping price swaps them, while tapping brand again just closes it.
        val shown = filterContainer.childCount > 0 && filterContainer.getChildAt(0) === panel
        filterContainer.removeAllViews()
        if (!shown) filterContainer.addView(panel)
    }

    private fun choosePrice(label: String) {
        priceChoice = label
        // Redraws every row so the old and new choices swap colours.
        priceAdapter.notifyDataSetChanged()
    }

    private fun applyFilters() {
        // The open panel closes before the reload.
        filterContainer.removeAllViews()
        load(1)
    }

    private fun load(next: Int) {
        val config = AppConfig.getInstance()
        // Example: 300-400 gives start 300 and end 400.
        val (start, end) = priceRange(priceChoice)
        // Coordinates go out only when the current city is the located one; otherwise both are
        // sent as empty strings.
        val here = config.currentCity == config.locationCity
        viewModel?.searchHotelAction(
            keyWord, config.currentCity, start, end, brandIds,
            if (here) config.locationLat else "", if (here) config.locationLong else "", next.toString()
        )?.observe(this) { result ->
            page = next
            // page is set only when a result arrives, so a request that never answers leaves
            // load-more asking for the same page again.
            showPage(hotelAdapter, refreshLayout, next, result.list, result.page_total)
        }
    }

    companion object {
        const val KEYWORD = "keyword"

        /**
         * Index 0 is the no-limit label that priceRange and the Clear button treat specially.
         */
        val PRICES = listOf("不限", "0-300", "300-400", "400-500", "500以上")

        /** 价格选项对应的起止价，"不限" 两端皆空，"N以上" 无上限 */
        fun priceRange(label: String): Pair<String, String> = when {
            // Example: 不限 gives two empty ends.
            label == PRICES[0] -> "" to ""
            // Example: 500以上 gives start 500 and an empty end.
            label.endsWith("以上") -> label.removeSuffix("以上") to ""
            else -> label.substringBefore('-') to label.substringAfter('-')
        }

        /** 选中品牌的 id，逗号分隔；选了 "不限"（id 为空）或什么都没选时为空，即不按品牌筛选 */
        fun brandIds(groups: List<List<NewSearchFilterBean>>): String {
            // Only beans whose select flag is set count, across all groups.
            val chosen = groups.flatten().filter { it.select }
            // An empty id among the chosen means no limit and wins over every other pick;
            // otherwise duplicates are dropped, so chosen ids 3, 5, 3 give 3,5.
            return if (chosen.any { it.id.isEmpty() }) "" else chosen.map { it.id }.distinct().joinToString(",")
        }
    }
}
