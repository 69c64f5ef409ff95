/*
 * Holds one seller header cell for the basket. Gson fills the seller data from "viewData" plus an
 * optional decoration, and the base class is given the fixed type "SellerHeader". For Parcelable
 * transfer, writeToParcel emits the nested seller data, then a 0/1 flag, then the decoration only
 * when the flag is 1. The private constructor, reached through CREATOR, reads those items in the
 * same order.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto

data class BasketSellerCellDto(

    @SerializedName(value = "viewData")
    val cellData: BasketSellerDataDto,

    @SerializedName(value = "decoration")
    override val decoration: CellDecorationDto?

) : BaseCellDto("SellerHeader", decoration) {

    private constructor(parcel: Parcel) : this(
        BasketSellerDataDto.CREATOR.createFromParcel(parcel),
        parcel.run { readInt() != 0 }.let { if (it) CellDecorationDto.CREATOR.createFromParcel(parcel) else null })

    override fun writeToParcel(destination: Parcel, flags: Int) {
        cellData.writeToParcel(destination, flags)
        // The flag must come before the decoration, because the reader has no other way to know
        // whether decoration bytes follow; a null decoration writes only 0.
        destination.writeInt(if (decoration == null) 0 else 1)
        decoration?.let { it.writeToParcel(destination, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BasketSellerCellDto> = object : Parcelable.Creator<BasketSellerCellDto> {
            override fun createFromParcel(parcel: Parcel): BasketSellerCellDto {
                return BasketSellerCellDto(parcel)
            }

            override fun newArray(size: Int): Array<BasketSellerCellDto?> {
                return arrayOfNulls(size)
            }
        }

    }

}
