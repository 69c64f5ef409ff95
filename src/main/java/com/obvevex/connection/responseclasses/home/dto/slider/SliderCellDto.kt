/*
 * Wraps SliderCellDataDto with an optional decoration and passes "Slider" and that decoration up
 * to BaseCellDto. Its parcel holds the slider data inline, then a presence int, then the
 * decoration fields only when that int is 1.
 */
package com.obvevex.connection.responseclasses.home.dto.slider

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto
import com.google.gson.annotations.SerializedName

data class SliderCellDto(
    @SerializedName("viewData")
    val cellData: SliderCellDataDto,
    @SerializedName("decoration")
    override val decoration: CellDecorationDto?
) : BaseCellDto("Slider", decoration) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This is written inline, so createFromParcel must read it first through
        // SliderCellDataDto.CREATOR before reading the decoration flag.
        cellData.writeToParcel(parcel, flags)
        parcel.writeInt(if (decoration == null) 0 else 1)
        decoration?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SliderCellDto> {
        override fun createFromParcel(parcel: Parcel): SliderCellDto {
            return SliderCellDto(
                SliderCellDataDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CellDecorationDto.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SliderCellDto?> {
            return arrayOfNulls(size)
        }
    }
}
