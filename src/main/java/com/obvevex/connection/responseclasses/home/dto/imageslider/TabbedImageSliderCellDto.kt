/*
 * Wraps the tabbed image slider view data and an optional decoration as a cell, passing the fixed
 * label "TabbedImageSlider" and the decoration to BaseCellDto. writeToParcel hands the view data
 * to its own writeToParcel, then writes the decoration behind an int presence flag.
 * createFromParcel reads both back in that same order.
 */
package com.obvevex.connection.responseclasses.home.dto.imageslider

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto
import com.google.gson.annotations.SerializedName

data class TabbedImageSliderCellDto(
    @SerializedName("viewData")
    val cellData: TabbedImageSliderCellDataDto,
    @SerializedName("decoration")
    override val decoration: CellDecorationDto?,
) : BaseCellDto("TabbedImageSlider", decoration), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The view data is non-null, so it is written without a flag, and it must come first to
        // match the read.
        cellData.writeToParcel(parcel, flags)
        if (decoration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            decoration.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TabbedImageSliderCellDto> {
        /**
         * The view data reader consumes only its own fields, which leaves the parcel at the
         * decoration flag.
         */
        override fun createFromParcel(parcel: Parcel): TabbedImageSliderCellDto {
            return TabbedImageSliderCellDto(
                TabbedImageSliderCellDataDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CellDecorationDto.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TabbedImageSliderCellDto?> {
            return arrayOfNulls(size)
        }
    }
}
