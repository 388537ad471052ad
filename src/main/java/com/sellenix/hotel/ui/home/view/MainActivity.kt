/*
 * Hosts the four main tabs in one activity, with tab titles and fragments matched by their
 * position in the two lists and swapped into frame_layout. The map slot is chosen once, when the
 * activity starts, from AppConfig's isAgreement flag, so a later change to that flag shows only in
 * a new MainActivity.
 */
package com.sellenix.hotel.ui.home.view

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.databinding.ActivityMainBinding
import com.sellenix.hotel.ui.home.view.fragment.HomeFragment
import com.sellenix.hotel.ui.map.HomeMapFragment
import com.sellenix.hotel.ui.map.HomeNothingMapFragment
import com.sellenix.hotel.ui.mine.view.fragment.MineFragment
import com.sellenix.hotel.ui.order.view.fragment.OrderMainFragment

/**
 * 主页：底部四个标签（首页、地图、订单、我的）。附加参数 "menu" 为打开时选中的标签（1 为地图）。
 * 未同意隐私政策时地图标签显示 HomeNothingMapFragment。
 */
class MainActivity : BaseActivity<Nothing, Nothing>() {

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        // Binds to the view already placed as the first child of the content view instead of
        // inflating a new layout.
        val mainBinding = ActivityMainBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        val tabs = arrayListOf<CustomTabEntity>(TabEntity("首页"), TabEntity("地图"), TabEntity("订单"), TabEntity("我的"))
        val fragments = arrayListOf<Fragment>(
            HomeFragment.create(),
            if (AppConfig.getInstance().isAgreement) HomeMapFragment.create() else HomeNothingMapFragment.create(),
            OrderMainFragment.newInstance(),
            MineFragment.create()
        )
        mainBinding.tabLayout.setIconVisible(false)
        mainBinding.tabLayout.setTabData(tabs, this, R.id.frame_layout, fragments)
        // When the "menu" extra is missing, it defaults to 0, the home tab.
        mainBinding.tabLayout.currentTab = intent.getIntExtra("menu", 0)
    }

    /**
     * A title-only tab: both icon ids are 0, and icons are hidden by setIconVisible(false) anyway.
     */
    private class TabEntity(private val title: String) : CustomTabEntity {
        override fun getTabTitle(): String = title
        override fun getTabSelectedIcon(): Int = 0
        override fun getTabUnselectedIcon(): Int = 0
    }
}
