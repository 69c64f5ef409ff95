/*
 * Holds an image URL and an optional title, parsed by Gson and written to a Parcel as two strings
 * in that fixed order.
 */
package com.obvevex.connection.responseclasses.home.dto.valdevan

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ValdeVanCellDataDto(
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("title") val title: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ValdeVanCellDataDto> {
        override fun createFromParcel(parcel: Parcel): ValdeVanCellDataDto {
            return ValdeVanCellDataDto(
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ValdeVanCellDataDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(title)
    }
}
