/*
 * Exposes a String MutableLiveData as a callback that overwrites its value.
 */
package com.sellenix.hotel.ui.mine.viewmodel

import androidx.lifecycle.MutableLiveData

internal class StringLiveDataUpdater(
    private val liveData: MutableLiveData<String>
) : (String?) -> Unit {

    override fun invoke(value: String?) {
        // Uses setValue, so callers must be on the main thread.
        liveData.value = value
    }
}
