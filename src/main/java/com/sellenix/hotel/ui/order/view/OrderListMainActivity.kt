/*
 * Hosts the order module's main page: initView puts OrderMainFragment, built with argument 1, into
 * order_container.
 */
package com.sellenix.hotel.ui.order.view

import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.ui.order.view.fragment.OrderMainFragment

/**
 * 订单列表页：支付成功后从下单页打开，容器 order_container 放订单模块首页（带返回箭头的 action 1）。
 */
class OrderListMainActivity : BaseActivity<Nothing, Nothing>() {

    override fun getLayoutId(): Int = R.layout.activity_order_list_main

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        // replace rather than add, so the container holds just this one fragment.
        supportFragmentManager.beginTransaction().replace(R.id.order_container, OrderMainFragment.newInstance(1)).commit()
    }
}
