/*
 * Drives the hotel checkout screen. It reads a PreOrderEntity from the intent and the check-in and
 * check-out dates from the AppConfig singleton, then shows the nightly price totals multiplied by
 * the room count, with one guest input row per room. Submitting checks the guests and the phone
 * number, packs everything into an OrderEntity and sends it through OrderViewModel.preOrderAction;
 * a returned PreOrderBean opens OrderPayDialog, and the code chosen there leads to a payAction or
 * newPayAction request. Shared state is mCurrentRoomNum, mResultPeopleList (index-aligned with the
 * children of ll_people) and the redPacketId, couponId and invoiceId values filled by EventBus
 * events and activity results. initView must run before initData and before anything that reads
 * preOrderEntity.
 */
package com.sellenix.hotel.ui.order.view

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.common.library.dialog.BaseDialog
import com.common.library.dialog.SelectDialog
import com.common.library.dialog.TipDialog
import com.common.library.livedatabus.LiveDataBus
import com.common.library.utils.ClickFilter
import com.common.library.utils.DateUtils
import com.common.library.widget.shapelayout.RoundLinearLayout
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.bean.CancelArray
import com.sellenix.hotel.bean.DataInfoBean
import com.sellenix.hotel.bean.GroupPinBean
import com.sellenix.hotel.bean.GroupPinListBean
import com.sellenix.hotel.bean.InvoiceDataBean
import com.sellenix.hotel.bean.NewPriceArray
import com.sellenix.hotel.bean.OrderChooseRedPacketBeanItem
import com.sellenix.hotel.bean.OrderPayBean
import com.sellenix.hotel.bean.PreOrderBean
import com.sellenix.hotel.bean.entity.KeyValueBean
import com.sellenix.hotel.bean.entity.OrderEntity
import com.sellenix.hotel.bean.entity.PayEvent
import com.sellenix.hotel.bean.entity.PreOrderEntity
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.databinding.ActivityHotelOrderSubmitBinding
import com.sellenix.hotel.pay.AlipayPayHelper
import com.sellenix.hotel.pay.WeChatPayHelper
import com.sellenix.hotel.ui.WebDetailActivity
import com.sellenix.hotel.ui.home.adapter.OrderGroupAdapter
import com.sellenix.hotel.ui.mine.view.CommonInfoActivity
import com.sellenix.hotel.ui.mine.view.InvoiceTitleListActivity
import com.sellenix.hotel.ui.order.viewmodel.OrderViewModel
import com.sellenix.hotel.utils.PhoneUtils
import com.sellenix.hotel.widget.OrderPayDialog
import com.sellenix.hotel.widget.PriceDetailDialog
import com.sellenix.hotel.widget.RefundInstructionsDialog
import com.sellenix.hotel.widget.SelectTimeDialog
import picker.SelectItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import java.util.regex.Pattern

/**
 * 提交订单页面
 */
class HotelOrderSubmitActivity : BaseActivity<OrderViewModel, ActivityHotelOrderSubmitBinding>() {
    //预订信息
    private lateinit var preOrderEntity: PreOrderEntity

    // ==================== 状态变量 ====================

    // 房间数量
    private var mCurrentRoomNum = 1

    // 最后选中的人员索引
    private var mPeopleIndex = 0

    // 总价
    private var totalPrice = 0.0

    // 拼团列表（底部拼团区域）
    private val mResultList = ArrayList<GroupPinBean>()
    /**
     * The adapter is created lazily around mResultList itself, so rows added through addData end
     * up in that list; onRelease stops the adapter's timer.
     */
    private val mAdapter by lazy { OrderGroupAdapter(mResultList) }

    // 入住人列表（动态）
    private val mResultPeopleList = ArrayList<KeyValueBean>()

    // ==================== 支付参数 ====================

    // 红包ID
    private var redPacketId = ""
    // 优惠券Id
    private var couponId = ""
    // 发票ID
    private var invoiceId = ""

    //到店时间
    private var arrivedTime = ""

    /**
     * 获取拼团列表
     * @param bean
     */
    private fun onGroupPinListLoaded(bean: GroupPinListBean?) {
        // A null bean leaves the header and the list untouched; otherwise the header shows
        // bean.total and bean.list is passed to addData.
        if (bean != null) {
            //显示 “3人在拼团”
            findViewById<TextView>(R.id.tv_group_num).text = "${bean.total}人在拼团，可直接参与"
            //拼团列表显示
            mAdapter.addData(bean.list)
        }
    }

    /**
     * 选择到店时间
     * @param view
     */
    private fun showTimeDialog(view: View) {
        // The time string chosen in the dialog replaces the arrival text in remarkText; nothing
        // else on the page is changed by the selection.
        val dialog = SelectTimeDialog(activityContext)
        dialog.setOnDialogClickListener(object : SelectTimeDialog.OnTimeSelectListener {
            override fun onTimeSelected(time: String) {
                AppConfig.getOrCreate().startDate
                //显示到界面
                binding?.remarkText?.text = time

            }
        })
        dialog.show()
    }

    /**
     * 点击拼团 "more" ,跳转拼团的订单列表
     * @param view
     */
    private fun openGroupOrderList(view: View) {
        // Hands the same hotel and room ids that initData uses for getPinList to the full group
        // order list, as the "hotel_id" and "room_id" extras.
        val data = Intent()
        data.putExtra("hotel_id", preOrderEntity.hotelId)
        data.putExtra("room_id", preOrderEntity.roomId)
        openActivity(OrderGroupActivity::class.java, data)
    }

