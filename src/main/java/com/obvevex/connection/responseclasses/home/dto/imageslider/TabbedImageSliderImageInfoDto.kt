/*
 * Holds one tabbed-slider image as Gson maps it from JSON: a URL, navigation data and optional
 * analytics. It also writes the image to a Parcel and rebuilds it from one. writeToParcel and
 * CREATOR.createFromParcel share one fixed order: the URL string, then the navigation parcelable,
 * then an int flag, then the analytics fields only when the flag is 1.
 */
package com.obvevex.connection.responseclasses.home.dto.imageslider

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.home.dto.analytics.BannerAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.navigation.NavigationDataDto
import com.google.gson.annotations.SerializedName

data class TabbedImageSliderImageInfoDto(

    @SerializedName("url") val url : String,
    @SerializedName("navigation") val navigationData: NavigationDataDto,
    @SerializedName("analytics") val analyticData: BannerAnalyticDataDto?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeParcelable(navigationData, flags)
        // The 0/1 flag tells the reader whether analytics bytes follow. Analytics is written
        // inline with no class tag, so the reader calls BannerAnalyticDataDto.CREATOR directly.
        if (analyticData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            analyticData.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TabbedImageSliderImageInfoDto> {
        override fun createFromParcel(parcel: Parcel): TabbedImageSliderImageInfoDto {
            return TabbedImageSliderImageInfoDto(
                parcel.readString()!!,
                parcel.readParcelable<NavigationDataDto>(TabbedImageSliderImageInfoDto::class.java.classLoader)!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    BannerAnalyticDataDto.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<TabbedImageSliderImageInfoDto?> {
            return arrayOfNulls(size)
        }
    }
}
