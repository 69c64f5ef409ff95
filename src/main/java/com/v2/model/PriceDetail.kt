/*
 * Holds a price string with optional discount and campaign fields, and can be passed as an Android
 * Parcel or through Java serialization. writeToParcel and CREATOR.createFromParcel walk the fields
 * in the same fixed order, so a field added, removed or moved in one must be matched in the other.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import com.obvevex.connection.responseclasses.DiscountType

data class PriceDetail(
    // Enum that contains the type of discount.
    var discountType: DiscountType?,

    var discountValue: String?,

    var price: String,
    var discountDescription: String?,
    var campaignType: String?
): Parcelable, Serializable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null discountType writes only a 0 flag; otherwise it writes a 1 and then the enum
        // name, which the reader turns back with DiscountType.valueOf.
        if (discountType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(discountType?.name)
        }
        out.writeString(discountValue)
        // The reader takes price with !!, so this field must stay non-null.
        out.writeString(price)
        out.writeString(discountDescription)
        out.writeString(campaignType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceDetail> {
        override fun createFromParcel(parcel: Parcel): PriceDetail {
            return PriceDetail(
                if (parcel.readInt() == 0) null else DiscountType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PriceDetail?> {
            return arrayOfNulls(size)
        }
    }
}
