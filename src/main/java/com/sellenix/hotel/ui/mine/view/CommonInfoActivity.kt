/*
 * Shows the saved guest list one page at a time, with a fixed header row for adding a guest. Every
 * add or edit opens AddOrEditCommonInfoActivity with request code 1. It passes "action" as 0 for
 * add or 1 for edit, and the DataInfoBean as "infoBean". Any RESULT_OK that comes back reloads
 * from page 1. Tapping a row returns it to the caller only in pick mode; otherwise it opens the
 * editor, as the secondary button does. A long press does nothing.
 */
package com.sellenix.hotel.ui.mine.view

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.bean.DataInfoBean
import com.sellenix.hotel.databinding.LayoutAddInfoItemBinding
import com.sellenix.hotel.ui.adapter.CommonInfoAdapter
import com.sellenix.hotel.ui.mine.viewmodel.UserViewModel

/**
 * 常用入住人列表（user/userInfo，分页），顶部“添加”一行，“编辑”改一位。extra "action" 为 1 时是选人：
 * 点一行带 "infoBean"（DataInfoBean）返回 RESULT_OK。添加、编辑回来后重新加载。
 */
class CommonInfoActivity : BaseActivity<UserViewModel, Nothing>() {

    private val infos = ArrayList<DataInfoBean>()
    private val adapter by lazy { CommonInfoAdapter(infos) }
    /**
     * Lazy so findViewById runs on first use in initView, after the layout exists.
     */
    private val refreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.refresh_layout) }
    /**
     * The last page received; load-more asks for page + 1.
     */
    private var page = 1

    override fun getLayoutId(): Int = R.layout.activity_common_info

    override fun getViewModelClass(): Class<UserViewModel> = UserViewModel::class.java

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        toolBar?.setTitle("常用信息")
        val list = findViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        val add = LayoutAddInfoItemBinding.inflate(layoutInflater)
        add.tvAddTitle.text = "添加入住人"
        add.root.setOnClickListener { edit(0, null) }
        adapter.setHeaderView(add.root)
        adapter.onAdapterClickListener = object : CommonInfoAdapter.OnCommonInfoClickListener {
            override fun onItemClick(item: DataInfoBean) = pick(item)
            override fun onItemLongClick(item: DataInfoBean) {}
            override fun onSecondaryClick(item: DataInfoBean) = edit(1, item)
        }
        refreshLayout.setOnRefreshListener { load(1) }
        refreshLayout.setOnLoadMoreListener { load(page + 1) }
    }

    override fun initData() = load(1)

    private fun load(next: Int) {
        viewModel?.getCommonUserInfos(next)?.observe(this) {
            // Set only when the reply arrives, so a load-more whose reply never came asks for the
            // same page again.
            page = next
            showPage(adapter, refreshLayout, next, it.list, it.page_total)
        }
    }

    private fun edit(action: Int, item: DataInfoBean?) {
        openActivityForResult(AddOrEditCommonInfoActivity::class.java, 1, Intent().putExtra("action", action).putExtra("infoBean", item))
    }

    private fun pick(item: DataInfoBean) {
        // Outside pick mode ("action" not 1), a tap edits the guest instead of returning it.
        if (intent.getIntExtra("action", 0) != 1) return edit(1, item)
        setResult(Activity.RESULT_OK, Intent().putExtra("infoBean", item))
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads for any request code; only the editor is started for a result here.
        if (resultCode == Activity.RESULT_OK) load(1)
    }
}
