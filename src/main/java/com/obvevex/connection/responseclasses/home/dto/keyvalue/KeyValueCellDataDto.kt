/*
 * Holds the key, value and description of a key-value cell as Gson reads them from JSON, and
 * flattens them into an Android Parcel and back. Both directions must keep the same field order,
 * since the parcel carries no field names.
 */
package com.obvevex.connection.responseclasses.home.dto.keyvalue

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Data Object: Key Value
 **/
data class KeyValueCellDataDto(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String?,
    @SerializedName("description") val description: String?
): Parcelable {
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
         * Reads the three strings in the order they were written; if the key comes back null, the
         * non-null assertion throws here, because key is not nullable.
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
