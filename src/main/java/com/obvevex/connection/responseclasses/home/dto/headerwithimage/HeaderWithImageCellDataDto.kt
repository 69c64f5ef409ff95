/*
 * Carries a header cell's title, subtitle and image URL, mapped from JSON keys by Gson. It
 * flattens them into an Android Parcel as three strings, which CREATOR reads back in the same
 * order.
 */
package com.obvevex.connection.responseclasses.home.dto.headerwithimage

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HeaderWithImageCellDataDto(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subTitle: String,
    @SerializedName("imageUrl") val imageUrl: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HeaderWithImageCellDataDto> {
        /**
         * Reads in write order; !! throws if any string comes back null, so all three fields must
         * be non-null when written.
         */
        override fun createFromParcel(parcel: Parcel): HeaderWithImageCellDataDto =
            HeaderWithImageCellDataDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<HeaderWithImageCellDataDto?> =
            arrayOfNulls(size)
    }
}
