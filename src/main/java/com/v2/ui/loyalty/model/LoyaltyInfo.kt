/*
 * Holds the loyalty program texts read by Gson and makes them Parcelable: writeToParcel writes the
 * four strings in a fixed order, and CREATOR reads them back in that same order.
 */
package com.v2.ui.loyalty.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Class that holds information about the loyalty program
 */
data class LoyaltyInfo(
    @SerializedName(value = "deepLink") val deepLink: String,
    @SerializedName(value = "description") val description: String,
    @SerializedName(value = "title") val title: String,
    @SerializedName(value = "buttonTitle") val buttonTitle: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, or two fields would swap
     * values when the object is restored.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.deepLink)
        dest.writeString(this.description)
        dest.writeString(this.title)
        dest.writeString(this.buttonTitle)
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyInfo> {
        override fun createFromParcel(source: Parcel): LoyaltyInfo {
            // Each readString result is asserted non-null, so a null string in the parcel throws
            // here.
            return LoyaltyInfo(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LoyaltyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
