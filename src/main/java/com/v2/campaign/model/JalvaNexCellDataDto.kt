package com.v2.campaign.model

import android.os.Parcel
import android.os.Parcelable

import com.obvevex.connection.responseclasses.home.dto.navigation.NavigationDataDto

import v8.c_2

data class JalvaNexCellDataDto(
    @c_2("summary")
    val summary: String,
    @c_2("condition")
    val condition: String,
    @c_2("availableDateRange")
    val availableDateRange: String,
    @c_2("campaignPageNavigation")
    val campaignPageNavigation: NavigationDataDto,
    @c_2("campaignLandingPageNavigation")
    val campaignLandingPageNavigation: NavigationDataDto?,
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. A null string or a missing page
     * navigation throws here, because those fields are non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable<NavigationDataDto>(JalvaNexCellDataDto::class.java.classLoader)!!,
        parcel.readParcelable(JalvaNexCellDataDto::class.java.classLoader)
    )

    /**
     * The constructor depends on this field order. Reordering either side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(summary)
        parcel.writeString(condition)
        parcel.writeString(availableDateRange)
        parcel.writeParcelable(campaignPageNavigation, flags)
        // This may write null. The constructor's readParcelable then returns null for this field.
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
