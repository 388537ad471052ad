/*
 * Three lists are filled from AppConfig history and the view model: a four-column grid of recent
 * cities, a four-column grid of hot cities, and a flat list where each letter header comes before
 * its cities. Typing replaces the flat list with search results, and clearing the field restores
 * it from allRows. One click rule serves all three adapters, and a chosen city updates AppConfig
 * before the screen closes.
 */
package com.sellenix.hotel.ui.search.view

import android.app.Activity
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.bean.CityBean
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.databinding.ActivitySearchCityListBinding
import com.sellenix.hotel.ui.search.viewmodel.SearchViewModel

/**
 * 城市列表：历史城市、热门城市、按首字母分组的全部城市，输入城市名时改为搜索结果。
 * 选中一个城市即设为 AppConfig 的当前城市，记入历史，返回 RESULT_OK。
 */
class SearchCityListActivity : BaseActivity<SearchViewModel, ActivitySearchCityListBinding>() {

    /** 一行一个城市；id 为空的是首字母标题行 */
    private class CityAdapter : BaseQuickAdapter<CityBean, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        /**
         * Header rows carry their letter in name, so they appear through the same text view as the
         * cities.
         */
        override fun convert(holder: BaseViewHolder, item: CityBean) {
            holder.setText(android.R.id.text1, item.name)
        }
    }

    /**
     * The three adapters share CityAdapter and one click rule, which initListener sets up.
     */
    private val historyAdapter = CityAdapter()
    private val hotAdapter = CityAdapter()
    private val cityAdapter = CityAdapter()
    /**
     * Letter headers interleaved with cities; loadData rebuilds it and the search field restores
     * it when emptied.
     */
    private val allRows = ArrayList<CityBean>()

    override fun getLayoutId(): Int = R.layout.activity_search_city_list

    override fun getViewModelClass(): Class<SearchViewModel> = SearchViewModel::class.java

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        findViewById<RecyclerView>(R.id.recycler_history).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = historyAdapter
        }
        findViewById<RecyclerView>(R.id.recycler_hot).apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = hotAdapter
        }
        findViewById<RecyclerView>(R.id.recycler_city).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = cityAdapter
        }
        // History stores only names, so each becomes a row whose id is its name; that non-empty id
        // keeps it selectable, and a missing history gives an empty grid.
        historyAdapter.setList(AppConfig.getInstance().getHistoryCityList().orEmpty().map { CityBean(name = it, id = it) })
    }

    override fun initListener() {
        for (adapter in listOf(historyAdapter, hotAdapter, cityAdapter)) {
            adapter.setOnItemClickListener { _, _, position ->
                val city = adapter.getItem(position)
                // Rows with an empty id, such as the letter headers built in loadData from the
                // letter alone, ignore taps.
                if (city.id.isNotEmpty()) choose(city.name)
            }
        }
        findViewById<EditText>(R.id.et_search).doAfterTextChanged { text ->
            val name = text.toString().trim()
            // An empty field shows the full grouped list again instead of querying with an empty
            // name.
            if (name.isEmpty()) {
                cityAdapter.setList(allRows)
            } else {
                // Each non-empty change starts its own query, observed with this activity as
                // lifecycle owner.
                viewModel?.searchCityTwo(name)?.observe(this) { cityAdapter.setList(it) }
            }
        }
    }

    override fun loadData() {
        val config = AppConfig.getInstance()
        viewModel?.hotCity()?.observe(this) { list -> hotAdapter.setList(list.map { CityBean(it.id, it.name) }) }
        // The grouped response refills AppConfig's city list and letter map before the rows are
        // rebuilt; example: groups A [a1, a2] and B [b1] give rows A, a1, a2, B, b1.
        viewModel?.getCityList()?.observe(this) { groups ->
            config.mAllCityList.clear()
            config.mAllCityList.addAll(groups)
            // Cleared first so that letters missing from the new response do not keep their old
            // lists.
            config.mCityMap.clear()
            allRows.clear()
            for (group in groups) {
                config.mCityMap[group.letter] = group.list
                allRows.add(CityBean(name = group.letter))
                allRows.addAll(group.list)
            }
            cityAdapter.setList(allRows)
        }
    }

    private fun choose(name: String) {
        val config = AppConfig.getInstance()
        config.currentCity = name
        // The chosen name moves to the front of the city history, which is cut to eight entries.
        config.saveHistoryCityList(recentFirst(config.getHistoryCityList(), name, 8))
        // RESULT_OK tells the caller that AppConfig.currentCity has changed.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
