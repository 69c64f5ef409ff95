/*
 * Bundles a sale code and an action id as a Parcelable request object. writeToParcel writes the
 * string and then the int, and CREATOR reads them back in that same order, so changing only one
 * side would misread the parcel.
 */
package com.v2.order.refund.shippinginfo.model

import android.os.Parcel
import android.os.Parcelable

data class ShippingSellerInfoUseCaseRequest(
    val saleCode: String,
    val actionId: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(saleCode)
        parcel.writeInt(actionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShippingSellerInfoUseCaseRequest> {
            override fun createFromParcel(parcel: Parcel): ShippingSellerInfoUseCaseRequest {
                // The !! throws a NullPointerException if the string read back is null.
                return ShippingSellerInfoUseCaseRequest(
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ShippingSellerInfoUseCaseRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
