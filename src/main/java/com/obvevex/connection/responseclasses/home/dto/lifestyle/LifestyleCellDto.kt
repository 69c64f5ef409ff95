/*
 * Describes a lifestyle cell: its view data plus optional navigation, analytics and decoration,
 * tagged "Lifestyle" for the base cell class. writeToParcel writes these four parts in order, and
 * the creator reads them back in that same order. Navigation goes through the Parcel's generic
 * parcelable writer, while analytics and decoration each write a 0/1 presence marker before their
 * own writer.
 */
package com.obvevex.connection.responseclasses.home.dto.lifestyle

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.analytics.BannerAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto
import com.obvevex.connection.responseclasses.home.dto.navigation.NavigationDataDto
import com.google.gson.annotations.SerializedName

data class LifestyleCellDto (
    @SerializedName("viewData") val cellData: LifestyleCellDataDto,
    @SerializedName("navigation") val navigationData: NavigationDataDto?,
    @SerializedName("analytics") val analyticData: BannerAnalyticDataDto?,
    @SerializedName("decoration") override val decoration: CellDecorationDto?
) : BaseCellDto("Lifestyle",decoration) {

    override fun writeToParcel(out: Parcel, flags: Int) {
        cellData.writeToParcel(out, flags)
        // writeParcelable stores the class name with the object and handles null itself, so no
        // marker is needed here; readParcelable then needs a class loader to find that class.
        out.writeParcelable(navigationData, flags)
        if(analyticData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            analyticData.writeToParcel(out, flags)
        }
        if(decoration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            decoration.writeToParcel(out, flags)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<LifestyleCellDto> {
        override fun createFromParcel(parcel: Parcel): LifestyleCellDto {
            return LifestyleCellDto(
                LifestyleCellDataDto.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(LifestyleCellDto::class.java.classLoader),
                if(parcel.readInt() == 0) null else BannerAnalyticDataDto.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else CellDecorationDto.CREATOR.createFromParcel(parcel)
            )
        }
        override fun newArray(size: Int): Array<LifestyleCellDto?> {
            return arrayOfNulls(size)
        }
    }
}