    /**
     * 清除发票显示
     * @param view 视图，用于点击事件的回调
     */
    private fun clearInvoice(view: View) {
        //清除 invoiceId
        invoiceId = ""
        //清除 发票显示
        findViewById<LinearLayout>(R.id.lay_invoice).visibility = View.GONE
        //清除delete 按钮显示
        findViewById<ImageView>(R.id.image_close).visibility = View.GONE
    }

    /**
     * 支付成功
     * @param event
     */
    private fun onPaySuccessEvent(event: PayEvent) {
        //只处理当前页面发起的支付
        if (AppConfig.getOrCreate().payPageName != javaClass.name) {
            // The success event is delivered through LiveDataBus under a shared key, so the stored
            // page class name decides whether this page answers it.
            return
        }
        var dialog = TipDialog(activityContext)
        dialog.setMessage("支付成功，可前往订单查看！")
        dialog.setConfirmText("立即前往")
        dialog.setCancelText("返回")
        // The dialog cannot be dismissed, so the user must press a button, and both buttons close
        // this page; confirm opens the order list first.
        dialog.setDismissible(false)
        dialog.setCallback(object : BaseDialog.DialogCallback {

            override fun onCancel() {
                closeCurrentPage()
            }

            override fun onConfirm() {
                openActivity(OrderListMainActivity::class.java)
                closeCurrentPage()
            }

        })
        dialog.show()
    }

    //订房规则
    private fun showCancelRules(view: View) {
        // The cast needs cancelList to be a non-null ArrayList of CancelArray, or it throws before
        // the dialog is shown.
        val dialog = RefundInstructionsDialog(this@HotelOrderSubmitActivity);
        val cancelList =
            preOrderEntity.cancelList as ArrayList<CancelArray>
        val roomName =
            preOrderEntity.roomName

        dialog.showRules(cancelList, roomName, preOrderEntity.describe, 1)
        dialog.show()
    }

    /**
     * 免费支付后的 支付成功弹窗
     * @param result 支付后返回的结果，为空时不显示
     */
    private fun showPaySuccessDialog(result: String?) {
        // A null result shows nothing and the user stays on the page; any non-null string, even an
        // empty one, is treated as a completed free payment.
        if (result != null) {
            var dialog = TipDialog(activityContext)
            dialog.setMessage("支付成功，可前往订单查看！")
            dialog.setConfirmText("立即前往")
            dialog.setCancelText("返回")
            dialog.setDismissible(false)
            dialog.setCallback(object : BaseDialog.DialogCallback {

                override fun onCancel() {
                    closeCurrentPage()
                }

                override fun onConfirm() {
                    openActivity(OrderListMainActivity::class.java)
                    closeCurrentPage()
                }

            })
            dialog.show()
        }
    }

    /**
     * EventBus calls this on the main thread once the activity is registered in initView; the
     * method is public because EventBus finds subscriber methods by reflection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onRedPacketChosen(item: OrderChooseRedPacketBeanItem) {
        // sourcetype "1" stores a red packet id and any other value stores a voucher id; each
        // branch overwrites only its own field, so both can be held at once and both go out with
        // the next pay request.
        if (item.sourcetype == "1") { //红包
            redPacketId = item.id
        } else { //代金券
            couponId = item.id
        }
    }

    /**
     * 打开发票列表 选择发票
     * @param view 视图
     */
    private fun openInvoiceList(view: View) {
        val intent = Intent()
        // The chosen invoice title comes back to onActivityResult under request code 200 with the
        // "infoBean" extra.
        intent.putExtra("action", 1)
        openActivityForResult(InvoiceTitleListActivity::class.java, 200, intent)
    }

    /**
     * 点击修改房间数量
     * @param view 视图
     */
    private fun onRoomNumClick(view: View) {
        // Taps on the room count field are routed here from initView and open the one-to-ten room
        // picker.
        showRoomNumDialog()
    }

    /**
     * 显示价格详情
     * @param view 视图
     */
    private fun showPriceDetail(view: View) {
        // The price list is only set on the dialog when it is non-null; the dialog's pay buttons
        // call submitOrder with the same price and commander pairs as the page buttons (full is 1,
        // half is 0).
        val dialog = PriceDetailDialog(activityContext)

        //日期，价格list 的价格 对应上 房间数量显示 总价的价格
        val priceList =
            preOrderEntity.priceList

        if (priceList != null) {
            dialog.setData(mCurrentRoomNum, priceList.toMutableList(), 2)
        }

        dialog.setOnPriceDetailListener(object : PriceDetailDialog.OnPriceDetailListener {
            override fun onFullPay() {
                //全额
                submitOrder(preOrderEntity.fullPrice, 1)
            }

            override fun onHalfPay() {
                //半价
                submitOrder(preOrderEntity.halfPrice, 0)
            }

        })
        dialog.show()
    }

