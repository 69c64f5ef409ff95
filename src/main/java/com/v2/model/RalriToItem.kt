/*
 * Parcelable holder of an optional PromotionInfoItem, a quantity, a usability flag and an optional
 * message. writeToParcel emits a presence flag and the PromotionInfoItem body, then the quantity,
 * then the Boolean as 1 or 0, then the message. createFromParcel reads them back in that same
 * order.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable

data class RalriToItem(var sellerPromotionInfo: PromotionInfoItem?,
                               var totalQuantity: Int,
                               var sellerPromotionUsable: Boolean,
                               var message: String?

) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (sellerPromotionInfo == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            sellerPromotionInfo!!.writeToParcel(dest, flags)
        }
        dest.writeInt(totalQuantity)
        dest.writeInt(if (sellerPromotionUsable) 1 else 0)
        dest.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RalriToItem> {
            // Kotlin evaluates these constructor arguments left to right, which keeps the reads in
            // step with the order used by writeToParcel.
            override fun createFromParcel(source: Parcel) = RalriToItem(
                    if (source.readInt() == 0) null else PromotionInfoItem.CREATOR.createFromParcel(source),
                    source.readInt(),
                    source.readInt() != 0,
                    source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<RalriToItem>(size)
        }
    }
}
