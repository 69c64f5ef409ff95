/*
 * Wraps an inline cell's data and optional decoration as a BaseCellDto tagged "Inline". To parcel
 * itself, it writes the data fields inline, then a 0/1 presence flag, then the decoration's own
 * fields when the flag is 1. createFromParcel reads in exactly that order, so a change on one side
 * needs the same change on the other.
 */
package com.obvevex.connection.responseclasses.home.dto.inline

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto
import com.google.gson.annotations.SerializedName

data class InlineCellDto(
    @SerializedName("viewData") val cellData: InlineCellDataDto,
    @SerializedName("decoration") override val decoration: CellDecorationDto?
) : BaseCellDto(
    "Inline",
    decoration
) {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // cellData is written with no class tag, so the reader must call InlineCellDataDto.CREATOR
        // itself, first, before it reads the flag.
        cellData.writeToParcel(out, flags)
        if (decoration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            decoration.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<InlineCellDto> {
        override fun createFromParcel(parcel: Parcel): InlineCellDto {
            return InlineCellDto(
                InlineCellDataDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    CellDecorationDto.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<InlineCellDto?> {
            return arrayOfNulls(size)
        }
    }
}
