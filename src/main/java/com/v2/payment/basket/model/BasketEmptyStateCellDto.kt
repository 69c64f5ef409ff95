/*
 * Packages the empty-basket text and an optional decoration as a cell tagged with the EmptyBasket
 * view type, which it passes with the decoration to BaseCellDto. Parcelling nests
 * BasketEmptyStateCellDataDto's layout first, then a 0 or 1 presence int, then the decoration only
 * when the int is 1; createFromParcel reads in that same order.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto

data class BasketEmptyStateCellDto(
    @SerializedName("viewData")
    val cellData: BasketEmptyStateCellDataDto,

    @SerializedName("decoration")
    override val decoration: CellDecorationDto?
) : BaseCellDto(VIEW_TYPE, decoration) {

    companion object {
        const val VIEW_TYPE = "EmptyBasket"

        @JvmField
        val CREATOR: Parcelable.Creator<BasketEmptyStateCellDto> = object : Parcelable.Creator<BasketEmptyStateCellDto> {
            override fun createFromParcel(parcel: Parcel): BasketEmptyStateCellDto {
                return BasketEmptyStateCellDto(
                    BasketEmptyStateCellDataDto.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else CellDecorationDto.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<BasketEmptyStateCellDto?> {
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
