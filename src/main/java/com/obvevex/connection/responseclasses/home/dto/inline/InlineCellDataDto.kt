/*
 * Holds an inline cell's ratio, type string and identifier as Gson maps them from JSON. It parcels
 * them as one float followed by two strings. As a plain class it has no generated equals or copy.
 */
package com.obvevex.connection.responseclasses.home.dto.inline

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class InlineCellDataDto(
    @SerializedName("ratio") val ratio: Float,
    @SerializedName("type") val type: String,
    @SerializedName("identifier") val identifier: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(ratio)
        out.writeString(type)
        out.writeString(identifier)
    }

    companion object CREATOR : Parcelable.Creator<InlineCellDataDto> {
        override fun createFromParcel(parcel: Parcel): InlineCellDataDto {
            // The read order, float then string then string, must match writeToParcel, or every
            // later field shifts.
            return InlineCellDataDto(
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InlineCellDataDto?> {
            return arrayOfNulls(size)
        }
    }
}
