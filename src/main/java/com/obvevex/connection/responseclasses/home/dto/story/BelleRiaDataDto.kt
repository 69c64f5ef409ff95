/*
 * Holds the image URL and optional title shown by a story cell, written and read as two strings in
 * that order. The creator asserts imageUrl with !!, so a parcel that carries null in that slot
 * throws when it is read.
 */
package com.obvevex.connection.responseclasses.home.dto.story

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BelleRiaDataDto(
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("title") val title: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BelleRiaDataDto> {
        override fun createFromParcel(parcel: Parcel): BelleRiaDataDto {
            return BelleRiaDataDto(
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BelleRiaDataDto?> {
            return arrayOfNulls(size)
        }
    }
}
