/*
 * Shows invoice titles one page at a time under a fixed header row for adding one. Add and edit
 * both open AddOrEditInvoiceActivity with request code 1. They pass "action" as 0 or 1 and the
 * title as "infoBean". Any RESULT_OK brings a reload from page 1. Unlike the guest list, a long
 * press edits, while a tap or the secondary button picks.
 */
package com.sellenix.hotel.ui.mine.view

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.bean.InvoiceDataBean
import com.sellenix.hotel.databinding.LayoutAddInfoItemBinding
import com.sellenix.hotel.ui.adapter.InvoiceInfoAdapter
import com.sellenix.hotel.ui.mine.viewmodel.UserViewModel

/**
 * 发票抬头列表（user/invoiceTitleList，分页），顶部“添加”一行。extra "action" 为 1 时是选择：点一行带
 * "infoBean"（InvoiceDataBean）返回 RESULT_OK；否则点一行编辑。添加、编辑回来后重新加载。
 */
class InvoiceTitleListActivity : BaseActivity<UserViewModel, Nothing>() {

    private val titles = ArrayList<InvoiceDataBean>()
    private val adapter by lazy { InvoiceInfoAdapter(titles) }
    /**
     * Lazy so findViewById runs on first use in initView, after the layout is set.
     */
    private val refreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.refreshLayout) }
    /**
     * The last page received; load-more asks for page + 1.
     */
    private var page = 1

    override fun getLayoutId(): Int = R.layout.activity_invoice_list

    override fun getViewModelClass(): Class<UserViewModel> = UserViewModel::class.java

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        toolBar?.setTitle("发票抬头")
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        val add = LayoutAddInfoItemBinding.inflate(layoutInflater)
        add.tvAddTitle.text = "添加发票抬头"
        add.root.setOnClickListener { edit(0, null) }
        adapter.setHeaderView(add.root)
        adapter.onAdapterClickListener = object : InvoiceInfoAdapter.OnInvoiceInfoClickListener {
            override fun onItemClick(item: InvoiceDataBean) = pick(item)
            override fun onItemLongClick(item: InvoiceDataBean) = edit(1, item)
            override fun onSecondaryClick(item: InvoiceDataBean) = pick(item)
        }
        refreshLayout.setOnRefreshListener { load(1) }
        refreshLayout.setOnLoadMoreListener { load(page + 1) }
    }

    override fun initData() = load(1)

    private fun load(next: Int) {
        viewModel?.getInvoiceList(next)?.observe(this) {
            // Set only when the reply arrives, so a load-more whose reply never came is retried
            // with the same page number.
            page = next
            showPage(adapter, refreshLayout, next, it.list, it.page_total)
        }
    }

    private fun edit(action: Int, item: InvoiceDataBean?) {
        openActivityForResult(AddOrEditInvoiceActivity::class.java, 1, Intent().putExtra("action", action).putExtra("infoBean", item))
    }

    private fun pick(item: InvoiceDataBean) {
        // Outside pick mode ("action" not 1), picking falls through to editing, so all three row
        // gestures open the editor.
        if (intent.getIntExtra("action", 0) != 1) return edit(1, item)
        setResult(Activity.RESULT_OK, Intent().putExtra("infoBean", item))
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK reloads, whatever the request code.
        if (resultCode == Activity.RESULT_OK) load(1)
    }
}
