/*
 * Holds up to three product image URLs, of which only the first is required, and parcels them as
 * three strings in fixed order.
 */
package com.v2.payment.v2.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShippingOptionSummaryProductImages(
    @SerializedName("firstImageUrl")
    val firstImageUrl: String,

    @SerializedName("secondImageUrl")
    val secondImageUrl: String?,

    @SerializedName("thirdImageUrl")
    val thirdImageUrl: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(firstImageUrl)
            // Parcel.writeString accepts null and readString returns null for it, so the optional
            // URLs need no presence flag, unlike ExtraInfo elsewhere.
            writeString(secondImageUrl)
            writeString(thirdImageUrl)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShippingOptionSummaryProductImages> {
        override fun createFromParcel(parcel: Parcel): ShippingOptionSummaryProductImages {
            val productImages = ShippingOptionSummaryProductImages(
                firstImageUrl = parcel.readString()!!,
                secondImageUrl = parcel.readString(),
                thirdImageUrl = parcel.readString()
            )

            return productImages
        }

        override fun newArray(size: Int): Array<ShippingOptionSummaryProductImages?> {
            return arrayOfNulls(size)
        }
    }
}
