/*
 * Holds the nullable title and description of a promotion info cell, filled by Gson and flattened
 * into a Parcel as two strings in a fixed order.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromotionInfoCellDataDto(
        @SerializedName(value = "title")
        val title: String?,
        @SerializedName(value = "description")
        val description: String?
) : Parcelable {

    /**
     * Title must be read before description because writeToParcel writes them in that order.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookup
     * needs.
     */
    companion object CREATOR : Parcelable.Creator<PromotionInfoCellDataDto> {

        override fun createFromParcel(parcel: Parcel): PromotionInfoCellDataDto {
            return PromotionInfoCellDataDto(parcel)
        }

        override fun newArray(size: Int): Array<PromotionInfoCellDataDto?> {
            return arrayOfNulls(size)
        }

    }

}
