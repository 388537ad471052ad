/*
 * Stateless validators and a date comparison, made static for Java callers through @JvmStatic.
 */
package com.sellenix.hotel.utils

import com.common.library.utils.AppInfoUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 手机号校验与时间比较
 */
object PhoneUtils {

    /** 手机号：与 AppInfoUtils.isMobileNumber 同一规则 */
    @JvmStatic
    fun isPhone(phone: String): Boolean = AppInfoUtils.isMobileNumber(phone)

    /** 18 位居民身份证号：17 位数字加校验位（数字或 X） */
    @JvmStatic
    fun isIdCard(card: String): Boolean {
        if (!card.matches(Regex("\\d{17}[\\dXx]"))) return false
        // Digit i weighs 2^(17-i) mod 11, so the first digit weighs 7 and the seventeenth 2; the
        // sum mod 11 picks the expected check character.
        val sum = (0 until 17).sumOf { (card[it] - '0') * ((1 shl (17 - it)) % 11) }
        return "10X98765432"[sum % 11] == card[17].uppercaseChar()
    }

    @JvmStatic
    fun isEmail(email: String): Boolean = email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))

    /**
     * 两个 "yyyy-MM-dd HH:mm" 时间：first 早于 second 时为 true；读不出的时间为 false。
     */
    @JvmStatic
    fun compareDate(first: String, second: String): Boolean {
        // A new formatter each call, because SimpleDateFormat instances must not be shared across
        // threads.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        return try {
            format.parse(first)!!.before(format.parse(second))
        } catch (e: ParseException) {
            false
        }
    }
}
