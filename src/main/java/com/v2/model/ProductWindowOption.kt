/*
 * Wraps one option text, which Gson reads from the JSON key "text", and parcels it as a single
 * string. The Parcel constructor applies !! to the string it reads, so a parcel holding a null
 * string throws. The named companion object itself serves as the CREATOR.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductWindowOption(
        @SerializedName("text")
        val text: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductWindowOption> {
        override fun createFromParcel(parcel: Parcel): ProductWindowOption {
            return ProductWindowOption(parcel)
        }

        override fun newArray(size: Int): Array<ProductWindowOption?> {
            return arrayOfNulls(size)
        }
    }
}
