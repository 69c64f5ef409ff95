/*
 * Holds raw HTML from the JSON key "data" as the navigation variant typed as HTML; unlike its
 * siblings it is a plain class, so equality compares identity rather than content.
 */
package com.obvevex.connection.responseclasses.home.dto.navigation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HtmlNavigationDataDto(
    @SerializedName(value = "data")
    val html: String,
) : NavigationDataDto(
    type = NavigationDataType.HTML
) {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(html)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HtmlNavigationDataDto> =
            object : Parcelable.Creator<HtmlNavigationDataDto> {
                override fun createFromParcel(parcel: Parcel): HtmlNavigationDataDto =
                    HtmlNavigationDataDto(
                        html = requireNotNull(parcel.readString())
                    )

                override fun newArray(size: Int): Array<HtmlNavigationDataDto?> =
                    arrayOfNulls(size)
            }
    }
}
