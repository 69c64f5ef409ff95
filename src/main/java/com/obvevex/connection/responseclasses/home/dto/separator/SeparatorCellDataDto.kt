/*
 * Holds a separator's type, size, shadow switches and background colour, and writes them to a
 * Parcel in a fixed order that createFromParcel reads back field by field. Booleans travel as
 * ints, 1 for true and 0 for false, so any change to the order on one side must be mirrored on the
 * other.
 */
package com.obvevex.connection.responseclasses.home.dto.separator

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SeparatorCellDataDto(
    @SerializedName("type") val type: String,
    @SerializedName("size") val size: Int,
    @SerializedName("enableTopShadow") val enableTopShadow: Boolean,
    @SerializedName("enableBottomShadow") val enableBottomShadow: Boolean,
    @SerializedName("backgroundColor") val backgroundColor: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeInt(size)
        out.writeInt(if (enableTopShadow) 1 else 0)
        out.writeInt(if (enableBottomShadow) 1 else 0)
        out.writeString(backgroundColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SeparatorCellDataDto> {
            override fun createFromParcel(parcel: Parcel): SeparatorCellDataDto {
                return SeparatorCellDataDto(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SeparatorCellDataDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
