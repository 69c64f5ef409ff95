/*
 * Describes a cell built on BaseCellDto with the string "ValdeVan" that combines image data with
 * optional navigation, analytics and decoration. writeToParcel emits the fields in a fixed order:
 * the cell data inline, the navigation through writeParcelable, then the analytics and the
 * decoration, each behind its own flag. Parcel reads are positional, so createFromParcel must
 * consume these fields in exactly that order.
 */
package com.obvevex.connection.responseclasses.home.dto.valdevan

import android.os.Parcel
import android.os.Parcelable

import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.analytics.BannerAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto
import com.obvevex.connection.responseclasses.home.dto.navigation.NavigationDataDto

import com.google.gson.annotations.SerializedName

data class ValdeVanCellDto(
    @SerializedName("viewData") val cellData: ValdeVanCellDataDto,
    @SerializedName("navigation") val navigationData: NavigationDataDto?,
    @SerializedName("analytics")val analyticData: BannerAnalyticDataDto?,
    @SerializedName("decoration")override val decoration: CellDecorationDto?
) : BaseCellDto("ValdeVan", decoration), Parcelable {

    companion object CREATOR : Parcelable.Creator<ValdeVanCellDto> {
        override fun createFromParcel(parcel: Parcel): ValdeVanCellDto {
            return ValdeVanCellDto(
                ValdeVanCellDataDto.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(ValdeVanCellDto::class.java.classLoader),
                if (parcel.readInt() == 0) null else BannerAnalyticDataDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CellDecorationDto.CREATOR.createFromParcel(parcel)
            )
        }
        override fun newArray(size: Int): Array<ValdeVanCellDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        cellData.writeToParcel(dest, flags)
        dest.writeParcelable(navigationData, flags)

        // Nullable values are preceded by a presence flag: 0 = absent, 1 = present
        if (analyticData == null) {
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            analyticData.writeToParcel(dest, flags)
        }
        // For example, a cell with no analytics but with a decoration writes 0, then 1, then the
        // decoration's fields.
        if (decoration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            decoration.writeToParcel(dest, flags)
        }
    }
}
