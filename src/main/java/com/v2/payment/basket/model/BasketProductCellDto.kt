/*
 * Wraps a BasketProductDataDto and an optional decoration as a cell, giving BaseCellDto the type
 * string "BasketProduct", and carries both through a Parcel. The product data comes first in the
 * stream and is written by its own writeToParcel. Then comes an int presence flag, followed by the
 * decoration when that flag is 1. The reader consumes the stream in the same sequence.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto

data class BasketProductCellDto(
    @SerializedName("viewData")
    private val cellData: BasketProductDataDto,
    @SerializedName("decoration")
    override val decoration: CellDecorationDto?
) : BaseCellDto("BasketProduct", decoration) {
    fun getCellData() = cellData

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BasketProductCellDto> {
            override fun createFromParcel(parcel: Parcel): BasketProductCellDto {

                // The product data is read first, which matches the write order. A 0 flag yields a
                // null decoration and nothing more is read.
                return BasketProductCellDto(
                    BasketProductDataDto.CREATOR.createFromParcel(parcel),
                    parcel.readInt().let { if (it == 0) null else it.let { CellDecorationDto.CREATOR.createFromParcel(parcel) } })
            }

            override fun newArray(size: Int): Array<BasketProductCellDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        cellData.writeToParcel(out, flags)
        // The flag is written even when the decoration is null, because createFromParcel always
        // reads one int here.
        decoration.apply {
            if (this == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                this.writeToParcel(out, flags)
            }
        }

    }

}
