/*
 * Holds a discount's type, text and value so it can travel through Java serialization or an
 * Android Parcel. writeToParcel stores the enum by its name and then the two strings, and CREATOR
 * reads them back in that same order.
 */
package com.obvevex.connection.responseclasses

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Discount(
        val discountType: DiscountType,
        val discountText: String,
        val discountValue: String
) : Serializable, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(discountType.name)
        parcel.writeString(discountText)
        parcel.writeString(discountValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Discount> {
        override fun createFromParcel(parcel: Parcel): Discount {
            // valueOf maps the stored name back to a constant, so a parcel written before a
            // DiscountType constant was renamed throws on read; each !! throws if a null string
            // comes back.
            return Discount(
                    DiscountType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Discount?> {
            return arrayOfNulls(size)
        }
    }
}
