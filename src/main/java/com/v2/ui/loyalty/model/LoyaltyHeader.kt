/*
 * Holds a loyalty header that Gson reads from JSON and that travels in a Parcel.
 */
package com.v2.ui.loyalty.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoyaltyHeader(
    @SerializedName("description") val description: String?,
    @SerializedName("title") val title: String
) : Parcelable {

    /**
     * Description goes first, and createFromParcel reads in this order, so swapping these lines
     * swaps the fields.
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
            // A null description reads back as null, while title is asserted non-null.
            return LoyaltyHeader(parcel.readString(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LoyaltyHeader?> {
            return arrayOfNulls(size)
        }
    }
}
