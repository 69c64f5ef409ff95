/*
 * Wraps a MineNorInfoCellDataDto payload and an optional decoration as a list cell, passing the
 * fixed type string "MineNorInfo" and the decoration up to BaseCellDto. Parcelling covers only its
 * two properties, with the payload first. The type string is not read from the parcel; the
 * constructor supplies it again.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto
import com.google.gson.annotations.SerializedName

data class MineNorInfoCellDto (
    @SerializedName("viewData")
    val cellData: MineNorInfoCellDataDto,
    @SerializedName("decoration")
    override val decoration: CellDecorationDto?,

) :BaseCellDto("MineNorInfo",decoration), Parcelable {
    constructor(parcel: Parcel) : this(
        MineNorInfoCellDataDto.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CellDecorationDto.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cellData.writeToParcel(parcel, flags)
        // A 0 or 1 flag marks whether a decoration follows, so the constructor reads a
        // CellDecorationDto only when 1 was written.
        parcel.writeInt(if(decoration == null) 0 else 1)
        decoration?.writeToParcel(parcel, flags)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MineNorInfoCellDto> {
        override fun createFromParcel(parcel: Parcel): MineNorInfoCellDto {
            return MineNorInfoCellDto(parcel)
        }

        override fun newArray(size: Int): Array<MineNorInfoCellDto?> {
            return arrayOfNulls(size)
        }
    }
}
