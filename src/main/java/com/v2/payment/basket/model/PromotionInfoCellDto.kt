/*
 * Wraps a PromotionInfoCellDataDto with an optional decoration under the cell type
 * "PromotionInfo". It is deserialized by Gson and moved through Parcels with the data's own
 * parceling first.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto

data class PromotionInfoCellDto(
        @SerializedName(value = "viewData")
        val cellData: PromotionInfoCellDataDto,
        @SerializedName(value = "decoration")
        override val decoration: CellDecorationDto?
) : BaseCellDto("PromotionInfo", decoration) {

    /**
     * Mirrors writeToParcel: it reads the data through its CREATOR, then an int flag, and reads
     * the decoration only for a non-zero flag.
     */
    private constructor(parcel: Parcel) : this(
            PromotionInfoCellDataDto.CREATOR.createFromParcel(parcel),
            // a leading 0 marks a missing decoration
            if (parcel.readInt() == 0) null else CellDecorationDto.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cellData.writeToParcel(parcel, flags)
        // Copying the property to a local makes the null check below smart-cast.
        val decoration = this.decoration
        // Flag 0 alone encodes absence; flag 1 is followed by the decoration, so the reader knows
        // whether to consume it.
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

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionInfoCellDto> = object : Parcelable.Creator<PromotionInfoCellDto> {
            override fun createFromParcel(parcel: Parcel): PromotionInfoCellDto {
                return PromotionInfoCellDto(parcel)
            }

            override fun newArray(size: Int): Array<PromotionInfoCellDto?> {
                return arrayOfNulls(size)
            }
        }
    }

}
