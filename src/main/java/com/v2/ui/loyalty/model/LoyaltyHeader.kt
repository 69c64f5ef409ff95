package com.v2.ui.loyalty.model

import android.os.Parcel
import android.os.Parcelable
import v8.c_2

data class LoyaltyHeader(
    @c_2("description") val description: String?,
    @c_2("title") val title: String
) : Parcelable {

    /**
     * Description goes first and may be null; createFromParcel reads the two strings in this
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(description)
        writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyHeader> {
        override fun createFromParcel(parcel: Parcel): LoyaltyHeader {
            // Reads in write order: nullable description, then title asserted non-null.
            return LoyaltyHeader(parcel.readString(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LoyaltyHeader?> {
            return arrayOfNulls(size)
        }
    }
}
