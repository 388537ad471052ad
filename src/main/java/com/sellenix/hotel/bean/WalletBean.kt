/*
 * Wallet data classes, with amounts as strings and totals defaulting to "0". The records response
 * nests twice: MineWalletRecordsBean.list is a nullable WalletRecordsList that holds the rows
 * together with income and expend.
 */
package com.sellenix.hotel.bean

/** 钱包：余额、累计充值、充值返现 */
data class WalletBean(val money: String = "0", val recharge: String = "0", val returnMoney: String = "0")

/** 钱包明细：按月汇总收入与支出 */
data class MineWalletRecordsBean(val list: WalletRecordsList? = null)

data class WalletRecordsList(
    val list: List<WalletRecordsBean> = emptyList(),
    val income: String = "0",
    val expend: String = "0"
)

/** type "1" 为收入 */
data class WalletRecordsBean(
    val id: String = "",
    val consume_name: String = "",
    val create_time: String = "",
    val money: String = "",
    val status_name: String = "",
    val type: String = ""
)

/**
 * Detail of one wallet record: the fields of the list row without status_name, plus order_num and
 * transaction.
 */
data class MineWalletDetailBean(
    val id: String = "",
    val consume_name: String = "",
    val create_time: String = "",
    val money: String = "",
    val order_num: String = "",
    val transaction: String = "",
    val type: String = ""
)
