/*
 * Wraps roller cell data and an optional decoration as a cell, passing Roller to BaseCellDto as
 * its kind. Parceling hands the data to RollerCellDataDto and then adds the nullable decoration.
 * The creator reads in the order the writer writes: the data block, a presence int, and the
 * decoration only when that int is nonzero.
 */
package com.obvevex.connection.responseclasses.home.dto.roller

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto

data class RollerCellDto(
    @SerializedName("viewData") val cellData: RollerCellDataDto,
    @SerializedName("decoration") override val decoration: CellDecorationDto?
) : BaseCellDto("Roller", decoration) {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Written by calling writeToParcel directly rather than writeParcelable, so no class name
        // comes before it and the creator reads the fields straight away.
        cellData.writeToParcel(out, flags)
        // Nullable decoration: presence flag, then the value
        if (decoration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            decoration.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RollerCellDto> {
            override fun createFromParcel(parcel: Parcel): RollerCellDto {
                return RollerCellDto(
                    RollerCellDataDto.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else CellDecorationDto.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<RollerCellDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
