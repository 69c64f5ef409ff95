/*
 * Holds an optional title and message from the "title" and "message" keys, passed as a Parcelable.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExtraInfo (
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?
) :Parcelable{
    /**
     * Both fields may be null. Parcel.writeString and readString carry null through, so no
     * presence flags are needed, unlike the Int? in BundleVariantGroup.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ){}
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtraInfo> {
        override fun createFromParcel(parcel: Parcel): ExtraInfo {
            return ExtraInfo(parcel)
        }

        override fun newArray(size: Int): Array<ExtraInfo?> {
            return arrayOfNulls(size)
        }
    }
}
