/*
 * Pairs separator data with an optional decoration and passes Separator to BaseCellDto as its
 * kind. Parceling writes the data's own fields directly, then a presence int and, if that int is
 * set, the decoration. The creator follows this sequence exactly.
 */
package com.obvevex.connection.responseclasses.home.dto.separator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto

data class SeparatorCellDto(
    @SerializedName("viewData") val cellData: SeparatorCellDataDto,
    @SerializedName("decoration") override val decoration: CellDecorationDto?
) : BaseCellDto("Separator", decoration) {

    override fun writeToParcel(out: Parcel, flags: Int) {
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
        val CREATOR = object : Parcelable.Creator<SeparatorCellDto> {
            override fun createFromParcel(parcel: Parcel): SeparatorCellDto {
                return SeparatorCellDto(
                    SeparatorCellDataDto.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else CellDecorationDto.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<SeparatorCellDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
