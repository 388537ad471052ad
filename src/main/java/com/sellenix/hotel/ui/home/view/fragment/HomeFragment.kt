/*
 * Builds the home screen around one shared SmartRefreshLayout and three tab lists kept as child
 * fragments tagged "cate0" to "cate2". setupToolBar binds the views and wires the clicks, and
 * loadDataOnce fetches the banner and shows tab 0. The date, city and search screens are started
 * with REQUEST_DATES. On RESULT_OK the city and dates are read back from AppConfig, the check-out
 * is corrected, the header is redrawn and every created list gets the refresh layout again.
 * Pull-to-refresh reloads the banner and only the current list.
 */
package com.sellenix.hotel.ui.home.view.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.common.library.utils.DateUtils
import com.google.android.material.tabs.TabLayout
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseFragment
import com.sellenix.hotel.bean.BannerBean
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.databinding.FragmentHomeBinding
import com.sellenix.hotel.ui.home.adapter.HomeBannerAdapter
import com.sellenix.hotel.ui.home.view.SelectStartTimeActivity
import com.sellenix.hotel.ui.home.view.SelectTimeActivity
import com.sellenix.hotel.ui.home.viewmodel.HomeViewModel
import com.sellenix.hotel.ui.search.view.SearchCityListActivity
import com.sellenix.hotel.ui.search.view.SearchKeyHotelListActivity

/**
 * 首页：轮播图、当前城市、入住离店日期与晚数，以及酒店列表（推荐、收藏、附近）三个 HomeCateFragment 标签，
 * 下拉刷新轮播图和当前标签。
 */
class HomeFragment : BaseFragment<HomeViewModel, Nothing>() {
    /**
     * Set in setupToolBar, and every other method reads it, so that call must come first.
     */
    private lateinit var binding: FragmentHomeBinding
    /**
     * The tab list now shown; until showTab first runs it is null, and a pull-to-refresh then
     * reloads only the banner.
     */
    private var current: HomeCateFragment? = null

    companion object {
        /**
         * One request code serves both date pickers and the city list, so onActivityResult handles
         * all three the same way.
         */
        const val REQUEST_DATES = 100

        fun create(): HomeFragment = HomeFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun setupToolBar(paddingTop: Boolean, view: View) {
        super.setupToolBar(paddingTop, view)
        binding = FragmentHomeBinding.bind(view)
        binding.llYMDPick.setOnClickListener { pickDates(SelectTimeActivity::class.java) }
        binding.tvLive.setOnClickListener { pickDates(SelectTimeActivity::class.java) }
        binding.tvEnter.setOnClickListener { pickDates(SelectStartTimeActivity::class.java) }
        binding.tvCity.setOnClickListener { pickDates(SearchCityListActivity::class.java) }
        binding.btnSearch.setOnClickListener { startActivity(Intent(requireContext(), SearchKeyHotelListActivity::class.java)) }
        // Load-more is switched off, so this layout is used only for pull-to-refresh.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            loadBanner()
            current?.setRefreshLayout(it)
        }
        view.findViewById<TabLayout>(R.id.home_tabs).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        showCityAndDates()
    }

    override fun loadDataOnce() {
        super.loadDataOnce()
        loadBanner()
        showTab(0)
    }

    private fun loadBanner() {
        viewModel?.getBanner()?.observe(this) { list ->
            binding.banner.setAdapter(object : HomeBannerAdapter<BannerBean>(list) {
                override fun onBindView(holder: HomeBannerHolder, data: BannerBean, position: Int, size: Int) {
                    Glide.with(holder.imageView).load(data.img).into(holder.imageView)
                }
            })
        }
    }

    /** Shows tab index, creating its list on first show, which loads its first page. */
    private fun showTab(index: Int) {
        // The tag is how a list is found again later, so index 1 always maps to "cate1".
        val tag = "cate$index"
        val found = childFragmentManager.findFragmentByTag(tag) as HomeCateFragment?
        val fragment = found ?: HomeCateFragment.newInstance(index)
        val transaction = childFragmentManager.beginTransaction()
        // Hides every existing list first, so only the chosen one is visible after the commit.
        childFragmentManager.fragments.filterIsInstance<HomeCateFragment>().forEach { transaction.hide(it) }
        if (found == null) transaction.add(R.id.home_cate_container, fragment, tag) else transaction.show(fragment)
        // commitNow attaches the new list right away, before setRefreshLayout is called on it
        // below.
        transaction.commitNow()
        current = fragment
        // A list that already exists keeps its data; only a newly added one is handed the refresh
        // layout here.
        if (found == null) fragment.setRefreshLayout(binding.refreshLayout)
    }

    private fun pickDates(screen: Class<*>) {
        startActivityForResult(Intent(requireContext(), screen), REQUEST_DATES)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The returned data is ignored; city and dates are read from AppConfig instead.
        if (requestCode != REQUEST_DATES || resultCode != Activity.RESULT_OK) return
        val config = AppConfig.getInstance()
        // A new check-in on or after the check-out moves the check-out to the day after it.
        if (DateUtils.daysBetween(config.endDate, config.startDate) < 1) {
            config.endDate = DateUtils.addDays(config.startDate, 1)
        }
        showCityAndDates()
        // Hands the refresh layout to every created list, not only the visible one, just as the
        // refresh listener does for the current list.
        childFragmentManager.fragments.filterIsInstance<HomeCateFragment>().forEach {
            it.setRefreshLayout(binding.refreshLayout)
        }
    }

    private fun showCityAndDates() {
        val config = AppConfig.getInstance()
        binding.tvCity.text = config.currentCity
        binding.tvEnter.text = DateUtils.formatDate(config.startDate, "MM月dd日")
        binding.tvLive.text = DateUtils.formatDate(config.endDate, "MM月dd日")
        // The night count is daysBetween(endDate, startDate), so a result of 2 shows "共2晚".
        binding.tvDays.text = "共" + DateUtils.daysBetween(config.endDate, config.startDate) + "晚"
    }
}
