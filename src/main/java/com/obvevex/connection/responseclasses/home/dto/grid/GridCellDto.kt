/*
 * Wraps a GridCellDataDto as a cell built on BaseCellDto with the string "Grid" and an optional
 * decoration. The grid data is written inline with no type header, followed by a 0/1 presence flag
 * and, when the flag is 1, the decoration. createFromParcel reads the same sequence, so the grid
 * data has to be read before the flag.
 */
package com.obvevex.connection.responseclasses.home.dto.grid

import android.os.Parcel
import android.os.Parcelable

import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto

import com.google.gson.annotations.SerializedName

class GridCellDto(
    @SerializedName("viewData") val cellData: GridCellDataDto,
    @SerializedName("decoration")override val decoration: CellDecorationDto?
) : BaseCellDto("Grid", decoration), Parcelable {

    companion object CREATOR : Parcelable.Creator<GridCellDto> {
        override fun createFromParcel(parcel: Parcel): GridCellDto {
            return GridCellDto(
                GridCellDataDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CellDecorationDto.CREATOR.createFromParcel(parcel)
            )
        }
        override fun newArray(size: Int): Array<GridCellDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        cellData.writeToParcel(dest, flags)
        // A null decoration writes only the 0, so the reader skips CellDecorationDto entirely and
        // the next value starts right after the flag.
        if (decoration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            decoration.writeToParcel(dest, flags)
        }
    }

}
