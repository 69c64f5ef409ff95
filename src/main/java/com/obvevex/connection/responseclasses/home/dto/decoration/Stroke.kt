/*
 * Describes a cell border as a colour string plus a width and top and bottom corner radii as ints,
 * parsed by Gson. It parcels as one string followed by three ints. CellBackgroundDto writes these
 * inline after its flag, so changing this layout changes that parcel too.
 */
package com.obvevex.connection.responseclasses.home.dto.decoration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Stroke(
    @SerializedName("hexColor") val hexColor: String,
    @SerializedName("width") val width: Int,
    @SerializedName("topRadius") val topRadius: Int,
    @SerializedName("bottomRadius") val bottomRadius: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hexColor)
        parcel.writeInt(width)
        parcel.writeInt(topRadius)
        parcel.writeInt(bottomRadius)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Stroke> {
        override fun createFromParcel(parcel: Parcel): Stroke {
            // Because of the !!, a null hexColor read throws, so a Stroke's part of the parcel
            // must begin with a non-null string.
            return Stroke(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Stroke?> {
            return arrayOfNulls(size)
        }
    }

}
