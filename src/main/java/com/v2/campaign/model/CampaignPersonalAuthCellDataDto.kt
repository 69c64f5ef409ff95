/*
 * Carries the id, title, description and button title for a login cell, mapped from JSON keys of
 * the same names, and parcels them as four strings. The Parcel constructor must read them in the
 * order writeToParcel writes them, or the values land in the wrong fields.
 */
package com.v2.campaign.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CampaignPersonalAuthCellDataDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("buttonTitle")
    val buttonTitle: String,
) : Parcelable {
    /**
     * A null string at any of the four positions throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(buttonTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CampaignPersonalAuthCellDataDto> {
        override fun createFromParcel(parcel: Parcel): CampaignPersonalAuthCellDataDto {
            return CampaignPersonalAuthCellDataDto(parcel)
        }

        override fun newArray(size: Int): Array<CampaignPersonalAuthCellDataDto?> {
            return arrayOfNulls(size)
        }
    }
}
