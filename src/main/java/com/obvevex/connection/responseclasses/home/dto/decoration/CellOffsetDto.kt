/*
 * Holds a cell's four margins and four paddings as plain ints, parsed by Gson from matching JSON
 * keys, and parcels them as eight ints in a row with no flags. writeToParcel writes the margins
 * and then the paddings, each in right, left, top, bottom order. createFromParcel passes the reads
 * by position to the constructor, whose parameters follow the same order.
 */
package com.obvevex.connection.responseclasses.home.dto.decoration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CellOffsetDto(
    @SerializedName("marginRight") val marginRight: Int,
    @SerializedName("marginLeft") val marginLeft: Int,
    @SerializedName("marginTop") val marginTop: Int,
    @SerializedName("marginBottom") val marginBottom: Int,

    @SerializedName("paddingRight") val paddingRight: Int,
    @SerializedName("paddingLeft") val paddingLeft: Int,
    @SerializedName("paddingTop") val paddingTop: Int,
    @SerializedName("paddingBottom") val paddingBottom: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(marginRight)
        parcel.writeInt(marginLeft)
        parcel.writeInt(marginTop)
        parcel.writeInt(marginBottom)
        parcel.writeInt(paddingRight)
        parcel.writeInt(paddingLeft)
        parcel.writeInt(paddingTop)
        parcel.writeInt(paddingBottom)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CellOffsetDto> {
        override fun createFromParcel(parcel: Parcel): CellOffsetDto {
            // Reads are matched by position only, so swapping two writes or two constructor
            // parameters swaps values without error; for example, marginRight 8 and marginLeft 0
            // would come back as 0 and 8.
            return CellOffsetDto(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CellOffsetDto?> {
            return arrayOfNulls(size)
        }
    }

}
