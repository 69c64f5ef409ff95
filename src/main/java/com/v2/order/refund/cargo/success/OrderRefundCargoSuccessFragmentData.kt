/*
 * Parcelable holding a sale code, a numeric sale id, a title and a description. Fields are written
 * and read in the matching order string, int, string, string.
 */
package com.v2.order.refund.cargo.success

import android.os.Parcel
import android.os.Parcelable

data class OrderRefundCargoSuccessFragmentData(
    val saleCode: String,
    val saleId: Int,
    val title: String,
    val description: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OrderRefundCargoSuccessFragmentData> {
        override fun createFromParcel(parcel: Parcel): OrderRefundCargoSuccessFragmentData {
            // Reads must keep writeToParcel's order, or values shift into the wrong fields. A null
            // string from the parcel fails at !!.
            return OrderRefundCargoSuccessFragmentData(
                parcel.readString()!!, parcel.readInt(),
                parcel.readString()!!, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OrderRefundCargoSuccessFragmentData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(saleCode)
        // The int sits between strings, so the reader must call readInt at exactly this position.
        dest.writeInt(saleId)
        dest.writeString(title)
        dest.writeString(description)
    }

}
