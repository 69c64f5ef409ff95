/*
 * Single-constant enum that can travel in a Parcel: writeToParcel stores the constant's name, and
 * CREATOR rebuilds it from that name.
 */
package com.elrino.deeplink.product

import android.os.Parcel
import android.os.Parcelable

enum class ProductDetailNavigationType : Parcelable {
    MAKE_COMMENT;

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(name)

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductDetailNavigationType> {
            // valueOf throws if the stored name matches no constant, and the !! throws if the
            // string read back is null.
            override fun createFromParcel(parcel: Parcel): ProductDetailNavigationType =
                ProductDetailNavigationType.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<ProductDetailNavigationType?> = arrayOfNulls(size)
        }
    }
}
