/*
 * Groups shipping products with the delivery options offered for them, as read from JSON and
 * parcelled by hand. Each list is written as a count followed by its items, products before
 * options, and createFromParcel reads them in that same order.
 */
package com.v2.payment.v2.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShippingOptionGroup(
    @SerializedName("id")
    val id: String,

    @SerializedName("products")
    val products: List<ShippingProduct>,

    @SerializedName("options")
    val options: List<ShippingOption>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)

            // For example, two products and three options write 2, the two products, 3, then the
            // three options; an empty list writes only its 0 count.
            writeInt(products.size)
            products.forEach {
                it.writeToParcel(out, flags)
            }

            writeInt(options.size)
            options.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ShippingOptionGroup> {
        override fun createFromParcel(parcel: Parcel): ShippingOptionGroup {
            val shippingOptionGroup = ShippingOptionGroup(
                id = parcel.readString()!!,
                products = arrayListOf<ShippingProduct>().apply {
                    repeat(parcel.readInt()) {
                        add(ShippingProduct.CREATOR.createFromParcel(parcel))
                    }
                },
                options = arrayListOf<ShippingOption>().apply {
                    // The options count is read only after all products are consumed, so a product
                    // that reads fewer values than it wrote shifts every field after it.
                    repeat(parcel.readInt()) {
                        add(ShippingOption.createFromParcel(parcel))
                    }
                }
            )

            return shippingOptionGroup
        }

        override fun newArray(size: Int): Array<ShippingOptionGroup?> {
            return arrayOfNulls(size)
        }
    }
}
