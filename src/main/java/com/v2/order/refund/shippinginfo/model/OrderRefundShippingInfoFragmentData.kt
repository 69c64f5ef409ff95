/*
 * Carries a sale code, sale id and action id as a Parcelable so they can travel in a Bundle.
 * writeToParcel and CREATOR must keep the same field order: the string first, then saleId, then
 * actionId.
 */
package com.v2.order.refund.shippinginfo.model

import android.os.Parcel
import android.os.Parcelable

data class OrderRefundShippingInfoFragmentData(
    val saleCode: String,
    val saleId: Int,
    val actionId: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(saleCode)
        parcel.writeInt(saleId)
        parcel.writeInt(actionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderRefundShippingInfoFragmentData> {
            override fun createFromParcel(parcel: Parcel): OrderRefundShippingInfoFragmentData {
                // Reads the fields in the order they were written, and the !! throws if the string
                // read back is null.
                return OrderRefundShippingInfoFragmentData(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<OrderRefundShippingInfoFragmentData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
