/*
 * Carries the two slider-indicator flags that Gson maps from JSON. It round-trips them through a
 * Parcel, storing each Boolean as an int in declaration order.
 */
package com.obvevex.connection.responseclasses.home.dto.imageslider

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TabbedImageSliderIndicatorPreferenceDto(
    @SerializedName("showIndicator") val showIndicator: Boolean,
    @SerializedName("showOnOneItem") val showOnOneItem: Boolean

) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each Boolean is stored as 1 or 0, and the reader treats any non-zero int as true. The
        // two ints must be read back in this same order, showIndicator first.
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
