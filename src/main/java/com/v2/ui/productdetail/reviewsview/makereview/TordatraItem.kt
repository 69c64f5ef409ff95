/*
 * Describes one TordatraItem entry with a sale code, title, image URL, button title, deeplink and
 * product id, mapped from JSON by Gson. It is Parcelable so lists of these items can nest in
 * MakeReviewResponseDetails. Both directions use a fixed field order with no null flags.
 */
package com.v2.ui.productdetail.reviewsview.makereview

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TordatraItem(
    @SerializedName("saleCode") val saleCode: String,
    @SerializedName("title") val title: String,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("buttonTitle") val buttonTitle: String,
    @SerializedName("deeplink") val deeplink: String,
    @SerializedName("productId") val productId: Int
) : Parcelable {

    /**
     * All five strings are non-null properties, so a null read from the parcel throws at the !!
     * instead of yielding a partial item.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes five strings, then productId; the constructor reads them back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(saleCode)
        dest.writeString(title)
        dest.writeString(imageUrl)
        dest.writeString(buttonTitle)
        dest.writeString(deeplink)
        dest.writeInt(productId)
    }

    companion object {
        @JvmField
        val CREATOR = TordatraItemCreator()
    }

    class TordatraItemCreator : Parcelable.Creator<TordatraItem> {
        override fun createFromParcel(parcel: Parcel): TordatraItem {
            return TordatraItem(parcel)
        }

        /**
         * Returns a null-filled array of the requested size, as Parcelable.Creator requires for
         * typed arrays.
         */
        override fun newArray(size: Int): Array<TordatraItem?> {
            return arrayOfNulls(size)
        }
    }
}
