/*
 * Carries an order code plus an optional buyer address id and an optional promotion id as a
 * Parcelable. Each nullable id is written as a presence flag followed by the value only when it is
 * present, and the creator reads the same sequence back.
 */
package com.v2.payment.v2

import android.os.Parcel
import android.os.Parcelable

data class PaymentFragmentData(
    val orderCode: Int,
    val buyerAddressId: Int?,
    val promotionId: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(orderCode)
        // A flag of 0 means null, and no value follows it; for example, a null buyerAddressId and
        // a promotionId of 5 write orderCode, 0, 1, 5.
        if (buyerAddressId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buyerAddressId)
        }
        if (promotionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(promotionId)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentFragmentData> {
        override fun createFromParcel(parcel: Parcel): PaymentFragmentData {
            // Kotlin evaluates named arguments in the order they are written, so each flag read
            // comes before its own value read, matching the write order.
            return PaymentFragmentData(
                orderCode = parcel.readInt(),
                buyerAddressId = if (parcel.readInt() != 0) parcel.readInt() else null,
                promotionId = if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<PaymentFragmentData?> {
            return arrayOfNulls(size)
        }
    }
}
