/*
 * Pairs full-width text data with an optional decoration as a cell of kind FullWidthText for
 * BaseCellDto. It parcels the data first, then an int flag, then the decoration only when the flag
 * is 1. createFromParcel reads in the same order, so the two must change together.
 */
package com.obvevex.connection.responseclasses.home.dto.text

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto

data class TextFullWidthCellDto(
        @SerializedName("viewData")
        val cellData: TextFullWidthCellDataDto,
        @SerializedName("decoration")
        override val decoration: CellDecorationDto?
) : BaseCellDto("FullWidthText", decoration), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cellData.writeToParcel(parcel, flags)
        // The null check below decides which flag is written, and that flag tells the reader
        // whether any decoration bytes follow.
        val decoration = this.decoration
        // A leading flag marks whether a decoration follows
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

    companion object CREATOR : Parcelable.Creator<TextFullWidthCellDto> {
        override fun createFromParcel(parcel: Parcel): TextFullWidthCellDto {
            // The data must be read before the flag, as it was written. A flag of 0 gives null,
            // and any nonzero value reads a decoration, so one misplaced read would misalign every
            // later field.
            return TextFullWidthCellDto(
                    TextFullWidthCellDataDto.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else CellDecorationDto.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<TextFullWidthCellDto?> {
            return arrayOfNulls(size)
        }

    }
}
