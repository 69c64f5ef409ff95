/*
 * Pairs an image URL with a variant id, parsed by Gson from "imageUrl" and "variantId" and passed
 * as a Parcelable.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BundleVariantInfoLookUpItem (
    @SerializedName("imageUrl")
    val imageUrl:String,
    @SerializedName("variantId")
    val variantId:Int
):Parcelable{
    /**
     * Reads the URL before the id, matching writeToParcel. A null URL in the parcel throws on the
     * non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeInt(variantId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BundleVariantInfoLookUpItem> {
        override fun createFromParcel(parcel: Parcel): BundleVariantInfoLookUpItem {
            return BundleVariantInfoLookUpItem(parcel)
        }

        override fun newArray(size: Int): Array<BundleVariantInfoLookUpItem?> {
            return arrayOfNulls(size)
        }
    }
}
