/*
 * Runs the confirmation page for a group-buy room order, from the GroupPinBean passed in the
 * intent to payment. initView fills the stay summary and builds one guest-name row per room. Then
 * onViewClick → submitOrder checks the names and phone, builds an OrderEntity and calls
 * preOrderAction, and the returned PreOrderBean opens OrderPayDialog. Payment goes through WeChat,
 * Alipay or balance. The list of KeyValueBean rows is shared state: text watchers, contact-picker
 * results and validation all read or write it by index. redPacketId and couponId are set by
 * EventBus picker events and only read when a pay method is chosen, so a voucher must be picked
 * before paying.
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.get
import androidx.lifecycle.Observer
import com.common.library.dialog.BaseDialog
import com.common.library.dialog.TipDialog
import com.common.library.livedatabus.LiveDataBus
import com.common.library.utils.ClickFilter
import com.common.library.utils.DateUtils
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.bean.CancelArray
import com.sellenix.hotel.bean.DataInfoBean
import com.sellenix.hotel.bean.GroupPinBean
import com.sellenix.hotel.bean.InvoiceDataBean
import com.sellenix.hotel.bean.NewPriceArray
import com.sellenix.hotel.bean.OrderChooseRedPacketBeanItem
import com.sellenix.hotel.bean.PreOrderBean
import com.sellenix.hotel.bean.entity.KeyValueBean
import com.sellenix.hotel.bean.entity.PayEvent
import com.sellenix.hotel.bean.entity.OrderEntity
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.databinding.ActivityHotelComboOrderSubmitBinding
import com.sellenix.hotel.pay.AlipayPayHelper
import com.sellenix.hotel.pay.WeChatPayHelper
import com.sellenix.hotel.ui.WebDetailActivity
import com.sellenix.hotel.ui.mine.view.CommonInfoActivity
import com.sellenix.hotel.ui.order.viewmodel.OrderViewModel
import com.sellenix.hotel.utils.PhoneUtils
import com.sellenix.hotel.widget.OrderPayDialog
import com.sellenix.hotel.widget.RefundInstructionsDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 拼团确认订单
 */
