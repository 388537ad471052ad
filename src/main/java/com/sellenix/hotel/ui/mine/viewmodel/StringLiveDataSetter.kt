/*
 * Exposes a String MutableLiveData as a nullable-String callback.
 */
package com.sellenix.hotel.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData

internal class StringLiveDataSetter(
    private val liveData: MutableLiveData<String>
) : (String?) -> Unit {

    override fun invoke(value: String?) {
        // Null is assigned as-is and reaches observers.
        liveData.value = value
    }
}
