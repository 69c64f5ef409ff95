/*
 * Describes the visible content of a product cell, including a list of prices, an optional extra
 * price, a rating average and a comment count, and flattens it into a Parcel as one positional
 * stream. writeToParcel and createFromParcel must touch the fields in the same order and use the
 * same markers, because nothing in the stream names them.
 */
package com.obvevex.connection.responseclasses.home.dto.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductCellDataDto(
    @SerializedName(value = "id")
    val id: String,

    @SerializedName(value = "image")
    val image: String,

    @SerializedName(value = "title")
    val title: String,

    @SerializedName(value = "priceDetails")
    val priceDetails: List<PriceDto>,

    @SerializedName(value = "optionalPrice")
    val optionalPrice: PriceDto?,

    @SerializedName(value = "average")
    val average: Double?,

    @SerializedName(value = "totalCount")
    val commentCount: Int?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeString(title)
        // The count comes first so the reader knows how many PriceDto records follow; for two
        // prices the stream holds 2 and then both records back to back.
        parcel.writeInt(priceDetails.size)

        priceDetails.forEach {
            it.writeToParcel(parcel, flags)
        }

        // Each nullable field gets an int marker, 0 for absent and 1 for present, and its value is
        // written only after a 1.
        if (optionalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            optionalPrice.writeToParcel(parcel, flags)
        }

        if (average == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(average)
        }

        if (commentCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(commentCount)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCellDataDto> =
            object : Parcelable.Creator<ProductCellDataDto> {
                override fun createFromParcel(parcel: Parcel): ProductCellDataDto =
                    ProductCellDataDto(
                        id = requireNotNull(parcel.readString()),
                        image = requireNotNull(parcel.readString()),
                        title = requireNotNull(parcel.readString()),
                        priceDetails = (0..<parcel.readInt()).map {
                            // Prices were written without a class name, so they are rebuilt
                            // directly through PriceDto.CREATOR.
                            PriceDto.CREATOR.createFromParcel(parcel)
                        },
                        optionalPrice = if (parcel.readInt() == 0) {
                            null
                        } else {
                            PriceDto.CREATOR.createFromParcel(parcel)
                        },
                        average = if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readDouble()
                        },
                        commentCount = if (parcel.readInt() == 0) {
                            null
                        } else {
                            parcel.readInt()
                        },
                    )

                override fun newArray(size: Int): Array<ProductCellDataDto?> =
                    arrayOfNulls(size)
            }
    }
}
