/*
 * Wraps JalvaNexCellDataDto and an optional decoration for a cell, passing the fixed string
 * "GiftCheque" and the decoration to BaseCellDto. It parcels the view data inline, then writes 1
 * and the decoration or just 0, and the Parcel constructor reads in the same order.
 */
package com.v2.campaign.model

import android.os.Parcel
import android.os.Parcelable

import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto

import com.google.gson.annotations.SerializedName

data class JalvaNexCellDto(
    @SerializedName("viewData")
    val cellData: JalvaNexCellDataDto,
    @SerializedName("decoration")
    override val decoration: CellDecorationDto?,
) : BaseCellDto("GiftCheque", decoration), Parcelable {
    constructor(parcel: Parcel) : this(
        JalvaNexCellDataDto(parcel),
        parcel.readInt().takeIf { it != 0 }?.let {
            CellDecorationDto.CREATOR.createFromParcel(parcel)
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cellData.writeToParcel(parcel, flags)
        decoration?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JalvaNexCellDto> {
        override fun createFromParcel(parcel: Parcel): JalvaNexCellDto {
            return JalvaNexCellDto(parcel)
        }

        override fun newArray(size: Int): Array<JalvaNexCellDto?> {
            return arrayOfNulls(size)
        }
    }
}
