/*
 * Wraps a campaign payload and an optional decoration as a basket cell, passing the fixed view
 * type and the decoration to BaseCellDto, and flattens both into an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel must walk the same order: the campaign data first, then a presence
 * int, then the decoration only when that int is 1.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto

data class BasketCampaignCellDto(
    @SerializedName("viewData")
    val cellData: BasketCampaignDataDto,

    @SerializedName("decoration")
    override val decoration: CellDecorationDto?
) : BaseCellDto(VIEW_TYPE, decoration) {

    companion object {
        const val VIEW_TYPE = "BasketCampaign"

        @JvmField
        val CREATOR: Parcelable.Creator<BasketCampaignCellDto> = object : Parcelable.Creator<BasketCampaignCellDto> {
            override fun createFromParcel(parcel: Parcel): BasketCampaignCellDto {
                return BasketCampaignCellDto(
                    BasketCampaignDataDto.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else CellDecorationDto.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<BasketCampaignCellDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        cellData.writeToParcel(this, flags)
        if (decoration == null) {
            writeInt(0)
        } else {
            writeInt(1)
            decoration.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
