/*
 * Parcelable label/value row whose optional info can be any BaseKeyValueInfoType. writeToParcel
 * and CREATOR must keep the same field order, and the info object is written with its class name
 * so that the right subclass is rebuilt on read.
 */
package com.obvevex.connection.responseclasses

import android.os.Parcel
import android.os.Parcelable
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

data class KeyValueType(
    val key: String?,
    val value: String?,
    val isCopyable: Boolean,
    val keyDescription: String?,
    val type: String?,
    val info: BaseKeyValueInfoType?
) : Parcelable {

    /**
     * Source-retention annotation, dropped at compile time, whose companion holds string
     * constants.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type {
        companion object {
            const val DISCOUNT = "DISCOUNT"
            const val FREE_SHIPPING = "FREE_SHIPPING"
        }
    }

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR = object : Parcelable.Creator<KeyValueType> {
            override fun createFromParcel(parcel: Parcel) =
                with(parcel) {
                    // Reads the fields in the order writeToParcel writes them. The Boolean comes
                    // back from the int written as 1 or 0, and info is recreated through the class
                    // name stored with it.
                    KeyValueType(
                        readString(),
                        readString(),
                        readInt() != 0,
                        readString(),
                        readString(),
                        readParcelable(KeyValueType::class.java.classLoader),
                    )
                }

            override fun newArray(size: Int): Array<KeyValueType?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
        dest.writeInt(if (isCopyable) 1 else 0)
        dest.writeString(keyDescription)
        dest.writeString(type)
        // A null info writes a null marker, so readParcelable gives null back.
        dest.writeParcelable(info, flags)
    }
}
