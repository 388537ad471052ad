/*
 * Exposes order, payment, room-sharing and discount requests as LiveData for the order screens.
 * Each method creates a new MutableLiveData and starts a request through the inherited
 * launchRequest. That call gets two lambdas: one calls OrderRepository, and the other stores the
 * result in the LiveData. The method returns the LiveData at once, and its value arrives later, so
 * callers must observe the instance they get back. Calling a method twice makes two separate
 * LiveData objects, and neither sees the other's result.
 */
package com.sellenix.hotel.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sellenix.hotel.base.BaseViewModel
import com.sellenix.hotel.bean.GroupPinListBean
import com.sellenix.hotel.bean.OrderChooseRedPackget
import com.sellenix.hotel.bean.OrderDetailBean
import com.sellenix.hotel.bean.OrderListBean
import com.sellenix.hotel.bean.OrderPayBean
import com.sellenix.hotel.bean.PreOrderBean
import com.sellenix.hotel.bean.entity.OrderEntity
import app.order.OrderRepository

class OrderViewModel : BaseViewModel<OrderRepository>() {

    /**
     *订单预先检查
     */
    fun preOrderAction(
        entity: OrderEntity,
        newPriceArray: String,
        cancelData: String,
        descInfo: String,
    ): MutableLiveData<PreOrderBean> {
        val data = MutableLiveData<PreOrderBean>()
        // The four strings go to createPreOrder along with the entity, unchanged. Assigning
        // data.value calls setValue, which LiveData allows only on the main thread.
        launchRequest({ repository.createPreOrder(entity, newPriceArray, cancelData, descInfo) }, { data.value = it })
        return data
    }

    /**
     *订单支付参数
     */
    fun payAction(
        orderNum: String,
        payWay: String,
        totalPrice: String,
        redId: String,
        couponId: String,
        newPriceArray: String,
    ): MutableLiveData<OrderPayBean> {
        val data = MutableLiveData<OrderPayBean>()
        // All six arguments are passed to payOrder in the same order they are declared, and the
        // result arrives as an OrderPayBean.
        launchRequest({
            repository.payOrder(
                orderNum,
                payWay,
                totalPrice,
                redId,
                couponId,
                newPriceArray
            )
        }, { data.value = it })
        return data
    }

    /**
     *二次获取支付参数
     */
    fun newPayAction(
        orderNum: String,
        payWay: String,
        totalPrice: String,
        redId: String,
        couponId: String,
        newPriceArray: String,
    ): MutableLiveData<String> {
        val data = MutableLiveData<String>()
        launchRequest({
            // This takes the same six arguments as payAction but calls confirmOrder instead, and
            // the result is a plain String rather than an OrderPayBean.
            repository.confirmOrder(
                orderNum,
                payWay,
                totalPrice,
                redId,
                couponId,
                newPriceArray
            )
        }, { data.value = it })
        return data
    }

    /**
     *订单列表
     */
    fun getOrderList(
        status: Int,
        page: Int,
    ): MutableLiveData<OrderListBean> {
        val data = MutableLiveData<OrderListBean>()
        // The status and page values go to the repository unchanged, so the repository decides
        // which statuses and page numbers are valid.
        launchRequest({ repository.getOrderList(status, page) }, { data.value = it })
        return data
    }

    /**
     *取消订单
     */
    fun cancelOrder(orderId: String): MutableLiveData<String> {
        val data = MutableLiveData<String>()
        launchRequest({ repository.cancelOrder(orderId) }, { data.value = it })
        return data
    }

    /**
     * 删除订单
     */
    fun deleteOrder(orderId: String): MutableLiveData<String> {
        val data = MutableLiveData<String>()
        launchRequest({ repository.deleteOrder(orderId) }, { data.value = it })
        return data
    }

    /**
     * 通知服务器入住
     */
    fun checkInRoom(orderId: String): MutableLiveData<String> {
        val data = MutableLiveData<String>()
        // Check-in is reported through the repository's confirmReceipt call, and its String reply
        // is published as is.
        launchRequest({ repository.confirmReceipt(orderId) }, { data.value = it })
        return data
    }

    /**
     * 拼房列表
     */
    fun getPinList(
        hotelId: String,
        roomId: String,
        page: Int,
        total: Int = 20,
        showLoading: Boolean = true,
    ): MutableLiveData<GroupPinListBean> {
        val data = MutableLiveData<GroupPinListBean>()
        // The default is 20 entries per page with the loading indicator shown. Pass showLoading =
        // false to load without the indicator.
        launchRequest(
            { repository.getGroupPinList(hotelId, roomId, page, total) },
            { data.value = it },
            showLoading = showLoading
        )
        return data
    }

    /**
     * 订单详情
     */
    fun getOrderDetail(orderId: String): MutableLiveData<OrderDetailBean> {
        val data = MutableLiveData<OrderDetailBean>()
        launchRequest({ repository.getOrderDetail(orderId) }, { data.value = it })
        return data
    }

    /**
     * 优惠券列表
     */
    fun getCouponList(page: Int, type: String): MutableLiveData<OrderChooseRedPackget> {
        val data = MutableLiveData<OrderChooseRedPackget>()
        launchRequest({ repository.getRedPackets(type) }, { data.value = it })
        return data
    }

    /**
     * 红包列表
     */
    fun getRedList(startTime: String, type: String): MutableLiveData<OrderChooseRedPackget> {
        val data = MutableLiveData<OrderChooseRedPackget>()
        // Unlike getCouponList, this also sends startTime, so the red packets are fetched for that
        // time and type.
        launchRequest({ repository.getRedPacketsByTime(startTime, type) }, { data.value = it })
        return data
    }

    /**
     * This returns a new OrderRepository each time it is called and keeps no reference of its own.
     */
    override fun createRepository(): OrderRepository {
        return OrderRepository()
    }
}
