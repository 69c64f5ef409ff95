/*
 * Pairs the login cell's view data with an optional decoration and passes the fixed string "Login"
 * and the decoration to BaseCellDto. writeToParcel puts the view data's four strings first, then
 * an int flag and, when the flag is 1, the decoration; the Parcel constructor mirrors this, so
 * neither side can be reordered alone.
 */
package com.v2.campaign.model

import android.os.Parcel
import android.os.Parcelable

import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto

import com.google.gson.annotations.SerializedName

data class CampaignPersonalAuthCellDto(
    @SerializedName("viewData")
    val cellData: CampaignPersonalAuthCellDataDto,
    @SerializedName("decoration")
    override val decoration: CellDecorationDto?,
) : BaseCellDto("Login", decoration), Parcelable {
    constructor(parcel: Parcel) : this(
        CampaignPersonalAuthCellDataDto(parcel),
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

    companion object CREATOR : Parcelable.Creator<CampaignPersonalAuthCellDto> {
        override fun createFromParcel(parcel: Parcel): CampaignPersonalAuthCellDto {
            return CampaignPersonalAuthCellDto(parcel)
        }

        override fun newArray(size: Int): Array<CampaignPersonalAuthCellDto?> {
            return arrayOfNulls(size)
        }
    }
}
