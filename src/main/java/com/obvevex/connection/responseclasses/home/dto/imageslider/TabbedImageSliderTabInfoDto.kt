/*
 * Describes one slider tab by its title and startIndex. It writes both to a Parcel and reads them
 * back in the same order.
 */
package com.obvevex.connection.responseclasses.home.dto.imageslider

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TabbedImageSliderTabInfoDto(
    @SerializedName("title") val title : String,
    @SerializedName("startIndex") val startIndex: Int
    ) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeInt(startIndex)
    }

    companion object CREATOR : Parcelable.Creator<TabbedImageSliderTabInfoDto> {
        override fun createFromParcel(parcel: Parcel): TabbedImageSliderTabInfoDto {
            // The read order, a string and then an int, mirrors writeToParcel. The !! relies on
            // writeToParcel having stored the non-nullable title.
            return TabbedImageSliderTabInfoDto(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TabbedImageSliderTabInfoDto?> {
            return arrayOfNulls(size)
        }
    }
}
