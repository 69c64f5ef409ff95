/*
 * Pairs an optional product id with an optional sale code and moves them through a Parcel in that
 * order.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable

data class SaleItem(
    val productId: String?,
    val saleCode: String?,
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productId)
        out.writeString(saleCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaleItem> = object : Parcelable.Creator<SaleItem> {
            override fun createFromParcel(parcel: Parcel): SaleItem {
                // No !! is used here: writeString and readString carry null through, so a null id
                // comes back as null.
                val productId = parcel.readString()
                val saleCode = parcel.readString()
                return SaleItem(productId, saleCode)
            }

            override fun newArray(size: Int): Array<SaleItem?> = arrayOfNulls(size)
        }
    }
}
