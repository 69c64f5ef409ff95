package com.obvevex.connection.responseclasses.home.dto.keyvalue

import android.os.Parcel
import android.os.Parcelable
import v8.c_2

/**
 * Data Object: Key Value
 **/
data class KeyValueCellDataDto(
    @c_2("key") val key: String,
    @c_2("value") val value: String?,
    @c_2("description") val description: String?
): Parcelable {
    /**
     * Parcel stores values by position, not by name, so this write order must match the read order
     * in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(value)
        out.writeString(description)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<KeyValueCellDataDto> {
        /**
         * The !! on key holds because writeToParcel always writes a non-null key.
         */
        override fun createFromParcel(parcel: Parcel): KeyValueCellDataDto {
            return KeyValueCellDataDto(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<KeyValueCellDataDto?> {
            return arrayOfNulls(size)
        }
    }
}
