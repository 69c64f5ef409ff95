/*
 * Carries a payment order's paid and cash amounts together with a list of KeyValueType summary
 * rows. It parcels them as two doubles, a row count, then each row. createFromParcel reads in the
 * same order and uses the count to know how many rows to rebuild.
 */
package com.obvevex.connection.responseclasses

import android.os.Parcel
import android.os.Parcelable

data class ClsGetPaymentOrderInfoResponse(
    val paidAmount: Double,
    val cashAmount: Double,
    val orderSummaryDetails: List<KeyValueType>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(paidAmount)
        parcel.writeDouble(cashAmount)
        parcel.writeInt(orderSummaryDetails.size)
        orderSummaryDetails.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClsGetPaymentOrderInfoResponse> {
            override fun createFromParcel(parcel: Parcel): ClsGetPaymentOrderInfoResponse {
                return ClsGetPaymentOrderInfoResponse(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    arrayListOf<KeyValueType>().apply {
                        // A count of 0 yields an empty list; the written size must match the rows
                        // that follow, or later reads shift.
                        val length = parcel.readInt()
                        (0 until length).forEach {
                            add(KeyValueType.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<ClsGetPaymentOrderInfoResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
