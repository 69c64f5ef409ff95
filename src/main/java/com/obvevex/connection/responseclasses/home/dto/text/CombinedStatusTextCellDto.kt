/*
 * Wraps the data of a combined status text cell, with an optional decoration, as a cell of kind
 * CombinedStatusText passed to BaseCellDto. Parceling nests the data's own three-string layout
 * first, then an int flag, then the decoration only when the flag is 1.
 */
package com.obvevex.connection.responseclasses.home.dto.text

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto

data class CombinedStatusTextCellDto(
        @SerializedName("viewData")
        val cellData: CombinedStatusTextCellDataDto,
        @SerializedName("decoration")
        override val decoration: CellDecorationDto?
) : BaseCellDto("CombinedStatusText", decoration), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cellData.writeToParcel(parcel, flags)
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

    companion object CREATOR : Parcelable.Creator<CombinedStatusTextCellDto> {
        /**
         * The data is read first because writeToParcel wrote it first. A flag of 0 gives null, and
         * any other value reads a decoration, so the reads must match the write order exactly.
         */
        override fun createFromParcel(parcel: Parcel): CombinedStatusTextCellDto {
            return CombinedStatusTextCellDto(
                    CombinedStatusTextCellDataDto.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else CellDecorationDto.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CombinedStatusTextCellDto?> {
            return arrayOfNulls(size)
        }
    }



}
