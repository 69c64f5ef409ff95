/*
 * Holds the header title that Gson reads from the "title" key, and passes it through a Parcel as
 * one string.
 */
package com.obvevex.connection.responseclasses.home.dto.header

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HeaderCellDataDto(
    @SerializedName("title")
    val title: String): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeaderCellDataDto> {
        override fun createFromParcel(parcel: Parcel): HeaderCellDataDto {
            // The string is asserted non-null, so a null read at this position throws instead of
            // building the object.
            return HeaderCellDataDto(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HeaderCellDataDto?> {
            return arrayOfNulls(size)
        }
    }

}
