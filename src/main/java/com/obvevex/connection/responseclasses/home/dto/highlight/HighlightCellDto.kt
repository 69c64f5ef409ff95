/*
 * Describes a highlight cell with view data, optional navigation, optional banner analytics and
 * optional decoration, tagged "Highlight" for BaseCellDto. The Parcel layout is the view data
 * fields, then navigation via writeParcelable, then an int flag before each of analytics and
 * decoration. CREATOR reads the same sequence, so adding a field means changing both sides in
 * step.
 */
package com.obvevex.connection.responseclasses.home.dto.highlight

import android.os.Parcel
import android.os.Parcelable

import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.analytics.BannerAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto
import com.obvevex.connection.responseclasses.home.dto.navigation.NavigationDataDto

import com.google.gson.annotations.SerializedName

data class HighlightCellDto(
    @SerializedName("viewData") val cellData: HighlightCellDataDto,
    @SerializedName("navigation") val navigationData: NavigationDataDto?,
    @SerializedName("analytics") val analyticData: BannerAnalyticDataDto?,
    @SerializedName("decoration") override val decoration: CellDecorationDto?,
) : BaseCellDto("Highlight", decoration) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cellData.writeToParcel(parcel, flags)
        parcel.writeParcelable(navigationData, flags)
        // Presence flags precede the optional analytics and decoration
        if (analyticData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            analyticData.writeToParcel(parcel, flags)
        }
        // For example, no analytics but a decoration writes 0, then 1, then the decoration's
        // fields.
        if (decoration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            decoration.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android's Parcel finds it as the static creator field when unparceling this
     * class.
     */
    companion object CREATOR : Parcelable.Creator<HighlightCellDto> {
        override fun createFromParcel(parcel: Parcel): HighlightCellDto =
            HighlightCellDto(
                HighlightCellDataDto.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(HighlightCellDto::class.java.classLoader),
                if (parcel.readInt() == 0) null else BannerAnalyticDataDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CellDecorationDto.CREATOR.createFromParcel(parcel),
            )

        override fun newArray(size: Int): Array<HighlightCellDto?> =
            arrayOfNulls(size)
    }
}
