package com.sellenix.hotel.bean

/**
 * Has no fields and is not a data class, so equality is by identity.
 */
class SpellorderListBean
