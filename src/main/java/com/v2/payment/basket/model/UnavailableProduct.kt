/*
 * Identifies a product, optionally narrowed to a variant, that Gson reads from JSON and that can
 * be passed on inside a Parcel.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UnavailableProduct(
        @SerializedName(value = "productId")
        val productId: Int,
        @SerializedName(value = "variantId")
        val variantId: Long?
) : Parcelable {

    /**
     * Reads productId, then the flag; the long is read only when the flag is non-zero, matching
     * writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            // a leading 0 marks a missing variant id
            if (parcel.readInt() == 0) null else parcel.readLong()
    )

    /**
     * For example, productId 7 with variantId 42 writes 7, 1, 42L; with no variant it writes 7, 0
     * and nothing more.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productId)
        val variantId = this.variantId
        if (variantId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(variantId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnavailableProduct> = object : Parcelable.Creator<UnavailableProduct> {
            override fun createFromParcel(parcel: Parcel): UnavailableProduct {
                return UnavailableProduct(parcel)
            }

            override fun newArray(size: Int): Array<UnavailableProduct?> {
                return arrayOfNulls(size)
            }
        }
    }

}
