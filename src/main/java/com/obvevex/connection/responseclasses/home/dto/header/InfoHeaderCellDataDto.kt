/*
 * Carries the four corner titles of an info header, which Gson maps from keys of the same names,
 * and moves them through a Parcel as four strings.
 */
package com.obvevex.connection.responseclasses.home.dto.header

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InfoHeaderCellDataDto(
    @SerializedName("topLeftTitle")
    val topLeftTitle: String,
    @SerializedName("bottomLeftTitle")
    val bottomLeftTitle: String,
    @SerializedName("topRightTitle")
    val topRightTitle: String,
    @SerializedName("bottomRightTitle")
    val bottomRightTitle: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order is top-left, bottom-left, top-right, bottom-right. createFromParcel assigns
        // its reads by position, so reordering these writes would swap titles.
        dest.writeString(topLeftTitle)
        dest.writeString(bottomLeftTitle)
        dest.writeString(topRightTitle)
        dest.writeString(bottomRightTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoHeaderCellDataDto> {
        override fun createFromParcel(parcel: Parcel): InfoHeaderCellDataDto {
            // Each read is asserted non-null, so a null in any slot throws.
            return InfoHeaderCellDataDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InfoHeaderCellDataDto?> {
            return arrayOfNulls(size)
        }
    }

}
