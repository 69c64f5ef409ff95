/*
 * Holds one selectable variant, an integer id and its text value, which Gson parses from the "id"
 * and "value" keys and which passes between Android components as a Parcelable. The id is written
 * and read before the value.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BundleVariant (
    @SerializedName("id")
    val dataId:Int,
    @SerializedName("value")
    val value:String
): Parcelable {
    /**
     * The value must be non-null, so a null string read from the parcel throws on the non-null
     * assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    ){}
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dataId)
        parcel.writeString(value)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BundleVariant> {
        override fun createFromParcel(parcel: Parcel): BundleVariant {
            return BundleVariant(parcel)
        }

        override fun newArray(size: Int): Array<BundleVariant?> {
            return arrayOfNulls(size)
        }
    }
}
