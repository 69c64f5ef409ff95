/*
 * Wraps bundle product data as a cell tagged with the fixed type string "BundleProduct" and moves
 * it through an Android Parcel. Gson maps "viewData" and "decoration" onto the two properties. The
 * parcel holds the nested data, then a 0/1 int, then the decoration only if that int is 1, and
 * both directions must keep that order.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto

data class BasketBundleProductCellDto(
    @SerializedName("viewData") val cellData: BasketBundleProductDataDto,
    @SerializedName("decoration") override val decoration: CellDecorationDto?,
) : BaseCellDto("BundleProduct", decoration) {
    companion object CREATOR : Parcelable.Creator<BasketBundleProductCellDto> {
        override fun createFromParcel(parcel: Parcel): BasketBundleProductCellDto {
            // The nested data is read first because writeToParcel writes it first; a zero flag
            // after it restores a null decoration.
            return BasketBundleProductCellDto(
                BasketBundleProductDataDto.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CellDecorationDto.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BasketBundleProductCellDto?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cellData.writeToParcel(parcel, flags)
        // Writing 0 for null and 1 before a present decoration is what lets createFromParcel
        // decide whether to read one.
        if (decoration == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            decoration.writeToParcel(parcel, flags)
        }
    }
}