    /**
     * BaseActivity inflates this layout and builds the binding typed as
     * ActivityHotelOrderSubmitBinding.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_hotel_order_submit
    }

    override fun getViewModelClass(): Class<OrderViewModel>? {
        return OrderViewModel::class.java
    }

    /**
     * Sets up the static parts of the page, the first guest row and all click handlers;
     * preOrderEntity is read from the "orderEntity" extra and must be present, or the !! throws.
     */
    override fun initView(savedInstanceState: Boolean) {
        super.initView(savedInstanceState)
        // Paired with the unregister call in onRelease; without it, onRedPacketChosen never
        // receives the picker's choice.
        EventBus.getDefault().register(this)
        // 绑定按钮点击事件
        binding?.let {
            // Gives the binding this activity so that the layout's click attributes can reach
            // onViewClick, which is why initListener stays empty.
            it.activity = this
        }

        // 获取从上一个页面传来的 PreOrderEntity。
        preOrderEntity = intent.getParcelableExtra("orderEntity")!!
        //设置标题：酒店名
        toolBar?.setTitle(preOrderEntity.hotelName)
        //设置房间，入住，离店，共几晚，早餐
        binding?.run {
            //入住、离店日期从 AppConfig 单例中获取
            var checkInDate = AppConfig.getOrCreate().startDate
            // Both dates come from AppConfig rather than the intent, so the screen and the
            // submitted order use whatever range was last stored there.
            var checkOutDate = AppConfig.getOrCreate().endDate
            //入住日期
            addressText.text = DateUtils.formatDate(checkInDate, "MM月dd日")
            contactText.text = DateUtils.getWeekDay(checkInDate, "周")
            // 离店日期
            phoneText.text = DateUtils.formatDate(checkOutDate, "MM月dd日")
            nameText.text = DateUtils.getWeekDay(checkOutDate, "周")
            // 共几晚
            var day = DateUtils.daysBetween(checkOutDate, checkInDate)
            // The binding field names do not match what they show: addressText and phoneText hold
            // the dates, contactText and nameText hold the weekdays, and submitButton holds the
            // night count.
            submitButton.text = day.toString() + "晚"

            //房间信息
            arrivalText.text = preOrderEntity.roomName
            payText.text = preOrderEntity.meal + " " + preOrderEntity.roomInfo
            // The rules link opens showCancelRules with the cancel list, the room name and the
            // description from preOrderEntity.
            totalText.text = "订房规则 >"
            totalText.setOnClickListener { showCancelRules(it) }
            //开发票，点击打开发票列表 页面选择发票
            if (preOrderEntity.invoiceExplainId.equals("1")) {
                // Only when invoiceExplainId is "1" does the invoice text become clickable and
                // open the invoice title list; otherwise it just shows the explanation.
                breakfastText.text = preOrderEntity.invoiceExplain
                breakfastText.setOnClickListener { openInvoiceList(it) }
            } else {
                breakfastText.text = preOrderEntity.invoiceExplain
            }

            //PriceLists 的价格列表
            val priceList =
                preOrderEntity.priceList!!

            // Example: two nights with price 300 and 280 and pin_price 250 and 240 at one room
            // give 580.0 and 490.0. Because mCurrentRoomNum is always 1 at this point, these are
            // the single-room totals.
            var marketPrice: Double = 0.00//网络售价
            var platformPrice: Double = 0.00//平台售价
            if (priceList.isNotEmpty()) {
                for (i in 0 until priceList.size) {
                    val prices = priceList[i]

                    val price = prices.price
                    val pin_price = prices.pin_price
                    //计算周边价格
                    marketPrice += price * mCurrentRoomNum
                    //计算拼团价格
                    platformPrice += pin_price * mCurrentRoomNum
                }
            }
            //显示周边价格，拼团价格
            cancelText.text = "¥${marketPrice}"
            // The Doubles are printed as they are, so the label reads "¥580.0" and no currency
            // rounding is applied.
            roomText.text = "¥${platformPrice}"
            //周边价格 = 拼团价格 ，隐藏拼团购组件
            if (marketPrice == platformPrice) {
                // When the two totals are equal, the group-buy block is hidden. showRoomNumDialog
                // does not repeat this check.
                findViewById<RoundLinearLayout>(R.id.ll_group_buy).visibility = View.GONE
            }
            /**
             * 到店时间
             */
            //设置房间 选择时间
            binding?.let {
                // arrivedTime is still empty here, so the arrival text is just the formatted
                // check-in date.
                it.remarkText?.setText("${DateUtils.formatDate(checkInDate, "MM月dd日")}${arrivedTime}")
            }
        }

        // 初始化第一个人员输入项
        mResultPeopleList.add(
            KeyValueBean(
                1, "入住人姓名", "",
                "每间填一位住客姓名", 0, ""
            )
        )
        //显示好上面 入住人视图 姓名，身份证
        renderPeopleViews()

        // 绑定房间数量点击事件（弹出房间数量选择）
        findViewById<TextView>(R.id.edit_room_num).setOnClickListener { onRoomNumClick(it) }
        // 绑定价格详情点击事件（查看价格详情）
        findViewById<TextView>(R.id.show_price_detail).setOnClickListener {
            showPriceDetail(it)
        }

        //点击设置时间
        findViewById<TextView>(R.id.tv_time).setOnClickListener { showTimeDialog(it) }

        // 绑定拼团更多点击事件，查看所有拼团订单
        findViewById<TextView>(R.id.tv_group_more).setOnClickListener {
            // 打开拼团订单页面
            openGroupOrderList(it)
        }

        // The close icon drops the selected invoice id, so a later submission sends an empty
        // invoice id.
        findViewById<ImageView>(R.id.image_close).setOnClickListener {
            clearInvoice(it)
        }


        // 初始化拼团列表适配器，显示当前房间可用拼团
        val recycleViews = findViewById<RecyclerView>(R.id.recycler_view)
        recycleViews.layoutManager =
            LinearLayoutManager(activityContext)
        recycleViews.adapter = mAdapter
        (recycleViews.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mAdapter.onItemClickListener = object : OrderGroupAdapter.OnItemClickListener {
            // A group whose member_id equals the current AppConfig.userId is rejected with a
            // toast. Any other item gets this order's identification value and is passed whole to
            // ComboSubmitOrderActivity.
            override fun onItemClick(position: Int, item: GroupPinBean) {
                //不可参与自己的拼团
                if (item.member_id == AppConfig.getOrCreate().userId) {
                    showToast("不可参与自己发起的拼团")
                    return
                }
                //跳转拼团结算页面
                item.identification = preOrderEntity.identification
                val intent = Intent()
                intent.putExtra("comboOrderEntity", item)
                openActivity(ComboSubmitOrderActivity::class.java, intent)
            }

        }

        //支付成功
        LiveDataBus.getInstance().observe(this, "INTENT_PAY_ACTION") { event: PayEvent ->
            onPaySuccessEvent(event)
        }

    }

    override fun initListener() {
        // 此处无需事件监听（使用布局中的 onclick）
    }

    /**
     * preOrderEntity was set in initView, which this method depends on; null hotel or room ids are
     * sent as empty strings.
     */
    override fun initData() {
        super.initData()

        //初始化拼团列表
        viewModel?.getPinList(preOrderEntity.hotelId ?: "", preOrderEntity.roomId ?: "", 1, 5, false)
            ?.observe(this@HotelOrderSubmitActivity) { pinListBean ->
                onGroupPinListLoaded(pinListBean)
            }
    }

    /**
     * 注销事件，停止列表计时器
     */
    override fun onRelease() {
        super.onRelease()
        EventBus.getDefault().unregister(this)
        // Reading mAdapter here creates it if it was never used; cancelTimer stops the adapter's
        // timer when the page is released.
        if (mAdapter != null) {
            mAdapter.cancelTimer()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //选择人
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // Request 100 is the guest picker. mPeopleIndex, set in openPersonPicker, selects both
            // the list entry and the child of ll_people, which line up because renderPeopleViews
            // adds row j at index j. A missing infoBean writes an empty name.
            val infoBean = data?.getParcelableExtra<DataInfoBean>("infoBean")
            val keyName = infoBean?.name ?: ""
            mResultPeopleList[mPeopleIndex].name = keyName
            val personLayout = findViewById<LinearLayout>(R.id.ll_people)
            val inputText =
                personLayout.get(mPeopleIndex).findViewById<EditText>(R.id.edit_input)
            // setText also fires that row's TextWatcher, which stores the same name, trimmed, back
            // into mResultPeopleList.
            inputText.setText(keyName)
        }
        //  选择发票
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            // Request 200 is the invoice title list; the chosen id is kept as a string and sent as
            // invoiceId in submitOrder.
            val invoiceBean =
                data?.getParcelableExtra<InvoiceDataBean>("infoBean")
            invoiceBean?.let {
                // Every section is shown again first. Sections with an empty bank name or account
                // number are hidden, and other fields are still filled in even when their row is
                // hidden.
                invoiceId = it.id.toString()
                findViewById<LinearLayout>(R.id.lay_invoice).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.image_close).visibility = View.VISIBLE
                for (row in intArrayOf(R.id.lay_invoice_bank, R.id.lay_invoice_banknum, R.id.lay_invoice_email, R.id.lay_invoice_name, R.id.lay_invoice_num))
                    findViewById<LinearLayout>(row).visibility = View.VISIBLE
                if (TextUtils.isEmpty(it.bank))
                    findViewById<LinearLayout>(R.id.lay_invoice_bank).visibility = View.GONE
                else
                    findViewById<TextView>(R.id.tv_invoice_bank).text = it.bank
                if (TextUtils.isEmpty(it.bank_number))
                    findViewById<LinearLayout>(R.id.lay_invoice_banknum).visibility = View.GONE
                else
                    findViewById<TextView>(R.id.tv_invoice_banknum).text = it.bank_number
                if (TextUtils.isEmpty(it.e_mail))
                    findViewById<LinearLayout>(R.id.lay_invoice_email).visibility = View.GONE
                if (TextUtils.isEmpty(it.name))
                    findViewById<LinearLayout>(R.id.lay_invoice_name).visibility = View.GONE
                if (TextUtils.isEmpty(it.tax_number))
                    findViewById<LinearLayout>(R.id.lay_invoice_num).visibility = View.GONE
                findViewById<TextView>(R.id.tv_invoice_email).text = it.e_mail
                findViewById<TextView>(R.id.tv_invoice_name).text = it.name
                findViewById<TextView>(R.id.tv_invoice_num).text = it.tax_number
            }
        }
        //选择时间
        if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            // Request 300 writes the AppConfig check-in date, in full year format, into tv_time.
            var inTime = AppConfig.getOrCreate().startDate
            findViewById<TextView>(R.id.tv_time).text =
                DateUtils.formatDate(inTime, "yyyy年MM月dd日")
        }
    }

    /**
     * 点击事件回调
     * @param v 视图
     */
    fun onViewClick(v: View) {
        // A second tap that ClickFilter counts as too fast is dropped, so one double tap does not
        // submit the order twice.
        if (ClickFilter.isFastClick()) return
        when (v.id) {
            //点击全额付款
            R.id.tv_btn_all_pay -> {
                // Full payment sends fullPrice with commander 1 and half payment sends halfPrice
                // with commander 0; a null price string ends submitOrder at once.
                submitOrder(preOrderEntity.fullPrice, 1)
            }
            //点击半价付款
            R.id.tv_btn_half_pay -> {
                submitOrder(preOrderEntity.halfPrice, 0)
            }
            /**
             * 查看订房必读
             */
            R.id.tv_btn_read -> {
                WebDetailActivity.start(
                    activityContext,
                    "订房必读",
                    "https://www.booking-app.example/api/public_data/privacy?id=4"
                )
            }
        }
    }

    /**
     * 点击修改房间数量回调
     */
    private fun showRoomNumDialog() {
        // The labels cap the choice at ten rooms, and the position of a label maps to a room count
        // of position plus one.
        val arrayList = arrayListOf(
            SelectItem("1间"),
            SelectItem("2间"),
            SelectItem("3间"),
            SelectItem("4间"),
            SelectItem("5间"),
            SelectItem("6间"),
            SelectItem("7间"),
            SelectItem("8间"),
            SelectItem("9间"),
            SelectItem("10间")
        )
        // Example: picking "3间" gives position 2 and intValue 3. From one room, diff is 2 and
        // blank guests are inserted at indices 1 and 2. Going back to one room removes indices 2
        // and then 1 from the end, which keeps the first guest's typed name.
        val selectDialog = SelectDialog(activityContext) { position: Int ->
            findViewById<TextView>(R.id.edit_room_num).text =
                arrayList[position].label
            val intValue = position + 1
            val diff = intValue - mCurrentRoomNum
            if (diff > 0) {
                for (i in 0 until diff) {
                    mResultPeopleList.add(
                        mCurrentRoomNum + i,
                        KeyValueBean(
                            1,
                            "入住人姓名",
                            "",
                            "每间填一位住客姓名"
                        )
                    )
                }
                // The rows are rebuilt from the list so that each view's tag matches its new
                // index; when the count is unchanged (diff 0), no rebuild happens.
                renderPeopleViews()
            } else if (diff < 0) {
                // 倒序删除，索引不变
                for (i in mResultPeopleList.size - 1 downTo intValue) {
                    mResultPeopleList.removeAt(i)
                }
                renderPeopleViews()
            }
            // This must be updated before the totals below, because they multiply by
            // mCurrentRoomNum.
            mCurrentRoomNum = intValue
            //网络售价，平台售价
            //PriceLists 的价格列表
            val priceList =
                preOrderEntity.priceList!!

            // This is the same per-night sum as in initView with the new room count; the earlier
            // example at two rooms gives ¥1160.0 and ¥980.0.
            var marketPrice: Double = 0.00//网络售价
            var platformPrice: Double = 0.00//平台售价
            if (priceList.isNotEmpty()) {
                for (i in 0 until priceList.size) {
                    val prices = priceList[i]

                    val price = prices.price
                    val pin_price = prices.pin_price
                    //计算周边价格
                    marketPrice += price * mCurrentRoomNum
                    //计算拼团价格
                    platformPrice += pin_price * mCurrentRoomNum
                }
            }
            //显示周边价格，拼团价格
            findViewById<TextView>(R.id.tv_single_price).text = "¥${marketPrice}"
            findViewById<TextView>(R.id.tv_group_price).text = "¥${platformPrice}"
        }
        // The picker is shown with an empty title and the ten room labels.
        selectDialog.setItems("", arrayList)
        selectDialog.show()
    }

    /**
     * 渲染入住人视图,姓名，身份证
     * 每个入住人生成一个输入项，输入内容同步回 mResultPeopleList
     */
    private fun renderPeopleViews() {
        //清除入住人的视图
        findViewById<LinearLayout>(R.id.ll_people).removeAllViews()
        //根据 mResultPeopleList 大小，生成 入住人的视图
        for (j in 0 until mResultPeopleList.size) {
            // Each row is inflated without a parent and added to ll_people at index j, so child j
            // always belongs to mResultPeopleList[j].
            val view =
                layoutInflater.inflate(R.layout.adapter_order_submit_people_item, null)
            val imageMore =
                view.findViewById<ImageButton>(R.id.img_more)
            val keyEdit = view.findViewById<EditText>(R.id.edit_input)
            val idEdit =
                view.findViewById<EditText>(R.id.edit_identinput)
            val identLayout =
                view.findViewById<LinearLayout>(R.id.identification_item)
            // The row index is stored in each widget's tag. The watchers and the person picker
            // read it from the tag instead of from the loop variable.
            keyEdit.tag = j
            imageMore.tag = j
            idEdit.tag = j
            val hintText = view.findViewById<TextView>(R.id.tv_key_hint)
            hintText.text = mResultPeopleList[j].keyHint
            // The saved values are filled in before the watchers are attached, so restoring them
            // does not write back into the list.
            keyEdit.setText(mResultPeopleList[j].name)
            keyEdit.hint = mResultPeopleList[j].hint
            idEdit.setText(mResultPeopleList[j].cardId)
            findViewById<LinearLayout>(R.id.ll_people).addView(view, j)
            keyEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Every change stores the trimmed text, so validation and buildPeopleJson
                    // always see what is on screen, minus any leading and trailing spaces.
                    mResultPeopleList[keyEdit.tag as Int].name = s.toString().trim()
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

            idEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // ID numbers are stored the same way, keyed by the tag of the ID field.
                    mResultPeopleList[idEdit.tag as Int].cardId = s.toString().trim()
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            // An identification value of "0" hides the ID input, but each guest's cardId is still
            // kept and sent, possibly empty.
            if (preOrderEntity.identification == "0") {
                identLayout.visibility = View.GONE
            }
            imageMore.setOnClickListener {
                openPersonPicker(it)
            }
        }
    }

    //选人
    private fun openPersonPicker(v: View) {
        // Remembers which row asked for the picker, so the result for request 100 fills in that
        // row.
        mPeopleIndex = v.tag as Int
        val intent = Intent()
        intent.putExtra("action", 1)
        openActivityForResult(CommonInfoActivity::class.java, 100, intent)
    }

    /**
     * 检查姓名是否是纯中文
     * @param str
     * @return
     */
    private fun isAllChineseCheck(str: String): Boolean {
        val chars = str.toCharArray()
        for (c in chars) {
            val st = c.toString()
            val p = Pattern.compile("[\u4e00-\u9fa5]") //[一-龥]
            val m = p.matcher(st)
            if (!m.find()) {
                return false
            }
        }
        return true
    }

    /**
     * 提交订单
     * 第一步：调用 preOrder()
     * 创建订单，返回 orderNum
     *
     * 第二步：显示支付弹窗
     * - 微信支付
     * - 支付宝
     *
     * @param commander  点击不同的 价格，提交不同类型的 订单
     */
    private fun submitOrder(fullPrice: String?, commander: Int, orderId: String = "") {
        // A null price stops the whole submission without a message.
        if (fullPrice == null) return
        // 校验入住人姓名
        val peopleList = buildPeopleJson()
        // buildPeopleJson returns null when any guest name is empty, so a single blank row blocks
        // the order.
        if (peopleList == null) {
            showToast("每间房输入1位住客")
            return
        }

        //名字的校验
        for (person in mResultPeopleList) {
            // Guests are checked in list order; the first one whose name is shorter than two
            // characters or not all Chinese stops the submission with a toast.
            if (person.name.length < 2) {
                showToast("房客名称不能少于2个字")
                return
            }
            if (!isAllChineseCheck(person.name)) {
                showToast("房客名称必须是中文")
                return
            }
        }


        //手机号的校验
        val input_phone = findViewById<EditText>(R.id.edit_phone).text.toString().trim()
        if (TextUtils.isEmpty(input_phone)) {
            showToast("请输入手机号")
            return
        }
        // PhoneUtils.isPhone alone decides whether the trimmed number is accepted.
        if (!PhoneUtils.isPhone(input_phone)) {
            showToast("请输入正确手机号")
            return
        }

        // 入住、离店日期
        val startDate = DateUtils.formatDate(AppConfig.getOrCreate().startDate, "yyyy-MM-dd")
        val endDate = DateUtils.formatDate(AppConfig.getOrCreate().endDate, "yyyy-MM-dd")
        //计算 market_price,平台价
        val priceList = preOrderEntity.priceList!!
        // Each night adds price, practical_price and pin_price, each times the room count.
        // Example: nights (300, 260, 250) and (280, 250, 240) at two rooms give 1160, 1020 and
        // 980.
        var totalMarketPrice = 0.00 //网络售价
        var totalPlatformPrice = 0.00 //平台价 全额
        var totalPinsPrice = 0.00 //拼团价
        if (priceList.isNotEmpty()) {
            for (i in 0 until priceList.size) {
                val prices = priceList[i]
                val price = prices.price
                val practical_price = prices.practical_price
                val pin_price = prices.pin_price
                totalMarketPrice += price * mCurrentRoomNum //计算网络售价
                totalPlatformPrice += practical_price * mCurrentRoomNum //计算平台售价
                totalPinsPrice += pin_price * mCurrentRoomNum //计算拼团售价
            }
        }
        // For commander 1 or 2, the market price sent is replaced by the group total, so a full
        // payment in the example sends 980.0, while half payment (0) keeps 1160.0.
        if (commander == 1 || commander == 2) {//拼团，全额
            totalMarketPrice = totalPinsPrice
        }
        // For pay type "4" the price type is sent in place of the pay type code.
        val payType =
            if (preOrderEntity.payType.equals("4")) preOrderEntity.priceType.toString() else
                preOrderEntity.payType.toString()
        // The three jj fields are filled only when payType is "2" and the three dc fields only
        // when it is "3"; in every other case these six values are empty strings.
        val creditFee =
            if (preOrderEntity.payType.equals("2")) preOrderEntity.jjProductCode.toString() else ""
        val creditMax =
            if (preOrderEntity.payType.equals("2")) preOrderEntity.jjRoomId.toString() else ""
        val cashPrice =
            if (preOrderEntity.payType.equals("2")) preOrderEntity.jjHotelId.toString() else ""
        val redPacketMin =
            if (preOrderEntity.payType.equals("3")) preOrderEntity.dcProductCode.toString() else ""
        val redPacketMax =
            if (preOrderEntity.payType.equals("3")) preOrderEntity.dcRoomId.toString() else ""
        val redPacketFee =
            if (preOrderEntity.payType.equals("3")) preOrderEntity.dcHotelId.toString() else ""

        // 封装后续提交订单需要的参数（OrderEntity）
        val preOrder = OrderEntity(
            preOrderEntity.hotelId,  //酒店ID
            preOrderEntity.hotelName, //酒店名字
            preOrderEntity.roomId, //房间ID
            preOrderEntity.roomName, //房间名字
            startDate, //入住日期
            endDate, //离店日期
            totalMarketPrice.toString(), //market_price
            peopleList.toString(), // 入住人JSON
            input_phone,    // 联系人手机号
            commander, //1：全额，0：半价
            commander, //pay_mode
            mCurrentRoomNum.toString(), // 房间数量
            orderId, // 拼团时候传的订单Id（拼团的）
            mCurrentRoomNum, // 房间数量
            preOrderEntity.ratePlanId.toString(), // 价格计划ID
            invoiceId, // 选择的发票Id
            preOrderEntity.meal.toString(), // 餐食
            totalPlatformPrice.toString(), // 平台售价
            preOrderEntity.priceList as ArrayList<NewPriceArray>, //价格列表
            preOrderEntity.describe.toString(),
            payType,//折扣
            creditFee,
            creditMax,
            cashPrice,
            redPacketMin,
            redPacketMax,
            redPacketFee,
            preOrderEntity.cancelList!!,
            preOrderEntity.cancelType,
            preOrderEntity.refundList!!
        )
        //部分参数需要转为 JSON 格式转化一下
        val priceJson = buildPriceJson(preOrder.priceList)
        // refundList goes through the same builder as cancelList, so only begin_time and desc are
        // sent for each entry of either list.
        val cancelJson = buildCancelJson(preOrder.cancelList)
        val refundJson = buildCancelJson(preOrder.refundList)
        // Logs the cancel JSON at verbose level before the request is made.
        Log.v("-----devuser", cancelJson.toString())
        //网络请求
        viewModel?.preOrderAction(
            preOrder,
            priceJson.toString(),
            refundJson.toString(),
            cancelJson.toString()
        )
            ?.observe(this@HotelOrderSubmitActivity) { entity ->
                onPreOrderResult(commander, preOrder, entity)
            }
    }

    /**
     * 预下单结果，成功后显示支付弹窗
     * @param orderEntity 请求参数
     * @param commander 1: 全额 0 :半价
     * @param entity 预下单返回的实体类
     */
    private fun onPreOrderResult(
        commander: Int,
        orderEntity: OrderEntity,
        entity: PreOrderBean?
    ) {
        // A null pre-order result shows no dialog, so the user can change the form and submit
        // again.
        if (entity != null) {
            showOrderConfirmDialog(commander, entity, orderEntity)
        }
    }

    /**
     * 确认支付
     */
    private fun showOrderConfirmDialog(
        commander: Int,
        entity: PreOrderBean,
        orderEntity: OrderEntity
    ) {
        // The dialog receives commander, the parsed total_price, the unit price, the count, the
        // stay range and the room description from the pre-order response.
        val orderPayDialog = OrderPayDialog(activityContext)
        val totalPrice = entity.total_price
        orderPayDialog.setOrderInfo(
            commander,
            totalPrice.toDouble(),
            entity.price,
            entity.num,
            entity.add_time + " 至 " + entity.end_time,
            preOrderEntity.roomName + " " + entity.describe
        )
        orderPayDialog.setOnPayTypeListener(object : OrderPayDialog.OnPayTypeListener {
            override fun onPayTypeSelected(payType: Int, dialogType: String, amount: Double) {
                // Codes 4, 1 and 2 request a payment for the pre-order number; 6 and 7 open the
                // red packet or voucher picker, whose choice comes back through onRedPacketChosen.
                when (payType) {
                    // Each pay branch sends the current redPacketId and couponId, so a red packet
                    // or voucher picked through code 6 or 7 has to arrive before a pay code is
                    // chosen. The amount comes from the dialog, not from total_price.
                    4 -> { //免费
                        requestFreePay(
                            entity.order_num,
                            dialogType,
                            amount.toString(),
                            redPacketId,
                            couponId,
                            orderEntity
                        )
                    }

                    1 -> { //微信支付
                        requestWechatPay(
                            entity.order_num,
                            dialogType,
                            amount.toString(),
                            redPacketId,
                            couponId,
                            orderEntity
                        )
                    }

                    2 -> { //支付宝支付
                        requestAlipayPay(
                            entity.order_num,
                            dialogType,
                            amount.toString(),
                            redPacketId,
                            couponId,
                            orderEntity
                        )
                    }

                    6 -> { //选择红包
                        // The picker is started without requesting a result; its choice returns
                        // through EventBus to onRedPacketChosen.
                        val intent = Intent(activityContext, ChooseRedPacketListActivity::class.java)
                        intent.putExtra("type", 1)
                        startActivity(intent)
                    }

                    7 -> { //选择代金券
                        val intent = Intent(activityContext, ChooseRedPacketListActivity::class.java)
                        intent.putExtra("type", 2)
                        startActivity(intent)
                    }
                }
            }

        })
        orderPayDialog.show()
    }

    /**
     * 支付宝支付
     * @param orderId 订单号
     */
    private fun requestAlipayPay(
        orderId: String,
        payType: String,
        totalPrice: String,
        redPacketId: String,
        couponId: String,
        param: OrderEntity
    ) {
        // Alipay and WeChat send identical payAction requests and differ only in how the returned
        // OrderPayBean is launched; both rebuild the per-night price JSON from the OrderEntity.
        val priceArray = buildPriceJson(param.priceList)
        viewModel?.payAction(
            orderId,
            payType,
            totalPrice,
            redPacketId,
            couponId,
            priceArray.toString()
        )
            ?.observe(this@HotelOrderSubmitActivity) { bean ->
                launchAlipay(bean)
            }
    }

    private fun launchAlipay(orderBean: OrderPayBean?) {
        if (orderBean != null) {
            // A null pay bean skips launching Alipay; on success the event path through
            // LiveDataBus is expected to show the result dialog.
            AlipayPayHelper.payWithAlipay(this@HotelOrderSubmitActivity, orderBean.alipay)
        }

    }

    /**
     * 微信支付
     * 请求微信支付参数，成功后调起微信支付
     */
    private fun requestWechatPay(
        orderId: String,
        payType: String,
        totalPrice: String,
        redPacketId: String,
        couponId: String,
        param: OrderEntity
    ) {
        val priceArray = buildPriceJson(param.priceList)

        viewModel?.payAction(
            orderId,
            payType,
            totalPrice,
            redPacketId,
            couponId,
            priceArray.toString()
        )
            ?.observe(this@HotelOrderSubmitActivity) { bean ->
                launchWechatPay(bean)
            }
    }

    private fun launchWechatPay(orderBean: OrderPayBean?) {
        if (orderBean != null) {
            // The package field is written in backticks because package is a Kotlin keyword.
            WeChatPayHelper.payWithWeChat(
                this@HotelOrderSubmitActivity,
                orderBean.partnerid,
                orderBean.prepayid,
                orderBean.noncestr,
                orderBean.timestamp,
                orderBean.`package`,
                orderBean.sign
            )
        }
    }

    /**
     * 免费支付
     */
    private fun requestFreePay(
        orderId: String,
        payType: String,
        totalPrice: String,
        redPacketId: String,
        couponId: String,
        param: OrderEntity
    ) {
        // Free payment uses newPayAction, and its string result goes directly to
        // showPaySuccessDialog instead of through the LiveDataBus event.
        val priceArray = buildPriceJson(param.priceList)
        viewModel?.newPayAction(
            orderId,
            payType,
            totalPrice,
            redPacketId,
            couponId,
            priceArray.toString()
        )
            ?.observe(this@HotelOrderSubmitActivity) { result ->
                showPaySuccessDialog(result)
            }
    }

    /**
     *  拼接 价格参数给 后台
     * @param list 价格列表
     */
    private fun buildPriceJson(list: ArrayList<NewPriceArray>): JSONArray {
        // Each night becomes one object with five keys. The room count is not applied here, so the
        // values stay per room and per night.
        val array = JSONArray()
        list.forEach {
            val obj =
                JSONObject()
            obj.put("pin_price", it.pin_price)
            obj.put("price", it.price)
            obj.put("practical_price", it.practical_price)
            obj.put("date", it.date)
            obj.put("meal", it.meal)
            array.put(obj)
        }
        return array
    }

    /**
     * 构建取消规则数组请求参数
     * cancelArray
     * refundArray
     */
    private fun buildCancelJson(list: ArrayList<CancelArray>?): JSONArray {
        val array =
            JSONArray()

        // A null or empty list yields an empty array rather than null, so callers can always call
        // toString on the result.
        if (list == null || list.isEmpty()) {
            return array
        }

        val size = list.size

        // Entries keep their list order, and only begin_time and desc of each entry are sent.
        for (index in 0 until size) {
            val entity = list[index]
            val obj = JSONObject()

            obj.put("begin_time", entity.begin_time)
            obj.put("desc", entity.desc)

            array.put(obj)
        }

        return array
    }

    /**
     * 构建入住人数组
     *[
     *   {
     *       "name":"张三",
     *       "cardID":"123456"
     *   }
     * ]
     * @return 人数组，有入住人姓名为空时返回 null
     */
    private fun buildPeopleJson(): JSONArray? {
        // This reads mResultPeopleList itself, so it reflects the latest text the watchers have
        // written.
        val list = mResultPeopleList
        val array = JSONArray()
        for (person in list) {
            // Stops at the first guest with an empty name; an empty cardId is allowed and sent as
            // it is.
            if (person.name.isNullOrEmpty()) {
                return null
            }
            //处理中文逗号问题
            val name = if (person.name.contains(",")) person.name.replace(",", "，") else person.name
            val cardId = if (person.cardId.contains(",")) person.cardId.replace(",", "，") else person.cardId

            //构建人员 JSONObject
            val personObj = JSONObject()
            personObj.put("name", name) //姓名
            // The ID key is spelled "cardID", with a capital ID.
            personObj.put("cardID", cardId) //身份证
            //添加到数组
            array.put(personObj)
        }
        // One object per room, in room order, because mResultPeopleList is resized to match
        // mCurrentRoomNum.
        return array
    }
}
