/*
 * Holds the text for a full-width text cell and parcels it as a single string, which the data of
 * the enclosing cell writes ahead of its decoration flag.
 */
package com.obvevex.connection.responseclasses.home.dto.text

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TextFullWidthCellDataDto(
        @SerializedName("text")
        val text: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TextFullWidthCellDataDto> {
        /**
         * Reads the one string that writeToParcel wrote. If that string is null, the !! throws a
         * NullPointerException instead of building the object.
         */
        override fun createFromParcel(parcel: Parcel): TextFullWidthCellDataDto {
            return TextFullWidthCellDataDto(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TextFullWidthCellDataDto?> {
            return arrayOfNulls(size)
        }
    }
}
