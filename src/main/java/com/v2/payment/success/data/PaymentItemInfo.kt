/*
 * Holds a count and a list of purchased products, which Gson maps from JSON keys, and writes the
 * list length into the parcel ahead of the items.
 */
package com.v2.payment.success.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentItemInfo(
    @SerializedName("count")
    val count: Int,
    @SerializedName("items")
    val items: List<PaymentSuccessProduct>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentItemInfo> = object :
            Parcelable.Creator<PaymentItemInfo> {
            override fun createFromParcel(source: Parcel): PaymentItemInfo =
                PaymentItemInfo(
                    count = source.readInt(),
                    items = List(source.readInt()) {
                        PaymentSuccessProduct.CREATOR.createFromParcel(
                            source
                        )
                    }
                )

            override fun newArray(size: Int): Array<PaymentItemInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * count and items.size are written separately and need not agree. For two items the parcel
     * holds count, then 2, then both product payloads, and createFromParcel uses that second int
     * to size the rebuilt list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(count)
        writeInt(items.count())
        items.forEach { it.writeToParcel(this, flags) }
        Unit
    }
}
