/*
 * Packs an optional add-on service offer into a Parcel and restores it. Every field may be null.
 * Strings and the price carry null on their own, while the int and the enum are each preceded by a
 * presence flag. createFromParcel must read in the same order that writeToParcel writes.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class SupplementaryService(
    val title: String?,
    val description: String?,
    val infoDeeplink: String?,
    val buttonText: String?,
    val price: BigDecimal?,
    val productId: Int?,
    val iconType: SupplementaryServiceType?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SupplementaryService> {
        override fun createFromParcel(parcel: Parcel): SupplementaryService {
            return SupplementaryService(
                title = parcel.readString(),
                description = parcel.readString(),
                infoDeeplink = parcel.readString(),
                buttonText = parcel.readString(),
                price = parcel.readSerializable() as BigDecimal?,
                productId = if (parcel.readInt() == 0) null else parcel.readInt(),
                iconType = if (parcel.readInt() == 0) null else SupplementaryServiceType.valueOf(
                    parcel.readString()!!
                )
            )
        }

        override fun newArray(size: Int): Array<SupplementaryService?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(description)
        out.writeString(infoDeeplink)
        out.writeString(buttonText)
        out.writeSerializable(price)
        if (productId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(productId)
        }
        if (iconType == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(iconType.name)
        }
    }

}
