/*
 * Models a showcase cell built from the JSON keys "viewData", "navigation", "analytics" and
 * "decoration", and passes "Showcase" and the decoration up to BaseCellDto. writeToParcel and
 * createFromParcel must follow the same fixed order. First comes the cell data inline, then the
 * navigation as a parcelable with its class header, then analytics and decoration, each behind a
 * 0/1 presence int. Nested DTOs are read back through their own CREATORs, so their field order is
 * also part of this layout.
 */
package com.obvevex.connection.responseclasses.home.dto.showcase

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.analytics.BannerAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto
import com.obvevex.connection.responseclasses.home.dto.navigation.NavigationDataDto
import com.google.gson.annotations.SerializedName

data class ShowCaseCellDto(

    @SerializedName("viewData")
    val cellData: ShowCaseCellDataDto,
    @SerializedName("navigation")
    val navigationData: NavigationDataDto?,
    @SerializedName("analytics")
    val analyticData: BannerAnalyticDataDto?,
    @SerializedName("decoration")
    override val decoration: CellDecorationDto?

) : BaseCellDto("Showcase", decoration) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is written inline without a class header, so the reader must call
        // ShowCaseCellDataDto.CREATOR directly rather than readParcelable.
        cellData.writeToParcel(parcel, flags)
        parcel.writeParcelable(navigationData, flags)
        // A 0 means null and nothing follows, while a 1 means the body follows. For example, null
        // analytics with a present decoration writes 0, then 1, then the decoration fields.
        parcel.writeInt(if (analyticData == null) 0 else 1)
        analyticData?.writeToParcel(parcel, flags)
        parcel.writeInt(if (decoration == null) 0 else 1)
        decoration?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShowCaseCellDto> {
        override fun createFromParcel(parcel: Parcel): ShowCaseCellDto {
            return ShowCaseCellDto(
                ShowCaseCellDataDto.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<NavigationDataDto>(ShowCaseCellDto::class.java.classLoader),
                if (parcel.readInt() == 0) null else BannerAnalyticDataDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CellDecorationDto.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ShowCaseCellDto?> {
            return arrayOfNulls(size)
        }
    }
}
