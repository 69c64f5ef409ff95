/*
 * Carries promotion cell data plus an optional decoration, read by Gson from "viewData" and
 * "decoration" and passed between Android components as a Parcel.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto

data class PromotionCellDto(
        @SerializedName(value = "viewData")
        val cellData: PromotionCellDataDto,
        @SerializedName(value = "decoration")
        override val decoration: CellDecorationDto?
) : BaseCellDto("Promotion", decoration) {

    /**
     * Reads in exactly the order writeToParcel writes: cell data, then the presence flag, then the
     * decoration only when the flag is non-zero.
     */
    private constructor(parcel: Parcel) : this(
            PromotionCellDataDto.CREATOR.createFromParcel(parcel),
            // a leading 0 marks a missing decoration
            if (parcel.readInt() == 0) null else CellDecorationDto.CREATOR.createFromParcel(parcel)
    )

    /**
     * For a null decoration the parcel holds cell data followed by 0; otherwise it holds cell
     * data, 1, then the decoration's own bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cellData.writeToParcel(parcel, flags)
        // The local copy lets the compiler smart-cast the overridden property to non-null.
        val decoration = this.decoration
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
        val CREATOR: Parcelable.Creator<PromotionCellDto> = object : Parcelable.Creator<PromotionCellDto> {
            override fun createFromParcel(parcel: Parcel): PromotionCellDto {
                return PromotionCellDto(parcel)
            }

            override fun newArray(size: Int): Array<PromotionCellDto?> {
                return arrayOfNulls(size)
            }
        }
    }

}
