/*
 * Carries the sale code and three numeric ids between screens as a Parcelable. writeToParcel and
 * createFromParcel must keep the same order, the string first and then saleId, productId and
 * actionId; changing the order in only one of them would mix up the ids.
 */
package com.v2.order.refund.main

import android.os.Parcel
import android.os.Parcelable

data class OrderRefundFragmentData(
    val saleCode: String,
    val saleId: Int,
    val productId: Int,
    val actionId: Int
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(saleCode)
        out.writeInt(saleId)
        out.writeInt(productId)
        out.writeInt(actionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderRefundFragmentData> =
            object : Parcelable.Creator<OrderRefundFragmentData> {
                // Reads the fields in exactly the order writeToParcel wrote them; the !! holds
                // because saleCode is non-null and is always written as a string.
                override fun createFromParcel(parcel: Parcel): OrderRefundFragmentData {
                    return OrderRefundFragmentData(
                        saleCode = parcel.readString()!!,
                        saleId = parcel.readInt(),
                        productId = parcel.readInt(),
                        actionId = parcel.readInt()
                    )
                }

                // Array slots start null and are filled by the caller.
                override fun newArray(size: Int): Array<OrderRefundFragmentData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
