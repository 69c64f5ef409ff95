/*
 * Holds a list of card item ids and an optional firm id, parcelled by hand in the order: id count,
 * the ids, a null flag, then the firm id.
 */
package com.v2.payment.v2.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShippingOptionRequestInfo(
    @SerializedName("cardItemIds")
    val cardItemIds: List<Long>,

    @SerializedName("firmId")
    val firmId: Int?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Ids are written as a count followed by raw longs; an empty list writes only 0.
            writeInt(cardItemIds.size)
            for (cardItemId in cardItemIds) {
                writeLong(cardItemId)
            }
            // A null firmId writes only 0; a value such as 42 writes 1 then 42, and the reader
            // takes the second int only when the flag is non-zero.
            firmId?.let {
                writeInt(1)
                writeInt(firmId)
            } ?: writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ShippingOptionRequestInfo> {
        override fun createFromParcel(parcel: Parcel): ShippingOptionRequestInfo {
            val shippingOptionRequestInfo = ShippingOptionRequestInfo(
                cardItemIds = arrayListOf<Long>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readLong())
                    }
                },
                firmId = if (parcel.readInt() == 0) null else parcel.readInt()
            )

            return shippingOptionRequestInfo
        }

        override fun newArray(size: Int): Array<ShippingOptionRequestInfo?> {
            return arrayOfNulls(size)
        }
    }
}