class ComboSubmitOrderActivity :
    BaseActivity<OrderViewModel, ActivityHotelComboOrderSubmitBinding>() {
    /**
     * Set once in initView from the "comboOrderEntity" extra; every later method reads it, so none
     * may run before initView.
     */
    private lateinit var entity: GroupPinBean
    /**
     * Index of the row whose contact picker was opened last; onActivityResult writes the picked
     * name into the list entry and the row at this index.
     */
    private var currentIndex = 0
    /**
     * One entry per room; value holds that room's guest name, kept current by each row's text
     * watcher and read by preCheckIn and submitOrder.
     */
    private val list = ArrayList<KeyValueBean>()
    /**
     * Starts at 1 to match the single row added first in initView, and is overwritten with
     * entity.num only after the extra rows are inserted; it is also sent as the room count in
     * OrderEntity.
     */
    private var roomNum = 1
    /**
     * Both ids stay empty until onRedPacketChosen sets them, and are passed as they are into
     * whichever pay call runs.
     */
    private var redPacketId = ""
    private var couponId = ""
    /**
     * Filled from a request-code-200 result and sent inside OrderEntity at submit time.
     */
    private var invoiceId = ""
    private var belinDate = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_hotel_combo_order_submit
    }

    override fun getViewModelClass(): Class<OrderViewModel> {
        return OrderViewModel::class.java
    }

    override fun initData() {
        super.initData()
    }

    override fun initView(isSavedInstanceNull: Boolean) {
        super<BaseActivity>.initView(isSavedInstanceNull)
        // Registration is paired with the unregister in onRelease. The picker results delivered to
        // onRedPacketChosen depend on it.
        EventBus.getDefault().register(this)
        binding?.setActivity(this)
        // The !! throws at once if the extra is absent, so this page cannot open without a
        // GroupPinBean.
        entity = intent.getParcelableExtra<GroupPinBean>("comboOrderEntity")!!
        toolBar?.setTitle(entity.hotel_name)
        val mDataBinding = binding
        if (mDataBinding != null) {
            // add_time and end_time serve as check-in and check-out; the same two dates feed the
            // labels, the night count and the arrival line.
            val startDate = DateUtils.parseDate(entity.add_time)
            val endDate = DateUtils.parseDate(entity.end_time)
            mDataBinding.tvStartDate.text = DateUtils.formatDate(startDate, "MM月dd日")
            mDataBinding.tvStartWeek.text = DateUtils.getWeekDay(startDate, "周")
            mDataBinding.tvEndDate.text = DateUtils.formatDate(endDate, "MM月dd日")
            mDataBinding.tvEndWeek.text = DateUtils.getWeekDay(endDate, "周")
            mDataBinding.tvNightNum.text = "${DateUtils.daysBetween(endDate, startDate)}晚"
            mDataBinding.tvRoomName.text = entity.room_type_name
            mDataBinding.tvMeal.text = entity.meal
            mDataBinding.tvBookRule.text = "订房规则 >"
            Log.v("----debug", "" + entity)
            // Parsed once here and captured by the click listener, so every tap on the booking
            // rule shows the same list; malformed JSON in desc_info makes Gson throw during
            // initView.
            val cancelRules: ArrayList<CancelArray> = Gson().fromJson(entity.desc_info,
                object : TypeToken<ArrayList<CancelArray>>(){}.type)
            mDataBinding.tvBookRule.setOnClickListener {
                val dialog = RefundInstructionsDialog(this)
                dialog.showRules(cancelRules, entity.room_type_name, entity.describe, 1)
                dialog.show()
            }
            mDataBinding.tvTotalPrice.text = "¥${entity.total_price}"
            mDataBinding.tvArriveTime?.text = "${DateUtils.formatDate(startDate, "MM月dd日")}${belinDate}"
        }
        // The first row is always added, so the list holds at least one guest before the room
        // count is read.
        list.add(KeyValueBean(1, "入住人姓名", "", "每间填一位住客姓名"))
        refreshPeopleViews()
        val room_num = findViewById<TextView>(R.id.edit_room_num)
        room_num.text = entity.num.toString()
        //获得房间数量
        val room_no = entity.num?.toInt()!!
        // Example: num 3 gives room_no 3, so the loop inserts at indices 1 and 2 (roomNum is still
        // 1), leaving three rows before the redraw.
        when {
            room_no > 1 -> {
                for (i in 0 until room_no - 1) {
                    list.add(roomNum + i, KeyValueBean(1, "入住人姓名", "", "每间填一位住客姓名"))
                }
                refreshPeopleViews()
            }
            room_no < 0 -> {
                var size = list.size - 1
                for (j in size downTo entity.num?.toInt()!! + 1) {
                    list.removeAt(size--)
                }
                refreshPeopleViews()
            }
        }
        // Updated only after the loop above, which relies on the starting value 1 as its first
        // insert index.
        roomNum = entity.num?.toInt()!!
        //加载数据
        val fromJson: List<NewPriceArray> = Gson().fromJson(entity.new_price_array,
            object : TypeToken<List<NewPriceArray?>?>(){}.type)
        for (i in 0 until fromJson.size) {
            fromJson[i].price
            fromJson[i].practical_price
            fromJson[i].pin_price
        }
        val group_price = findViewById<TextView>(R.id.tv_group_price)
        group_price.text = "¥${entity.total_price}"
        val date_show = findViewById<TextView>(R.id.tv_time)
        date_show.text = entity.add_time
        // Only the arrival of a PayEvent matters; its contents are not read.
        LiveDataBus.getInstance()
            .observe<PayEvent>(this, "INTENT_PAY_ACTION", Observer {
                // The pay result is acted on only when the payment was started from this page.
                if (AppConfig.getInstance().payPageName == javaClass.name) {
                    //支付成功后跳转到对应位置
                    val dialog = TipDialog(activityContext)
                    dialog.setMessage("支付成功，可前往订单查看！")
                    dialog.setConfirmText("立即前往")
                    dialog.setCancelText("返回")
                    dialog.setDismissible(false)
                    dialog.setCallback(object : BaseDialog.DialogCallback {
                        // "返回" (onCancel) closes the page; "立即前往" (onConfirm) opens the order list.
                        override fun onCancel() {
                            finishPage()
                        }

                        override fun onConfirm() {
                            openActivity(
                                OrderListMainActivity::class.java)
                            finishPage()
                        }
                    })
                    dialog.show()
                }
            })
    }

    /**
     * Rebuilds every row from list, so names typed earlier survive a redraw; each row's tag is its
     * list index, which the watcher and the picker button read back.
     */
    private fun refreshPeopleViews() {
        val parent = findViewById<LinearLayout>(R.id.ll_people)
        parent.removeAllViews()
        for (i in 0  until list.size) {
            val view = layoutInflater.inflate(R.layout.adapter_order_submit_people_item, null)
            val keyHint = view
                .findViewById<ImageButton>(R.id.img_more)
            val keyInput = view
                .findViewById<EditText>(R.id.edit_input)
            val editHint = view.findViewById<LinearLayout>(R.id.identification_item)
            keyInput.tag = i
            keyHint.tag = i
            (view.findViewById<View>(R.id.tv_key_hint) as TextView).text = list[i].title
            // setText runs before the watcher is attached, so restoring a value does not write
            // back into the list.
            keyInput.setText(list[i].value) //重新恢复数据
            keyInput.hint = list[i].hint
            // Added at position i so child index equals list index; onActivityResult depends on
            // this to find the row by currentIndex.
            findViewById<LinearLayout>(R.id.ll_people).addView(view, i)
            keyInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each keystroke stores the trimmed text, so the list always holds what the
                    // row shows, minus leading and trailing spaces.
                    val position = keyInput.tag as Int
                    list[position].value = s.toString().trim()
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            // Hides each row's identification block when the entity's identification flag is "0".
            if (entity.identification == "0") {
                editHint.visibility = View.GONE
            }
            //添加点击事件
            keyHint.setOnClickListener {
                // Remembers the row before opening CommonInfoActivity with action 1 under request
                // code 100, which onActivityResult matches.
                val position = keyHint.tag as Int
                currentIndex = position
                val intent = Intent()
                intent.putExtra("action", 1)
                openActivityForResult(CommonInfoActivity::class.java, 100, intent)
            }
        }
    }

    /**
     * total_price goes in both as a Double and as text, together with room count, the date range
     * and the room description; the dialog returns the chosen method and final amount.
     */
    private fun showPayDialog(payMode: Int, preOrder: PreOrderBean, orderEntity: OrderEntity) {
        val dialog = OrderPayDialog(activityContext)
        dialog.setOrderInfo(payMode,
            preOrder.total_price.toDouble(),
            preOrder.total_price,
            preOrder.num,
            "${preOrder.add_time} 至 ${preOrder.end_time}",
            "${entity.room_type_name} ${preOrder.describe?.toString()}")
        dialog.setOnPayTypeListener(object : OrderPayDialog.OnPayTypeListener {
            override fun onPayTypeSelected(
                payMethodId: Int,
                methodName: String,
                finalAmount: Double,
            ) {
                // Ids 1, 2 and 4 start payment with the coupon and ticket ids picked so far. Ids 6
                // and 7 open the picker, whose choice comes back through onRedPacketChosen.
                when (payMethodId) {
                    1 -> { // 微信支付
                        payWeChat(preOrder.order_num, methodName, finalAmount.toString(), redPacketId,couponId, orderEntity)
                    }
                    4 -> { //余额支付
                        payBalance(preOrder.order_num, methodName, finalAmount.toString(), redPacketId,couponId, orderEntity)
                    }
                    2 -> { //支付宝
                        payAlipay(preOrder.order_num, methodName, finalAmount.toString(), redPacketId,couponId, orderEntity)
                    }
                    6 -> { //选择优惠券
                        val intent = Intent(activityContext,ChooseRedPacketListActivity::class.java)
                        intent.putExtra("type",1)
                        startActivity(intent)
                    }
                    7 -> { //选择票券
                        val intent = Intent(activityContext,ChooseRedPacketListActivity::class.java)
                        intent.putExtra("type",2)
                        startActivity(intent)
                    }
                }
            }
        })
        dialog.show()
    }


    //微信支付
    private fun payWeChat(order_num: String,methodName: String, finalAmount: String, redPacketId: String,couponId: String,  orderEntity: OrderEntity) {
        // Sends pin_price_list as a price JSON array with the current voucher ids; a non-null
        // reply carries the fields the WeChat SDK needs to start payment.
        val orderPrice = buildPriceJson(orderEntity.pin_price_list)
        viewModel?.payAction(order_num, methodName, finalAmount, redPacketId,couponId,
            orderPrice.toString())?.observe( this@ComboSubmitOrderActivity
        ) {
            it?.let {
                //调用微信SDK进行支付
                WeChatPayHelper.payWithWeChat(
                    this@ComboSubmitOrderActivity,
                    it.partnerid,
                    it.prepayid,
                    it.noncestr,
                    it.timestamp,
                    it.`package`,
                    it.sign
                )
            }
        }
    }

    //余额支付
    private fun payBalance(order_num: String,methodName: String, finalAmount: String, redPacketId: String,couponId: String,  orderEntity: OrderEntity) {
        // Uses newPayAction rather than payAction; a non-null reply is treated as a finished
        // payment and shows the success dialog here, with no SDK step.
        val orderPrice = buildPriceJson(orderEntity.pin_price_list)
        viewModel?.newPayAction(order_num, methodName, finalAmount, redPacketId,couponId,
            orderPrice.toString())?.observe( this@ComboSubmitOrderActivity
        ) {
            it?.let {
                val dialog = TipDialog(activityContext)
                dialog.setMessage("支付成功，可前往订单查看！")
                dialog.setConfirmText("立即前往")
                dialog.setCancelText("返回")
                dialog.setDismissible(false)
                dialog.setCallback(object : BaseDialog.DialogCallback {
                    override fun onCancel() {
                        // As with the bus handler, "返回" closes the page.
                        finishPage()
                    }

                    override fun onConfirm() {
                        openActivity(
                            OrderListMainActivity::class.java)
                        finishPage()
                    }
                })
                dialog.show()
            }
        }
    }

    //支付宝支付
    private fun payAlipay(order_num: String,methodName: String, finalAmount: String, redPacketId: String,couponId: String,  orderEntity: OrderEntity) {
        // Same request as the WeChat path; only the reply's alipay field is used, to start the
        // Alipay SDK.
        val orderPrice = buildPriceJson(orderEntity.pin_price_list)
        viewModel?.payAction(order_num, methodName, finalAmount, redPacketId,couponId,
            orderPrice.toString())?.observe( this@ComboSubmitOrderActivity
        ) {
            it?.let {
                //调用支付宝SDK支付
                AlipayPayHelper.payWithAlipay(this, it.alipay)
            }
        }
    }


    override fun onRelease() {
        super.onRelease()
        // Matches the register in initView so the bus stops delivering to this page once it is
        // released.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Returns null at the first empty name so submitOrder can stop with a toast; otherwise yields
     * one object per room, e.g. [{"name":"张三"},{"name":"李四"}].
     */
    private fun preCheckIn(): JSONArray? {
        val array = JSONArray()
        for (person in list) {
            if (person.value.isNullOrEmpty()) {
                return null
            }
            //检测名字中的特殊符号
            //过滤名字中的','
            var name = if (person.value.contains(",")) {
                person.value.replace(",", "，")
            } else {
                person.value
            }
            val personObj = JSONObject()
            personObj.put("name", name)
            array.put(personObj)
        }
        return array
    }

    //判断所有的字符都是中文
    private fun isAllChinese(str: String): Boolean {
        val arr = str.toCharArray()
        val len = arr.size
        for (j in 0 until len) {
            var s = Character.toString(arr[j])
            val pattern: Pattern = Pattern.compile("[\u4e00-\u9fa5]") //判断是否是中文
            val matcher: Matcher = pattern.matcher(s)
            if (!matcher.find()) {
                return false
            }
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null bean leaves the row empty; the setText below also fires the row's watcher, which
        // stores the same value again.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            //姓名
            val bean = data?.getParcelableExtra<DataInfoBean>("infoBean")
            list[currentIndex].value = bean?.name ?: ""
            val parent = findViewById<LinearLayout>(R.id.ll_people)
            val inputName = parent.get(currentIndex).findViewById<EditText>(R.id.edit_input)
            inputName.setText(bean?.name ?: "")
        }
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            //发票选择
            val bean = data?.getParcelableExtra<InvoiceDataBean>("infoBean")
            // Only a non-null bean replaces invoiceId, so cancelling keeps the earlier choice.
            if (null != bean) {
                invoiceId = bean.id.toString()
                Log.v("----debug", "" + bean.id)
            }
        }
    }

    fun onViewClick(v: View) {
        // Rapid repeat taps are dropped, so the order is not submitted twice from one double tap.
        if (ClickFilter.isFastClick()) {
            return
        }
        when (v.id) {
            // Submits with the entity's total price, pay mode 1 and its id as order
            // identification; the !! throws if id is null.
            R.id.submit_btn -> {
                // 提交订单
                submitOrder(entity.total_price.toString(), 1, entity.id!!)
            }
            R.id.tv_btn_read -> {
                WebDetailActivity.start(activityContext, "订房必读",
                    "https://app.hotel.example/api/public_data/privacy?id=4")
            }
        }
    }


    // 下单接口
    private fun submitOrder(
        price: String?,
        pay_way: Int,
        hotel_order_identification: String = "",
    ) {
        // A null price returns silently, with no toast.
        if (null == price) {
            return
        }
        // Checks run in order and stop at the first failure: empty name, short name, non-Chinese
        // name, empty phone, invalid phone.
        val array = preCheckIn()
        if (null == array) {
            showToast("每间房输入1位住客")
            return
        }
        //检测辅助信息
        for (person in list) {
            // Example: "王" fails here with the two-character toast before the Chinese check runs.
            if (person.value.length < 2) {
                showToast("房客名称不能少于2个字")
                return
            }
            if (!isAllChinese(person.value)) {
                showToast("房客名称必须是中文")
                return
            }
        }
        //联系方式
        val edit_phone = findViewById<EditText>(R.id.edit_phone)
        // Trimmed first, so a phone made only of spaces counts as empty.
        val phoneStr = edit_phone.text.toString().trim()
        if (TextUtils.isEmpty(phoneStr)) {
            showToast("请输入手机号")
            return
        }
        if (!PhoneUtils.isPhone(phoneStr)) {
            showToast("请输入正确手机号")
            return
        }
        val gson = Gson()
        // Gson builds java.util.ArrayList for a List target, which the casts to ArrayList below
        // rely on.
        val priceList: List<NewPriceArray?> = gson.fromJson(entity.new_price_array,
            object : TypeToken<List<NewPriceArray?>?>(){}.type)
        val cancelList: List<CancelArray?> = gson.fromJson(entity.cancel_data,
            object : TypeToken<List<CancelArray?>?>(){}.type)
        // Arguments are positional, so their order must match OrderEntity's constructor;
        // cancelList is passed in two slots.
        val comboEntity = OrderEntity(entity.hotel_id,
            entity.hotel_name,
            entity.room_type_id,
            entity.room_type_name,
            entity.add_time,
            entity.end_time,
            entity.total_price.toString(),
            array.toString(),
            phoneStr,
            2,
            1,
            "${roomNum}",
            hotel_order_identification,
            roomNum,
            entity.rate_planId.toString(),
            invoiceId,
            entity.meal.toString(),
            entity.practical_price.toString(),
            priceList as java.util.ArrayList<NewPriceArray>, entity.describe.toString(),
            entity.pay_type, entity.jj_productCode, entity.jj_room_id, entity.jj_hotel_id, entity.dc_productCode,
            entity.dc_room_id, entity.dc_hotel_id, cancelList as ArrayList<CancelArray>,
                entity.cancel_type, cancelList as java.util.ArrayList<CancelArray>
        )
        // Built from the same parsed list that goes into OrderEntity, so the price JSON and the
        // entity carry the same nights.
        val orderPrice = buildPriceJson(priceList as java.util.ArrayList<NewPriceArray>)
        // Loading is hidden and the pay dialog opened only when a non-null PreOrderBean arrives;
        // pay_way is passed through as the dialog's pay mode.
        showLoading()
        viewModel?.preOrderAction(
            comboEntity,
             orderPrice.toString(),
            entity.cancel_data.toString(),
            entity.desc_info.toString()
        )
            ?.observe(this@ComboSubmitOrderActivity
            ) {
                if (it != null) {
                    hideLoading()
                    showPayDialog(pay_way, it, comboEntity)
                }
            }
    }

    //构造下单的JSON数据
    private fun buildPriceJson(priceArray: java.util.ArrayList<NewPriceArray>): JSONArray = JSONArray().apply {
            priceArray.forEach {
                put(JSONObject().apply {
                    put("pin_price", it.pin_price)
                    put("price", it.price)
                    put("practical_price", it.practical_price)
                    put("date", it.date)
                    put("meal", it.meal)
                })
            }
        }

    @Throws(JSONException::class)
    private fun buildCancelJson(cancelList: java.util.ArrayList<CancelArray>?): JSONArray {
        val array = JSONArray()
        cancelList?.forEach {
            array.put(JSONObject().apply {
                put("begin_time", it.begin_time)
                put("desc", it.desc)
            })
        }
        return array
    }

    /**
     * Runs on the main thread; sourcetype "1" sets redPacketId and anything else sets couponId,
     * and a later choice overwrites the earlier one until the next pay call reads it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedPacketChosen(item: OrderChooseRedPacketBeanItem) {
        //红包
        if (item.sourcetype == "1") {
            redPacketId = item.id
        } else {
            couponId = item.id
        }
    }

    override fun onNetworkRetry() {
    }
}
