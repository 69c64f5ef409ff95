/*
 * Pairs a discount id with an optional name and writes both into the parcel as strings, always in
 * the same order.
 */
package com.v2.payment.success.data

import android.os.Parcel
import android.os.Parcelable

data class PaymentSelectedDiscountInfo(
    val id: String,
    val name: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentSelectedDiscountInfo> = object :
            Parcelable.Creator<PaymentSelectedDiscountInfo> {
            // The !! on id holds because the non-null id is written first. name can come back
            // null, because writeString accepts null and readString returns it.
            override fun createFromParcel(source: Parcel): PaymentSelectedDiscountInfo =
                PaymentSelectedDiscountInfo(
                    id = source.readString()!!,
                    name = source.readString()
                )

            override fun newArray(size: Int): Array<PaymentSelectedDiscountInfo?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
        Unit
    }
}
