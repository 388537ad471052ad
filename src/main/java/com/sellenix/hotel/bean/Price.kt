/*
 * Price option for a room; only cancel_array is var and can be reassigned, while sql_cancel_array
 * stays fixed.
 */
package com.sellenix.hotel.bean

data class Price(
    val describe: String,
    val price: String,
    val title: String,
    val type: Int,
    val return_status: Int,
    val return_money: Int,
    val meal: String,
    val room_status: Int,
    var cancel_array: List<CancelArray>,
    val sql_cancel_array: List<CancelArray>,
    val cancel_type:Int
)
