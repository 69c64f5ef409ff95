/*
 * Carries a cell background's colour string and optional Stroke, filled by Gson from the annotated
 * JSON keys, and copies it through an Android Parcel. The write and read sides must keep one
 * order: hexColor, then an int flag, then the stroke's own fields inline.
 */
package com.obvevex.connection.responseclasses.home.dto.decoration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CellBackgroundDto(
    @SerializedName("hexColor") val hexColor: String,
    @SerializedName("stroke") val stroke: Stroke?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hexColor)
        // presence flag: 0 = no stroke, 1 = stroke follows
        if (stroke == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stroke.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CellBackgroundDto> {
        override fun createFromParcel(parcel: Parcel): CellBackgroundDto {
            // Values are read back in write order, and the flag is read before deciding whether
            // Stroke.CREATOR reads the next values; the !! throws if a null string sits where
            // hexColor was written.
            return CellBackgroundDto(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Stroke.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CellBackgroundDto?> {
            return arrayOfNulls(size)
        }
    }
}
