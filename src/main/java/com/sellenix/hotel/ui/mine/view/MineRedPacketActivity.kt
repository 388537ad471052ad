package com.sellenix.hotel.ui.mine.view

import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.library.decoration.SpacesItemDecoration
import com.common.library.dialog.BaseDialog
import com.common.library.utils.ClickFilter
import com.common.library.utils.DensityUtils
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.bean.RedPacketBeanItem
import com.sellenix.hotel.ui.WebDetailActivity
import com.sellenix.hotel.ui.mine.adapter.RedPacketAdapter
import com.sellenix.hotel.ui.mine.viewmodel.RedPacketViewModel
import kotlinx.android.synthetic.main.activity_mine_red_packet.*
import kotlinx.android.synthetic.main.dialog_red_package_rule_view.*
import s2.f_2

/**
 * @desc: 我的--红包
 */
class MineRedPacketActivity : BaseActivity<RedPacketViewModel, Nothing>() {
    /**
     * The adapter is built on resultList itself, so clearing resultList also empties what the
     * adapter shows. The lazy init runs after construction, so the later declaration is already
     * set.
     */
    private val adapter : RedPacketAdapter by lazy {
        RedPacketAdapter(resultList)
    }

    /**
     * This is the next page to request. reloadFirstPage sets it to 1, and each non-null response
     * advances it by one.
     */
    private var currentPage = 0
    private var refreshLayout : f_2? = null

    private val resultList = ArrayList<RedPacketBeanItem>()
    private var canLoadMore : Boolean = true
    private var isHeadRefresh : Boolean = true
    override fun getLayoutId(): Int {
        return  R.layout.activity_mine_red_packet
    }

    override fun getViewModelClass(): Class<RedPacketViewModel>? {
        return RedPacketViewModel::class.java
    }

    override fun initData() {

    }

    override fun initView() {
        super.initView()
        reloadFirstPage()
        val itemDecoration = SpacesItemDecoration(
            DensityUtils.dp2px(5f),
            DensityUtils.dp2px(5f),
            true
        )
        recycler_view.apply {
            layoutManager = LinearLayoutManager(mContext)
            addItemDecoration(itemDecoration)
            adapter = this@MineRedPacketActivity.adapter
        }

        // The "id" extra key must match the key MineRedPacketDetailActivity reads.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (ClickFilter.isFastClick()) {
                return@setOnItemClickListener
            }
            val data = adapter.data[position] as RedPacketBeanItem
            val intent = Intent()
            intent.putExtra("id",data.id)
            launchActivity(MineRedPacketDetailActivity::class.java, intent)
        }
    }

    override fun initListener(isAssign: Boolean) {
        super.initListener(isAssign)
        tv_red_package_rule.setOnClickListener{
            WebDetailActivity.start(mContext,"红包协议","https://www.hotel-app.example/api/public_data/privacy?id=5")
        }

        refresh_layout.U {
            refreshData()
        }
    }

    private inner class RedPacketRuleDialog(context:Context): BaseDialog(context,R.style.alert_dialog){


        override fun applyWindowStyle(context: Context) {
            super.applyWindowStyle(context)



            // 设置宽高
            setSize(DensityUtils.getScreenWidth(), 0)

            // 设置Dialog 的Animation
            setWindowAnimation(R.style.AnimUp)
            // 设置Dialog显示位置
            setGravity(Gravity.BOTTOM)

            // 设置 Dialog 返回操作,是否可以返回
            setDismissible(false)
            btn_ok.setOnClickListener {
                dismiss()
            }

        }

        override fun getLayoutId(): Int {
              return R.layout.dialog_red_package_rule_view
        }
    }


    private fun refreshData(){

        refreshLayout?.run {
            if(b0() || a()){
                refresh_layout.T()
            }else{
                // This is a load-more request, so the new page is appended rather than replacing
                // the list.
                isHeadRefresh = false
                loadRedPacketList()
            }
        } ?:  run {
            isHeadRefresh = false
            loadRedPacketList()
        }


    }

    /**
     * Page numbering restarts at 1, and isHeadRefresh makes the response replace the list instead
     * of appending to it.
     */
    public fun reloadFirstPage(refreshLayout: f_2? = null){
        this.refreshLayout = refreshLayout
        if(!refresh_layout.b0()){
            refresh_layout.a()
        }

        currentPage = 1
        isHeadRefresh = true
        loadRedPacketList()
    }

    /**
     * 加载红包列表
     */
    private fun loadRedPacketList(){
        // Each call observes the LiveData returned for that request, so every load registers one
        // more observer bound to this activity.
        mViewModel?.run {
            getRedPacketList(currentPage.toString(), "1")
                ?.observe(
                    this@MineRedPacketActivity,
                    Observer {
                        it?.run {
                            // A head refresh drops the old rows before the new page is added.
                            // Because resultList is shared, the adapter loses them too.
                            if (isHeadRefresh) {
                                resultList.clear()
                            }
                            adapter.addData(it.list)

                            // For example, with page 1 of 3 loaded, 1 < 3 gives true and
                            // currentPage becomes 2. After page 3, 3 < 3 gives false.
                            canLoadMore = currentPage < it.page_total
                            currentPage++
                        }

                        // This runs even for a null response, which leaves the page and
                        // canLoadMore unchanged but still updates the refresh state.
                        refresh_layout.updateRefreshState(isHeadRefresh, canLoadMore)
                        refreshLayout?.run { refreshLayout?.updateRefreshState(isHeadRefresh, canLoadMore) }


                    })
        }


    }
}
