/*
 * Wraps seller-alternative product data as a cell tagged with the fixed type string
 * "SoldOutProductRecommendation" and lets it pass through an Android Parcel. Gson fills the two
 * properties from the "viewData" and "decoration" keys. writeToParcel and CREATOR.createFromParcel
 * must agree on one sequence: the nested data first, then an int flag, then the decoration only
 * when the flag is 1.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto

data class BasketAlternativeSellerProductCellDto(
    @SerializedName("viewData") val cellData: BasketAlternativeSellerProductDataDto,
    @SerializedName("decoration") override val decoration: CellDecorationDto?,
) : BaseCellDto("SoldOutProductRecommendation", decoration) {
    companion object CREATOR : Parcelable.Creator<BasketAlternativeSellerProductCellDto> {
        override fun createFromParcel(parcel: Parcel): BasketAlternativeSellerProductCellDto {
            // A zero flag means writeToParcel saw a null decoration, so nothing more is read for
            // it; any other value reads the decoration next.
            return BasketAlternativeSellerProductCellDto(
                BasketAlternativeSellerProductDataDto.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CellDecorationDto.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BasketAlternativeSellerProductCellDto?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cellData.writeToParcel(parcel, flags)
        // The 0/1 flag lets the reader restore null without a sentinel value; without it, the
        // reader could not tell whether decoration fields follow.
        if (decoration == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            decoration.writeToParcel(parcel, flags)
        }
    }
}
