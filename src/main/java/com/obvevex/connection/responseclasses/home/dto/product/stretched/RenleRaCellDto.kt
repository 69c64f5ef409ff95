/*
 * Wraps general product view data as a "RenleRa" home cell, with optional navigation, analytics
 * and decoration, and passes the decoration to the BaseCellDto constructor. The parcel layout
 * writes the product data inline, then navigation through writeParcelable, then two flag-guarded
 * blocks: analytics first, then decoration. Each block is a 0/1 int, followed by the object's own
 * fields only when the int is 1. CREATOR reads these parts in exactly that order, so adding or
 * reordering a field means changing writeToParcel and createFromParcel together.
 */
package com.obvevex.connection.responseclasses.home.dto.product.stretched

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.analytics.ProductAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto
import com.obvevex.connection.responseclasses.home.dto.navigation.NavigationDataDto
import com.obvevex.connection.responseclasses.home.dto.product.ProductCellDataDto
import com.google.gson.annotations.SerializedName

data class RenleRaCellDto(
        @SerializedName("viewData")
        val cellData: ProductCellDataDto,
        @SerializedName("navigation")
        val navigationData: NavigationDataDto?,
        @SerializedName("analytics")
        val analyticData: ProductAnalyticDataDto?,
        @SerializedName("decoration")
        override val decoration: CellDecorationDto?
): BaseCellDto("RenleRa", decoration), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is cellData, navigation, the analytics flag and body, then the decoration
     * flag and body.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        cellData.writeToParcel(out, flags)
        out.writeParcelable(navigationData, flags)

        // A 0 tells the reader to skip analytics. A 1 means ProductAnalyticDataDto's fields come
        // next in the parcel.
        if (analyticData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            analyticData.writeToParcel(out, flags)
        }

        // The same 0/1 scheme is used for decoration, written after the analytics block so the
        // reader finds both flags in sequence.
        if (decoration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            decoration.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RenleRaCellDto> =
            object : Parcelable.Creator<RenleRaCellDto> {
                override fun createFromParcel(parcel: Parcel): RenleRaCellDto {
                    // The analytics and decoration checks are written with their branches in
                    // opposite order, but both build the object only on a nonzero flag. For
                    // example, flags 0 then 1 give a null analyticData and a rebuilt decoration.
                    return RenleRaCellDto(
                            ProductCellDataDto.CREATOR.createFromParcel(parcel),
                            parcel.readParcelable(RenleRaCellDto::class.java.classLoader),
                            if (parcel.readInt() == 0) null else ProductAnalyticDataDto.CREATOR.createFromParcel(parcel),
                            if (parcel.readInt() != 0) CellDecorationDto.CREATOR.createFromParcel(parcel) else null
                    )
                }

                override fun newArray(size: Int): Array<out RenleRaCellDto?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
