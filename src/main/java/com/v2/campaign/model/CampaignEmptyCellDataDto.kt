/*
 * Holds a title and description mapped from the JSON keys of the same names, and lets them cross
 * process or bundle boundaries as a Parcel; the Parcel constructor reads the two strings back in
 * the exact order writeToParcel writes them.
 */
package com.v2.campaign.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CampaignEmptyCellDataDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
) : Parcelable {
    /**
     * Throws a NullPointerException if either string read from the parcel is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CampaignEmptyCellDataDto> {
        override fun createFromParcel(parcel: Parcel): CampaignEmptyCellDataDto {
            return CampaignEmptyCellDataDto(parcel)
        }

        override fun newArray(size: Int): Array<CampaignEmptyCellDataDto?> {
            return arrayOfNulls(size)
        }
    }
}
