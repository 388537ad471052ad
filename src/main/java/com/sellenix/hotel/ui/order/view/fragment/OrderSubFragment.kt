/*
 * Shows one tab of the user's orders as a paged list and runs the actions offered on each row:
 * copying the phone number, cancelling, checking in, deleting, opening the hotel and paying. Pages
 * come from OrderViewModel.getOrderList, and the pull-to-refresh or load-more gestures drive
 * refresh or loadMore through the shared fields currentPage, headRefresh and canLoadMore. Paying
 * opens OrderPayDialog, then goes through WeChat, Alipay or balance payment. A red packet or
 * coupon picked in ChooseRedPacketListActivity comes back over EventBus into redId or couponId. A
 * pay result posted on LiveDataBus reloads the first page.
 */
package com.sellenix.hotel.ui.order.view.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.common.library.dialog.BaseDialog
import com.common.library.dialog.TipDialog
import com.common.library.livedatabus.LiveDataBus
import com.common.library.utils.ClickFilter
import com.common.library.utils.ClipboardUtils
import com.common.library.utils.ToastUtils
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseFragment
import com.sellenix.hotel.bean.OrderBean
import com.sellenix.hotel.bean.OrderChooseRedPacketBeanItem
import com.sellenix.hotel.bean.entity.PayEvent
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.pay.AlipayPayHelper
import com.sellenix.hotel.pay.WeChatPayHelper
import com.sellenix.hotel.ui.home.view.HotelDetailActivity
import com.sellenix.hotel.ui.order.adapter.OrderAdapter
import com.sellenix.hotel.ui.order.view.ChooseRedPacketListActivity
import com.sellenix.hotel.ui.order.view.OrderDetailActivity
import com.sellenix.hotel.ui.order.viewmodel.OrderViewModel
import com.sellenix.hotel.widget.OrderPayDialog
import com.luck.picture.lib.thread.PictureThreadUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The second type argument is Nothing, so the base class gets no data-binding type from this
 * fragment.
 */
class OrderSubFragment : BaseFragment<OrderViewModel, Nothing>() {

    /**
     * Order category sent with every list request. It comes from the "index" argument, and values
     * other than 0 to 5 fall back to 0.
     */
    private var orderType = 0
    /**
     * The order being paid. It is set just before the pay dialog opens, so the detailBean!! reads
     * in the pay callbacks find it filled.
     */
    private var detailBean: OrderBean? = null


    /**
     * Page number for the next request. It starts at 1 and goes up by one after each page that
     * arrives.
     */
    private var currentPage = 1
    /**
     * False once the last page has been loaded. It is passed to the refresh layout to stop
     * load-more.
     */
    private var canLoadMore = true
    /**
     * When true, the next page that arrives replaces the list instead of being appended to it.
     */
    private var headRefresh = true
    /**
     * The adapter is built on this same list, so clearing it here also empties the rows the
     * adapter shows.
     */
    private val resultList = arrayListOf<OrderBean>()

    /**
     * Red packet and coupon ids passed along with a payment. They are filled by onRedPacketChosen
     * and reset each time the pay dialog opens.
     */
    private var redId = ""
    private var couponId = ""
    private val adapter: OrderAdapter by lazy {
        OrderAdapter(resultList)
    }


