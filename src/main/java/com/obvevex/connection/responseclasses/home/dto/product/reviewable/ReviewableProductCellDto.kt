/*
 * Wraps a reviewable product's view data, with optional navigation and decoration, as one home
 * cell, passing the string "ReviewableProduct" and the decoration to the BaseCellDto constructor.
 * Its parcel layout has three parts in order: the data fields inline, then navigation through
 * writeParcelable, then a 0/1 flag with the decoration after it only when the flag is 1. CREATOR
 * reads that same sequence back.
 */
package com.obvevex.connection.responseclasses.home.dto.product.reviewable

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto
import com.obvevex.connection.responseclasses.home.dto.navigation.NavigationDataDto
import com.google.gson.annotations.SerializedName

data class ReviewableProductCellDto(
    @SerializedName("viewData")
    val cellData: ReviewableProductCellDataDto,
    @SerializedName("navigation")
    val navigationData: NavigationDataDto?,
    @SerializedName("decoration")
    override val decoration: CellDecorationDto?
) : BaseCellDto("ReviewableProduct", decoration), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The data fields go in with no presence marker, because cellData is non-null and the
        // reader always expects them first.
        cellData.writeToParcel(out, flags)
        // writeParcelable handles null itself, so navigationData needs no flag of its own here.
        out.writeParcelable(navigationData, flags)

        // The flag tells the reader whether decoration bytes follow; without it, a null decoration
        // could not be told apart from the next value.
        if (decoration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            decoration.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewableProductCellDto> =
            object : Parcelable.Creator<ReviewableProductCellDto> {
                override fun createFromParcel(parcel: Parcel): ReviewableProductCellDto {
                    // The arguments are evaluated left to right, which matches the write order,
                    // and readParcelable uses this class's class loader to rebuild the navigation
                    // object.
                    return ReviewableProductCellDto(
                        ReviewableProductCellDataDto.CREATOR.createFromParcel(parcel),
                        parcel.readParcelable(ReviewableProductCellDto::class.java.classLoader),
                        if (parcel.readInt() == 0) null else CellDecorationDto.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }

                override fun newArray(size: Int): Array<out ReviewableProductCellDto?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
