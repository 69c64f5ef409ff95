/*
 * Wraps the empty-cell view data and an optional decoration, mapped from the "viewData" and
 * "decoration" JSON keys, and passes the fixed string "Empty" with the decoration to BaseCellDto.
 * Parceling writes the view data inline first, then a presence flag and the decoration, and the
 * Parcel constructor reads them back in that same order.
 */
package com.v2.campaign.model

import android.os.Parcel
import android.os.Parcelable

import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto

import com.google.gson.annotations.SerializedName

data class CampaignEmptyCellDto(
    @SerializedName("viewData")
    val cellData: CampaignEmptyCellDataDto,
    @SerializedName("decoration")
    override val decoration: CellDecorationDto?,
) : BaseCellDto("Empty", decoration), Parcelable {
    constructor(parcel: Parcel) : this(
        CampaignEmptyCellDataDto(parcel),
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

    companion object CREATOR : Parcelable.Creator<CampaignEmptyCellDto> {
        override fun createFromParcel(parcel: Parcel): CampaignEmptyCellDto {
            return CampaignEmptyCellDto(parcel)
        }

        override fun newArray(size: Int): Array<CampaignEmptyCellDto?> {
            return arrayOfNulls(size)
        }
    }
}