    /**
     * The index is stored under the "index" key, which setupToolBar reads back into orderType.
     */
    companion object {
        /**
         * 获取实例
         */
        fun newInstance(index: Int): OrderSubFragment {
            val args = Bundle()
            args.putInt("index", index)
            val fragment = OrderSubFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sub_order
    }

    override fun getViewModelClass(): Class<OrderViewModel>? {

        return OrderViewModel::class.java
    }

    override fun setupToolBar(showToolBar: Boolean, view: View) {
        super.setupToolBar(showToolBar, view)
        // Registration is needed to receive OrderChooseRedPacketBeanItem events in onRedPacketChosen;
        // it is undone in onDestroyView.
        EventBus.getDefault().register(this)


        val index = arguments?.getInt("index") ?: 0
        // Only indexes 0 to 5 are kept as they are, so an index of 7 gives orderType 0.
        orderType = when (index) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            else -> {
                0
            }
        }

        // Both gestures reuse loadOrders. They differ only in whether paging is reset first.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMore()
            }
        })



        val rv = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        rv.layoutManager = LinearLayoutManager(attachedContext)
        rv.adapter = adapter
        (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        val emptyLayout = getEmptyLayout()
        adapter.setEmptyView(emptyLayout!!)

        // A row tap opens the order detail screen with the order's id. Button taps go to
        // onOrderAction.
        adapter.onItemClickListener = object : OrderAdapter.OnItemClickListener {
            override fun onItemClick(item: OrderBean) {
                val intent = Intent().apply {
                    putExtra("order_id", item.id)
                }
                toActivity(OrderDetailActivity::class.java, intent)
            }

            override fun onActionClick(action: Int, position: Int, item: OrderBean) {
                // A repeated fast tap is dropped here, so one tap cannot open two dialogs or send
                // two requests.
                if (ClickFilter.isFastClick()) return
                onOrderAction(action, position, item)
            }
        }
    }


    override fun loadDataOnce() {
        super.loadDataOnce()
        // Pay results arrive under the "INTENT_PAY_ACTION" key. This observer is bound to the
        // fragment's lifecycle.
        LiveDataBus.getInstance().observe<PayEvent>(this, "INTENT_PAY_ACTION") {
            activity?.let { activity ->
                // 只处理由当前页面发起的支付结果
                if (AppConfig.getInstance().payPageName != activity::class.java.name) {
                    return@observe
                }
                refresh()
            }
        }
        // The first page is only requested for a logged-in user. Otherwise the list stays empty.
        if (AppConfig.getInstance().isLogin) {
            refresh()
        }
    }


    /**
     * Pairs with the EventBus registration in setupToolBar.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /** The list is gone for good: the adapter's countdown timer stops. */
    override fun onDestroy() {
        adapter.disposeTimer()
        super.onDestroy()
    }

    /**
     * Each call observes the LiveData that getOrderList returns. When a page arrives, it either
     * replaces or extends the list, depending on headRefresh.
     */
    private fun loadOrders() {
        showLoading()
        viewModel?.getOrderList(orderType, currentPage)?.observe(this) {
            it?.let {
                hideLoading()
                if (headRefresh) {
                    resultList.clear()
                }
                adapter.addData(it.list)
                // With page_total 3, loading page 1 gives 1 < 3, so canLoadMore is true and
                // currentPage becomes 2. After page 3, 3 < 3 is false and load-more stops.
                canLoadMore = currentPage < it.page_total
                currentPage++
            }
            // Runs even when the result is null, so the refresh or load-more spinner still
            // finishes after a failed request.
            finishRefreshOrLoadMore(requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout), headRefresh, canLoadMore)
        }
    }

    override fun onResume() {
        super.onResume()
        // 清空列表并重置分页，标记为需要重新加载
        resultList.removeAll(resultList)
        // Without this notify, the adapter would keep drawing rows from the list that was just
        // emptied.
        adapter.notifyDataSetChanged()
        currentPage = 1
        headRefresh = true
        // Sets BaseFragment's first-load flag. No request is made directly in onResume.
        setFirstLoadData(true)
    }

    /**
     * Starts again from page 1 and replaces the current rows.
     */
    private fun refresh() {
        currentPage = 1
        headRefresh = true
        loadOrders()
    }

    /**
     * Keeps currentPage as it is, so the page after the last one loaded is appended.
     */
    private fun loadMore() {
        headRefresh = false
        loadOrders()
    }


    /**
     * The action codes come from the adapter: 0 copies the phone number, 1 cancels, 2 checks in, 4
     * deletes, 5 opens the hotel and 6 pays. Any other code does nothing.
     */
    private fun onOrderAction(action: Int, position: Int, item: OrderBean) {
        when (action) {

            0 -> {
                ClipboardUtils.copyText(attachedContext, item.tel)
            }

            1 -> {
                // For cancel_type "2", "3" or "4", the order's own describe text is shown. Any
                // other value, such as "1", gets the fixed confirm question.
                val content = if (!item.cancel_type.equals("2") && !item.cancel_type.equals("3") && !item.cancel_type.equals("4")) "确定取消该订单吗" else item.describe
                val dialog = TipDialog(attachedContext!!)
                dialog.setMessage(content)
                // The request runs on the confirm button (onConfirm).
                dialog.setCallback(object : BaseDialog.DialogCallback {
                    override fun onConfirm() {

                        showLoading()
                        viewModel?.cancelOrder(item.id)?.observe(this@OrderSubFragment) { result ->
                            hideLoading()
                            if (result != null) {
                                // On success, the row is marked locally as status 5 and only that
                                // row is rebound, without reloading the list.
                                item.status = 5
                                adapter.notifyItemChanged(position)
                            } else {
                                // A null result counts as a failed cancel, and a tip dialog with
                                // dismissing turned off is shown on the UI thread.
                                PictureThreadUtils.runOnUiThread {
                                    val dg = TipDialog(attachedContext!!)
                                    dg.setMessage("取消失败，请联系客服")
                                    dg.setConfirmText("确定")
                                    dg.setCancelText("取消")
                                    dg.setDismissible(false)
                                    dg.setCallback(object : BaseDialog.DialogCallback {
                                        override fun onCancel() {

                                        }

                                        override fun onConfirm() {

                                        }

                                    })
                                    dg.show()
                                }
                            }
                        }
                    }

                })
                dialog.show()
            }


            2 -> {
                val dialog = TipDialog(attachedContext!!)
                dialog.setMessage("办理入住前确认到店并出示相关证件")
                dialog.setCallback(object : BaseDialog.DialogCallback {
                    override fun onConfirm() {
                        // Check-in is only requested after the user confirms the dialog.
                        viewModel?.checkInRoom(item.id)?.observe(this@OrderSubFragment) { result ->
                            if (result != null) {
                                showToast(result)
                                // A non-null result is shown as a toast, and the row is marked
                                // locally as status 3.
                                item.status = 3
                                adapter.notifyItemChanged(position)
                            }
                        }
                    }
                })
                dialog.show()
            }
            4 -> {
                val dialog = TipDialog(attachedContext!!)
                dialog.setMessage("确定删除该订单吗?")
                dialog.setCallback(object : BaseDialog.DialogCallback {
                    override fun onConfirm() {
                        showLoading()
                        viewModel?.deleteOrder(item.id)?.observe(this@OrderSubFragment) { result ->
                            if (result != null) {
                                hideLoading()
                                showToast(result)
                                // The row at the position captured when the button was tapped is
                                // removed from the adapter's data.
                                adapter.removeAt(position)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                })
                dialog.show()
            }

            5 -> {
                val intent = Intent().apply {
                    putExtra("id", item.hotel_id)
                }
                // The hotel screen gets the order's hotel_id under the "id" key.
                toActivity(HotelDetailActivity::class.java, intent)
            }

            6 -> {
                // Stored before the dialog opens, because the pay callbacks read new_price_array
                // from detailBean.
                detailBean = item
                showPaymentDialog(item)
            }


        }
    }


    private fun showPaymentDialog(bean: OrderBean) {
        // A red packet or coupon picked for an earlier order's pay choice is not this order's.
        redId = ""
        couponId = ""
        // The dialog gets the order's totals plus two display strings: the stay range joined by "
        // 至 " and the hotel name followed by the time.
        var dialog = OrderPayDialog(attachedContext!!)
        dialog.setOrderInfo(bean.is_commander, bean.total_price.toDouble(), bean.price, bean.num.toString(), bean.add_time + " 至 " + bean.end_time, bean.hotel_name + " " + bean.time)
        dialog.setOnPayTypeListener(object : OrderPayDialog.OnPayTypeListener {
            override fun onPayTypeSelected(
                payType: Int,
                payDesc: String,
                total_price: Double
            ) {
                // Pay types: 1 is WeChat, 2 is Alipay, and 4 goes through newPay. Types 6 and 7
                // open the red packet chooser with type 1 or 2, and the chosen item comes back
                // through onRedPacketChosen.
                when (payType) {
                    1 -> {


                        // The total is passed as text through a string template, so 199.0 becomes
                        // "199.0".
                        payByWechat(bean.order_num, payDesc, "$total_price", redId, couponId, detailBean!!.new_price_array)
                    }
                    2 -> {
                        payByAlipay(bean.order_num, payDesc, "$total_price", redId, couponId, detailBean!!.new_price_array)
                    }

                    4 -> {
                        payByBalance(bean.order_num, payDesc, "$total_price", redId, couponId, detailBean!!.new_price_array)
                    }

                    6 -> {
                        val intent = Intent(attachedContext, ChooseRedPacketListActivity::class.java)
                        intent.putExtra("type", 1)
                        startActivity(intent)
                    }
                    7 -> {
                        val intent = Intent(attachedContext, ChooseRedPacketListActivity::class.java)
                        intent.putExtra("type", 2)
                        startActivity(intent)
                    }

                }
            }
        })
        dialog.show()
    }

    /**
     * Balance payment goes through newPayAction. A non-null result reloads the first page and is
     * shown as a toast.
     */
    private fun payByBalance(orderNum: String, payDesc: String, totalPrice: String, redId: String, couponId: String, newPriceArray: String) {
        Log.v("------testuser","$totalPrice")
        viewModel?.newPayAction(orderNum, payDesc, totalPrice, redId, couponId, newPriceArray)?.observe(this) {
            it?.let {
                refresh()

                ToastUtils.showToast(it)
            }
        }
    }

    /**
     * payAction returns the WeChat prepay fields. They are handed to WeChatPayHelper, and the list
     * reloads right after the handoff, not when the payment finishes.
     */
    private fun payByWechat(orderNum: String, payDesc: String, totalPrice: String, redId: String, couponId: String, newPriceArray: String) {
        viewModel?.payAction(orderNum, payDesc, totalPrice, redId, couponId, newPriceArray)?.observe(this) {
            it?.let {
                WeChatPayHelper.payWithWeChat(activity, it.partnerid, it.prepayid, it.noncestr, it.timestamp, it.`package`, it.sign)
                refresh()
            }
        }
    }

    private fun payByAlipay(orderNum: String, payDesc: String, totalPrice: String, redId: String, couponId: String, newPriceArray: String) {
        viewModel?.payAction(orderNum, payDesc, totalPrice, redId, couponId, newPriceArray)?.observe(this) {
            it?.let {
                // The same payAction call is used, but only its alipay field is passed to
                // AlipayPayHelper.
                AlipayPayHelper.payWithAlipay(activity, it.alipay)
                refresh()
            }
        }
    }

    override fun onPageInit() { }

    /**
     * Delivered on the main thread once EventBus registration is done in setupToolBar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedPacketChosen(item: OrderChooseRedPacketBeanItem) {
        // A sourcetype of "1" marks a red packet, and any other value is treated as a coupon. Both
        // ids can be held at once, each from a separate pick.
        if (item.sourcetype == "1") {
            redId = item.id
        } else {
            couponId = item.id
        }
    }

}
