/*
 * Models an info header cell filled from the "viewData" and "decoration" keys and passed to
 * BaseCellDto with the type "InfoHeader". In its parcel form, the four title strings come first,
 * then a presence flag and, when that flag is set, the decoration.
 */
package com.obvevex.connection.responseclasses.home.dto.header

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto
import com.google.gson.annotations.SerializedName

data class InfoHeaderCellDto(
    @SerializedName("viewData")
    val cellData: InfoHeaderCellDataDto,
    @SerializedName("decoration")
    override val decoration: CellDecorationDto?
) : BaseCellDto("InfoHeader", decoration) {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        cellData.writeToParcel(dest, flags)
        // Flag 0 marks a null decoration. Flag 1 means its body follows and is read back with
        // CellDecorationDto.CREATOR.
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

    companion object CREATOR : Parcelable.Creator<InfoHeaderCellDto> {
        override fun createFromParcel(parcel: Parcel): InfoHeaderCellDto {
            // The titles are read before the flag because they were written first; reading the
            // flag earlier would misread title data.
            return InfoHeaderCellDto(
                InfoHeaderCellDataDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CellDecorationDto.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<InfoHeaderCellDto?> {
            return arrayOfNulls(size)
        }
    }

}
