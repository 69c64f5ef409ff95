package com.obvevex.connection.responseclasses.home.dto.imageslider

import android.os.Parcel
import android.os.Parcelable
import v8.c_2

data class TabbedImageSliderIndicatorPreferenceDto(
    @c_2("showIndicator") val showIndicator: Boolean,
    @c_2("showOnOneItem") val showOnOneItem: Boolean

) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans go out as ints, 1 for true and 0 for false; the reader treats any nonzero as
        // true. Order is showIndicator, then showOnOneItem.
        out.writeInt(if (showIndicator) 1 else 0)
        out.writeInt(if (showOnOneItem) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TabbedImageSliderIndicatorPreferenceDto> {
        override fun createFromParcel(parcel: Parcel): TabbedImageSliderIndicatorPreferenceDto {
            return TabbedImageSliderIndicatorPreferenceDto(
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TabbedImageSliderIndicatorPreferenceDto?> {
            return arrayOfNulls(size)
        }
    }
}
