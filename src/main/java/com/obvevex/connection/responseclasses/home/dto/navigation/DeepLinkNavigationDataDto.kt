/*
 * Carries a deep-link string, read from the JSON key "data", as the navigation variant whose type
 * is always the deep-link constant, and moves it across a Parcel as that single string.
 */
package com.obvevex.connection.responseclasses.home.dto.navigation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeepLinkNavigationDataDto(
    @SerializedName(value = "data")
    val deepLink: String
) : NavigationDataDto(
    type = NavigationDataType.DEEP_LINK
) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the string is written; the type needs no slot in the parcel because the constructor
        // fixes it on the way back.
        parcel.writeString(deepLink)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeepLinkNavigationDataDto> =
            object : Parcelable.Creator<DeepLinkNavigationDataDto> {
                override fun createFromParcel(parcel: Parcel): DeepLinkNavigationDataDto =
                    DeepLinkNavigationDataDto(
                        deepLink = requireNotNull(parcel.readString())
                    )

                override fun newArray(size: Int): Array<DeepLinkNavigationDataDto?> =
                    arrayOfNulls(size)
            }
    }
}
