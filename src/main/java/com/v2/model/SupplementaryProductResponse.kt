/*
 * Carries an optional product offer between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order and encoding. Nullable Int and
 * enum fields are each written as a 0 or 1 presence flag, followed by the value only when it is
 * present. The BigDecimal price goes through Serializable.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class SupplementaryProductResponse(
    val title: String?,
    val description: String?,
    val infoDeeplink: String?,
    val buttonText: String?,
    val price: BigDecimal?,
    val productId: Int?,
    val iconType: SupplementaryServiceType?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(infoDeeplink)
        parcel.writeString(buttonText)
        parcel.writeSerializable(price)
        // A presence flag keeps a null distinct from a real value: a null writes only 0, while
        // productId 7 writes 1 and then 7.
        if (productId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productId)
        }
        if (iconType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by constant name, so reading it back only works if that name
            // still exists in SupplementaryServiceType.
            parcel.writeString(iconType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SupplementaryProductResponse> =
            object : Parcelable.Creator<SupplementaryProductResponse> {
                override fun createFromParcel(parcel: Parcel): SupplementaryProductResponse {
                    // Kotlin evaluates these arguments left to right, so the reads happen in the
                    // same order as the writes. In each conditional, the flag is read first and
                    // the value is read only when the flag is nonzero.
                    return SupplementaryProductResponse(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readSerializable() as BigDecimal?,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else SupplementaryServiceType.valueOf(
                            parcel.readString()!!
                        )
                    )
                }

                override fun newArray(size: Int): Array<SupplementaryProductResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
