/*
 * Carries a web address from the JSON key "data" as the navigation variant typed URL, parceling
 * only that string since the type is fixed by the constructor.
 */
package com.obvevex.connection.responseclasses.home.dto.navigation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UrlNavigationDataDto(
    @SerializedName(value = "data")
    val url: String
) : NavigationDataDto(
    type = NavigationDataType.URL
) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UrlNavigationDataDto> =
            object : Parcelable.Creator<UrlNavigationDataDto> {
                override fun createFromParcel(parcel: Parcel): UrlNavigationDataDto =
                    UrlNavigationDataDto(
                        url = requireNotNull(parcel.readString())
                    )

                override fun newArray(size: Int): Array<UrlNavigationDataDto?> =
                    arrayOfNulls(size)
            }
    }
}
