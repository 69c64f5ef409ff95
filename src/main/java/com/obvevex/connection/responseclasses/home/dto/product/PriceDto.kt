/*
 * Pairs a decimal price with its description and parcels them in a fixed order, price first and
 * then description, which createFromParcel reads back in the same order.
 */
package com.obvevex.connection.responseclasses.home.dto.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PriceDto(
    @SerializedName("price")
    val price: BigDecimal,

    @SerializedName("description")
    val description: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // BigDecimal has no Parcel primitive, so it goes through Java serialization and is cast
        // back on read; a null in that slot fails the cast.
        parcel.writeSerializable(price)
        parcel.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceDto> =
            object : Parcelable.Creator<PriceDto> {
                override fun createFromParcel(parcel: Parcel): PriceDto =
                    PriceDto(
                        price = parcel.readSerializable() as BigDecimal,
                        description = requireNotNull(parcel.readString())
                    )

                override fun newArray(size: Int): Array<PriceDto?> =
                    arrayOfNulls(size)
            }
    }
}
