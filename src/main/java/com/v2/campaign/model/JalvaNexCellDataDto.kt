/*
 * Holds a campaign's summary, condition, available date range and two navigation targets, the
 * second optional, and parcels them. Unlike the cell wrappers, the navigation objects go through
 * writeParcelable, which records their class so readParcelable can find the matching creator
 * through this class's class loader.
 */
package com.v2.campaign.model

import android.os.Parcel
import android.os.Parcelable

import com.obvevex.connection.responseclasses.home.dto.navigation.NavigationDataDto

import com.google.gson.annotations.SerializedName

data class JalvaNexCellDataDto(
    @SerializedName("summary")
    val summary: String,
    @SerializedName("condition")
    val condition: String,
    @SerializedName("availableDateRange")
    val availableDateRange: String,
    @SerializedName("campaignPageNavigation")
    val campaignPageNavigation: NavigationDataDto,
    @SerializedName("campaignLandingPageNavigation")
    val campaignLandingPageNavigation: NavigationDataDto?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable<NavigationDataDto>(JalvaNexCellDataDto::class.java.classLoader)!!,
        parcel.readParcelable(JalvaNexCellDataDto::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(summary)
        parcel.writeString(condition)
        parcel.writeString(availableDateRange)
        parcel.writeParcelable(campaignPageNavigation, flags)
        // writeParcelable accepts null and marks it, so readParcelable returns null for a missing
        // landing page navigation.
        parcel.writeParcelable(campaignLandingPageNavigation, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JalvaNexCellDataDto> {
        override fun createFromParcel(parcel: Parcel): JalvaNexCellDataDto {
            return JalvaNexCellDataDto(parcel)
        }

        override fun newArray(size: Int): Array<JalvaNexCellDataDto?> {
            return arrayOfNulls(size)
        }
    }
}
