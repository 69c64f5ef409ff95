/*
 * Groups a cell's optional spacing and optional background, and parcels them by handing off to
 * each child's own writeToParcel and CREATOR. Offset always comes before background in the parcel,
 * and a null child takes up only its int flag.
 */
package com.obvevex.connection.responseclasses.home.dto.decoration

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CellDecorationDto(
    @SerializedName("offset") val offset: CellOffsetDto?,
    @SerializedName("background") val background: CellBackgroundDto?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // each nullable child is preceded by a presence flag (0 = absent, 1 = present)
        if (offset == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            offset.writeToParcel(parcel, flags)
        }
        if (background == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            background.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CellDecorationDto> {
        override fun createFromParcel(parcel: Parcel): CellDecorationDto {
            // The first readInt pairs with the offset flag and the second with the background
            // flag. The != 0 test here matches the == 0 test above, so each child comes back null
            // only when 0 was written for it.
            return CellDecorationDto(
                if (parcel.readInt() == 0) null else CellOffsetDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) CellBackgroundDto.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<CellDecorationDto?> {
            return arrayOfNulls(size)
        }
    }

}
