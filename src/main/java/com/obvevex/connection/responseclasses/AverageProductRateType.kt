/*
 * Holds one rating option: an integer key, its display text and a count, mapped from the JSON
 * fields key, value and count. It parcels as int, string, then long, and createFromParcel must
 * read in that order, because AverageProductRate reads these entries one after another from a
 * shared parcel.
 */
package com.obvevex.connection.responseclasses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AverageProductRateType(
    @SerializedName("key") val `key`: Int,
    @SerializedName("value") val value: String,
    @SerializedName("count") val count: Long
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(key)
        parcel.writeString(value)
        parcel.writeLong(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AverageProductRateType> {
            override fun createFromParcel(parcel: Parcel): AverageProductRateType {
                // A null value string in the parcel makes !! throw.
                return AverageProductRateType(parcel.readInt(), parcel.readString()!!, parcel.readLong())
            }

            override fun newArray(size: Int): Array<AverageProductRateType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
