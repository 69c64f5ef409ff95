/*
 * Holds the display data for one reviewable product cell, filled by Gson from the JSON keys named
 * in the SerializedName annotations, and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the six fields in declaration order, and CREATOR reads them back in that
 * same order, so any change to the fields must be made in both places in step.
 */
package com.obvevex.connection.responseclasses.home.dto.product.reviewable

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReviewableProductCellDataDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("saleCode")
    val saleCode: String,
    @SerializedName("rateAverage")
    val rateAverage: Float,
    @SerializedName("totalReviewCount")
    val totalReviewCount: Int,
    @SerializedName("firstReviewRateMessageVisible")
    val firstReviewRateMessageVisible: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel has no field names, so each value here must match the type and position of the read
     * in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(imageUrl)
        out.writeString(saleCode)
        out.writeFloat(rateAverage)
        out.writeInt(totalReviewCount)
        // Parcel is given the boolean as an int, 1 for true and 0 for false; the reader treats any
        // nonzero value as true.
        out.writeInt(if (firstReviewRateMessageVisible) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewableProductCellDataDto> =
            object : Parcelable.Creator<ReviewableProductCellDataDto> {
                override fun createFromParcel(parcel: Parcel): ReviewableProductCellDataDto {
                    // The two `!!` reads expect non-null strings, which match the non-null
                    // imageUrl and saleCode written by writeToParcel.
                    return ReviewableProductCellDataDto(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readFloat(),
                        parcel.readInt(),
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<out ReviewableProductCellDataDto?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
