/*
 * Carries a lifestyle cell's image URL and optional title from JSON and writes them to a Parcel as
 * two strings, read back in the same order.
 */
package com.obvevex.connection.responseclasses.home.dto.lifestyle

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LifestyleCellDataDto (
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("title") val title: String?,
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imageUrl)
        out.writeString(title)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<LifestyleCellDataDto> {
        override fun createFromParcel(parcel: Parcel): LifestyleCellDataDto {
            // If imageUrl comes back as a null string, the non-null assertion fails and throws.
            return LifestyleCellDataDto(
                parcel.readString()!!,
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<LifestyleCellDataDto?> {
            return arrayOfNulls(size)
        }
    }
}
