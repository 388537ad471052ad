/*
 * One RecyclerView switches between two adapters: the history list, reread from AppConfig whenever
 * shown, and the suggestion list filled by a keyword query in AppConfig's current city. Searching,
 * tapping a history entry and opening a suggested hotel all push a keyword onto the saved history
 * through recentFirst, which keeps it newest first and at most ten long.
 */
package com.sellenix.hotel.ui.search.view

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.bean.SearchTwoBean
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.databinding.ActivitySearchKeyHotelListBinding
import com.sellenix.hotel.ui.home.view.HotelDetailActivity
import com.sellenix.hotel.ui.search.viewmodel.SearchViewModel

/**
 * 关键字搜索：输入时联想当前城市的酒店（点选打开酒店详情），无输入时显示历史搜索；
 * 搜索或点历史打开搜索结果。
 */
class SearchKeyHotelListActivity : BaseActivity<SearchViewModel, ActivitySearchKeyHotelListBinding>() {

    /**
     * Each suggestion shows the hotel name above its address.
     */
    private val suggestAdapter = object : BaseQuickAdapter<SearchTwoBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        override fun convert(holder: BaseViewHolder, item: SearchTwoBean) {
            holder.setText(android.R.id.text1, item.name).setText(android.R.id.text2, item.addr)
        }
    }
    private val historyAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(android.R.id.text1, item)
        }
    }
    /**
     * Set in initView before initListener attaches its text watcher.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var etSearch: EditText

    override fun getLayoutId(): Int = R.layout.activity_search_key_hotel_list

    override fun getViewModelClass(): Class<SearchViewModel> = SearchViewModel::class.java

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        etSearch = findViewById(R.id.et_search)
        recyclerView = findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Opens on history because the field starts empty.
        showHistory()
    }

    override fun initListener() {
        etSearch.doAfterTextChanged { text ->
            val keyWord = text.toString().trim()
            // Empty text goes back to history; any other text swaps in the suggestion adapter
            // before its query answers.
            if (keyWord.isEmpty()) {
                showHistory()
            } else {
                recyclerView.adapter = suggestAdapter
                // Each change starts a separate query, observed with this activity as owner.
                viewModel?.searchKeyHotelAction(keyWord, AppConfig.getInstance().currentCity)
                    ?.observe(this) { suggestAdapter.setList(it) }
            }
        }
        findViewById<TextView>(R.id.tv_search).setOnClickListener {
            // Trimmed, so a field holding only spaces gets the toast and nothing is searched.
            val keyWord = etSearch.text.toString().trim()
            if (keyWord.isEmpty()) showToast("请输入酒店名或地址") else search(keyWord)
        }
        findViewById<TextView>(R.id.tv_clear_history).setOnClickListener {
            // Storage is cleared first, then showHistory rereads it.
            AppConfig.getInstance().clearSearchHistory()
            showHistory()
        }
        // Searching a history entry saves it again, which moves it to the front.
        historyAdapter.setOnItemClickListener { _, _, position -> search(historyAdapter.getItem(position)) }
        suggestAdapter.setOnItemClickListener { _, _, position ->
            val hotel = suggestAdapter.getItem(position)
            // The hotel's name, not the typed text, becomes the history entry.
            saveHistory(hotel.name)
            startActivity(Intent(this, HotelDetailActivity::class.java).putExtra("id", hotel.hotel_id))
        }
    }

    private fun showHistory() {
        // A null history shows as an empty list.
        historyAdapter.setList(AppConfig.getInstance().getSearchHistory().orEmpty())
        recyclerView.adapter = historyAdapter
    }

    private fun saveHistory(keyWord: String) {
        // Keeps at most ten keywords, newest first.
        AppConfig.getInstance().saveSearchHistory(recentFirst(AppConfig.getInstance().getSearchHistory(), keyWord, 10))
    }

    private fun search(keyWord: String) {
        // Saved before the result screen opens, so coming back shows it at the top.
        saveHistory(keyWord)
        toActivity(SearchHotelListActivity::class.java, Intent().putExtra(SearchHotelListActivity.KEYWORD, keyWord))
    }
}

/** history (a new one when there is none) with item moved to its front, at most max long. */
internal fun recentFirst(history: ArrayList<String>?, item: String, max: Int) = (history ?: ArrayList()).apply {
    // Removing the first equal entry keeps the item from being listed twice; example: [a, b, c]
    // with b and max 2 becomes [a, c], then [b, a, c], then [b, a].
    remove(item)
    add(0, item)
    // Trims from the end, dropping the oldest entries; apply returns the same list, which the
    // caller then saves.
    while (size > max) removeAt(size - 1)
}
