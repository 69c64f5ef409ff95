/*
 * Summarises delivery with a discount type, a description, optional extra info and product images,
 * and parcels these fields in declaration order. The reader must mirror that order; the nested
 * image object is written last and read last.
 */
package com.v2.payment.v2.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.v2.payment.basket.model.ExtraInfo
import com.google.gson.annotations.SerializedName

data class ShippingOptionSummary(
    @SerializedName("type")
    val type: DeliveryDiscountType,

    @SerializedName("description")
    val description: String,

    @SerializedName("extraInfo")
    val extraInfo: ExtraInfo?,

    @SerializedName("productImages")
    val productImages: ShippingOptionSummaryProductImages
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Stored by enum name, so valueOf throws IllegalArgumentException if the name is no
            // longer a DeliveryDiscountType constant.
            writeString(type.name)
            writeString(description)
            // A presence flag of 1 or 0 comes before extraInfo so that null round-trips to null.
            extraInfo?.apply {
                writeInt(1)
                extraInfo.writeToParcel(out, flags)
            } ?: writeInt(0)
            // This write is delegated, and ShippingOptionSummaryProductImages.createFromParcel
            // reads the same three strings back.
            productImages.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShippingOptionSummary> {
        override fun createFromParcel(parcel: Parcel): ShippingOptionSummary {
            val shippingOptionSummary = ShippingOptionSummary(
                type = DeliveryDiscountType.valueOf(parcel.readString()!!),
                description = parcel.readString()!!,
                extraInfo = if (parcel.readInt() == 0) null else ExtraInfo.createFromParcel(parcel),
                productImages = ShippingOptionSummaryProductImages.createFromParcel(parcel)
            )

            return shippingOptionSummary
        }

        override fun newArray(size: Int): Array<ShippingOptionSummary?> {
            return arrayOfNulls(size)
        }
    }
}
