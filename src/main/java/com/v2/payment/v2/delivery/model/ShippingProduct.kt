/*
 * Product summary read from JSON through its Gson names and passed between Android components as a
 * Parcelable. writeToParcel and CREATOR must keep the same field order: an Int, then three
 * strings.
 */
package com.v2.payment.v2.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShippingProduct(
    @SerializedName("productId") val productId: Int,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(productId)
        writeString(imageUrl)
        writeString(title)
        writeString(subtitle)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShippingProduct> {
            // Reads fields in the order writeToParcel wrote them; a null image URL or title throws
            // here, while subtitle may stay null.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                ShippingProduct(
                    productId = readInt(),
                    imageUrl = readString()!!,
                    title = readString()!!,
                    subtitle = readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ShippingProduct>(size)
        }
    }
}
