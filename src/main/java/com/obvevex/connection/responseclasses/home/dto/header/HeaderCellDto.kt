/*
 * Models a header cell that Gson fills from the "viewData", "navigation", "analytics" and
 * "decoration" keys. It is handed to BaseCellDto with the type string "Header". writeToParcel lays
 * out the four parts in a fixed order, and createFromParcel reads them back in that same order, so
 * the two methods must change together. The view data is written inline, navigation goes through
 * writeParcelable, and each of the other two nullable parts is preceded by an int flag.
 */
package com.obvevex.connection.responseclasses.home.dto.header

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.analytics.HeaderAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto
import com.obvevex.connection.responseclasses.home.dto.navigation.NavigationDataDto
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class HeaderCellDto(
    @SerializedName("viewData")
    val cellData: HeaderCellDataDto,
    @SerializedName("navigation")
    val navigationData: NavigationDataDto?,
    @SerializedName("analytics")
    val analyticData: HeaderAnalyticDataDto?,
    @SerializedName("decoration")
    override val decoration: CellDecorationDto?
) : BaseCellDto("Header", decoration) {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // There is no presence marker here, so the reader assumes the title string sits first in
        // the parcel.
        cellData.writeToParcel(dest, flags)

        // writeParcelable records null itself, so no separate flag is needed; readParcelable
        // undoes it using this class's loader.
        dest.writeParcelable(navigationData, flags)

        // Flag 0 means absent. Flag 1 means the analytics body follows at once and is rebuilt
        // through the creator from parcelableCreator.
        if (analyticData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            analyticData.writeToParcel(dest, flags)
        }
        if (decoration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            decoration.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeaderCellDto> {
        override fun createFromParcel(parcel: Parcel): HeaderCellDto {
            return HeaderCellDto(
                HeaderCellDataDto.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(HeaderCellDto::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcelableCreator<HeaderAnalyticDataDto>().createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else CellDecorationDto.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<HeaderCellDto?> {
            return arrayOfNulls(size)
        }
    }

}
