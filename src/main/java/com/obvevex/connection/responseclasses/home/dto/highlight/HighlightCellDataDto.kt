/*
 * Holds a highlight cell's view data: two images and two texts, where smallImage and subtitle may
 * be absent. Each field goes into the Parcel as a string, nulls included, and CREATOR reads them
 * back in the same order.
 */
package com.obvevex.connection.responseclasses.home.dto.highlight

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HighlightCellDataDto(
    @SerializedName("image") val image: String,
    @SerializedName("smallImage") val smallImage: String?,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(smallImage)
        parcel.writeString(title)
        parcel.writeString(subtitle)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HighlightCellDataDto> {
        /**
         * Only image and title are forced non-null; readString returns null for the two optional
         * fields when null was written.
         */
        override fun createFromParcel(parcel: Parcel): HighlightCellDataDto =
            HighlightCellDataDto(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<HighlightCellDataDto?> =
            arrayOfNulls(size)
    }
}
