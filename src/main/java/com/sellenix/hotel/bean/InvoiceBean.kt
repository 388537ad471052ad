/*
 * Invoice data classes: each paged list pairs a list with page_total, and MineInvoiceDetailBean
 * carries its progress as Flow rows. InvoiceDataBean is the one Parcelable here; JsonParcelable
 * writes it as a single Gson string and its CREATOR rebuilds it.
 */
package com.sellenix.hotel.bean

/** 发票抬头（分页）。type：1 企业 2 个人 3 只填姓名；invoice_type 1 为专票 */
data class InvoiceListBean(val list: List<InvoiceDataBean> = emptyList(), val page_total: Int = 0)

data class InvoiceDataBean(
    val id: String = "",
    val type: Int = 1,
    val name: String = "",
    val tax_number: String = "",
    val e_mail: String = "",
    val invoice_type: Int = 0,
    val adress: String = "",
    val phone: String = "",
    val bank: String = "",
    val bank_number: String = ""
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonCreator(InvoiceDataBean::class.java)
    }
}

/** 我的发票（分页） */
data class MineInvoiceListBean(val list: List<MineInvoiceBean> = emptyList(), val page_total: Int = 0)

data class MineInvoiceBean(
    val id: String = "",
    val hotel_name: String = "",
    val room_type_name: String = "",
    val add_time: String = "",
    val end_time: String = "",
    val price: String = "",
    val status: Int = 0
)

/** 发票详情：flow 为开票进度 */
data class MineInvoiceDetailBean(
    val id: String = "",
    val name: String = "",
    val tax_number: String = "",
    val e_mail: String = "",
    val price: String = "",
    val status_name: String = "",
    val invoice_img: String = "",
    val flow: List<Flow> = emptyList()
)

/**
 * One progress step, with its status name and time.
 */
data class Flow(val status_name: String = "", val time: String = "")

/** 开票的邮寄费用 */
data class InvoicePostPrice(val price: String = "")

/** 开票结果：order_num 用于支付邮寄费 */
data class OpenInvoiceBean(val order_num: String = "", val price: String = "")
