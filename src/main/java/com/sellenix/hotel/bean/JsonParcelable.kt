/*
 * Makes any subclass Parcelable by writing the whole object as one Gson JSON string, and
 * JsonCreator, given the class, parses that string back. Each subclass must publish a JsonCreator
 * as a static CREATOR field.
 */
package com.sellenix.hotel.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * Parcelable 的简单实现：把对象按 Gson 的字段名写成一段 JSON，读取时再解析回来。
 */
abstract class JsonParcelable : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(Gson().toJson(this))
    }
}

class JsonCreator<T>(private val type: Class<T>) : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = Gson().fromJson(source.readString(), type)

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(type, size) as Array<T?>
}
