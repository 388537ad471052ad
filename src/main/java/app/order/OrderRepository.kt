/*
 * Wraps order-related server calls: each suspend method packs its arguments into a string-keyed
 * map and hands it to one call on the inherited apiServices, returning that call's HttpRespondBean
 * as is. The class keeps no state of its own, and the methods need no order between them. Numeric
 * and flag values are turned into text with string templates before sending. Callers must invoke
 * the methods from a coroutine.
 */
package app.order

import com.sellenix.hotel.base.HotelBaseApi
import com.sellenix.hotel.bean.GroupPinListBean
import com.sellenix.hotel.bean.HttpRespondBean
import com.sellenix.hotel.bean.OrderChooseRedPackget
import com.sellenix.hotel.bean.OrderDetailBean
import com.sellenix.hotel.bean.OrderListBean
import com.sellenix.hotel.bean.OrderPayBean
import com.sellenix.hotel.bean.PreOrderBean
import com.sellenix.hotel.bean.entity.OrderEntity

/**
 * apiServices is inherited from HotelBaseApi, and this class declares no fields of its own.
 */
class OrderRepository : HotelBaseApi() {

    /**
     * Sends the same six keys as payOrder, but through fetchPayWays, and the response payload is a
     * plain String rather than an OrderPayBean.
     */
    suspend fun confirmOrder(
        orderNum: String,
        payWay: String,
        totalPrice: String,
        redId: String,
        couponId: String,
        newPriceArray: String
    ): HttpRespondBean<String> = apiServices.fetchPayWays(
        mapOf(
            "order_num" to orderNum, "pay_way" to payWay,
            "total_price" to totalPrice, "red_id" to redId,
            "coupon_id" to couponId, "new_price_array" to newPriceArray
        )
    )

    suspend fun cancelOrder(orderId: String): HttpRespondBean<String> =
        apiServices.cancelOrder(mapOf("order_id" to orderId))

    suspend fun deleteOrder(orderId: String): HttpRespondBean<String> =
        apiServices.deleteOrder(mapOf("order_id" to orderId))

    /**
     * Sends only order_id, to checkRoomAvailability.
     */
    suspend fun confirmReceipt(orderId: String): HttpRespondBean<String> =
        apiServices.checkRoomAvailability(mapOf("order_id" to orderId))

    suspend fun getRedPackets(type: String): HttpRespondBean<OrderChooseRedPackget> =
        apiServices.fetchCouponsForOrder(mapOf("type" to type))

    suspend fun getOrderDetail(orderId: String): HttpRespondBean<OrderDetailBean> =
        apiServices.fetchOrderDetail(mapOf("order_id" to orderId))

    /**
     * Both Ints are formatted with templates, so status 2 and page 1 go out as "2" and "1".
     */
    suspend fun getOrderList(status: Int, page: Int): HttpRespondBean<OrderListBean> =
        apiServices.fetchOrders(mapOf("status" to "$status", "page" to "$page"))

    /**
     * roomId is sent under the key "sroomId", spelled as it stands, while page and length are
     * stringified.
     */
    suspend fun getGroupPinList(hotelId: String, roomId: String, page: Int, length: Int): HttpRespondBean<GroupPinListBean> =
        apiServices.fetchGroupPinList(
            mapOf("page" to "$page", "length" to "$length", "hotel_id" to hotelId, "sroomId" to roomId)
        )

    /**
     * Differs from getRedPackets by adding start_time and by calling fetchRedPacketsForOrder
     * instead of fetchCouponsForOrder.
     */
    suspend fun getRedPacketsByTime(startTime: String, type: String): HttpRespondBean<OrderChooseRedPackget> =
        apiServices.fetchRedPacketsForOrder(mapOf("start_time" to startTime, "type" to type))

    /**
     * Uses the same map as confirmOrder but calls submitPayWay, and the reply is typed as
     * OrderPayBean.
     */
    suspend fun payOrder(
        orderNum: String,
        payWay: String,
        totalPrice: String,
        redId: String,
        couponId: String,
        newPriceArray: String
    ): HttpRespondBean<OrderPayBean> = apiServices.submitPayWay(
        mapOf(
            "order_num" to orderNum, "pay_way" to payWay,
            "total_price" to totalPrice, "red_id" to redId,
            "coupon_id" to couponId, "new_price_array" to newPriceArray
        )
    )

    /**
     * Flattens the OrderEntity into the request map. newPriceArray, cancelData and descInfo come
     * from the arguments rather than the entity. isPin, isCommander and numbersCustomers pass
     * through templates, so if any of them is nullable, a null would be sent as the text "null".
     */
    suspend fun createPreOrder(
        entity: OrderEntity,
        newPriceArray: String,
        cancelData: String,
        descInfo: String
    ): HttpRespondBean<PreOrderBean> = apiServices.prepayOrder(
        mapOf(
            "hotel_id" to entity.hotelId,
            "hotel_name" to entity.hotelName,
            "room_type_id" to entity.roomTypeId,
            "room_type_name" to entity.roomTypeName,
            "add_time" to entity.addTime,
            "end_time" to entity.endTime,
            "price" to entity.price,
            "name" to entity.name,
            "phone" to entity.phone,
            "is_pin" to "${entity.isPin}",
            "is_commander" to "${entity.isCommander}",
            "by_order_id" to entity.byOrderId,
            "num" to entity.num,
            "rate_planId" to entity.ratePlanId,
            "numbers_customers" to "${entity.numbersCustomers}",
            "invoice_id" to entity.invoiceId,
            "practical_price" to entity.practicalPrice,
            "meal" to entity.meal,
            "new_price_array" to newPriceArray,
            "describe" to entity.describe,
            "pay_type" to entity.payType,
            "jj_productCode" to entity.jjProductCode,
            "jj_room_id" to entity.jjRoomId,
            "jj_hotel_id" to entity.jjHotelId,
            "dc_productCode" to entity.dcProductCode,
            "dc_room_id" to entity.dcRoomId,
            "dc_hotel_id" to entity.dcHotelId,
            "cancel_data" to cancelData,
            "cancel_type" to entity.cancelType,
            "desc_info" to descInfo
        )
    )
}
