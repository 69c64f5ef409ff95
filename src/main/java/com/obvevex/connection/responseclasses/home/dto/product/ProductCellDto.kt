/*
 * Represents a product cell made of its view data, an optional navigation target, optional
 * analytics and an optional decoration, with the cell type fixed as "Product" in the base class.
 * Parceling writes the four parts in sequence and createFromParcel reads them in that same
 * sequence, so reordering either side corrupts every field read after the change.
 */
package com.obvevex.connection.responseclasses.home.dto.product

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.analytics.ProductAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto
import com.obvevex.connection.responseclasses.home.dto.navigation.NavigationDataDto
import com.google.gson.annotations.SerializedName

data class ProductCellDto(
    @SerializedName(value = "viewData")
    val cellData: ProductCellDataDto,

    @SerializedName(value = "navigation")
    val navigationData: NavigationDataDto?,

    @SerializedName(value = "analytics")
    val analyticData: ProductAnalyticDataDto?,

    @SerializedName(value = "decoration")
    override val decoration: CellDecorationDto?
) : BaseCellDto(
    type = "Product",
    decoration = decoration
) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Cell data is written inline without a class name, matching the direct
        // ProductCellDataDto.CREATOR call on read.
        cellData.writeToParcel(parcel, flags)
        // writeParcelable records the concrete class name and handles null, so a URL, deep-link or
        // HTML variant comes back as the same subclass; the abstract base type could not be
        // instantiated on its own.
        parcel.writeParcelable(navigationData, flags)

        // Analytics and decoration use the same 0/1 presence marker as the nullable fields of the
        // cell data.
        if (analyticData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            analyticData.writeToParcel(parcel, flags)
        }

        if (decoration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            decoration.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCellDto> =
            object : Parcelable.Creator<ProductCellDto> {
                override fun createFromParcel(parcel: Parcel): ProductCellDto =
                    ProductCellDto(
                        cellData = ProductCellDataDto.CREATOR.createFromParcel(parcel),
                        navigationData = parcel.readParcelable<NavigationDataDto>(
                            ProductCellDto::class.java.classLoader
                        ),
                        analyticData = if (parcel.readInt() == 0) {
                            null
                        } else {
                            ProductAnalyticDataDto.CREATOR.createFromParcel(parcel)
                        },
                        decoration = if (parcel.readInt() == 0) {
                            null
                        } else {
                            CellDecorationDto.CREATOR.createFromParcel(parcel)
                        }
                    )

                override fun newArray(size: Int): Array<ProductCellDto?> =
                    arrayOfNulls(size)
            }
    }
}
