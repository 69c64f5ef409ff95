/*
 * Pairs a cargo field id with a string value, serialised by Gson as "id" and "value" and parcelled
 * by hand as an int followed by a string.
 */
package com.v2.order.refund.shippinginfo.cargo.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SendCargoFieldType(
    @SerializedName("id")
    private val id: Int,
    @SerializedName("value")
    private val value: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<com.v2.order.refund.shippinginfo.cargo.model.SendCargoFieldType> {
        override fun createFromParcel(parcel: Parcel): com.v2.order.refund.shippinginfo.cargo.model.SendCargoFieldType {
            // Reads id, then value, in the order writeToParcel writes them; !! throws if the
            // string read is null.
            return com.v2.order.refund.shippinginfo.cargo.model.SendCargoFieldType(parcel.readInt(),parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<com.v2.order.refund.shippinginfo.cargo.model.SendCargoFieldType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        with(parcel) {
            writeInt(id)
            writeString(value)
        }
    }
}
