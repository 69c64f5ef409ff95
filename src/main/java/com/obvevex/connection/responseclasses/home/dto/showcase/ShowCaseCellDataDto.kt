/*
 * Holds the image URL and title that Gson fills from the "imageUrl" and "title" keys. It writes
 * them to a Parcel as two strings, so ShowCaseCellDto can embed them in its own parcel.
 */
package com.obvevex.connection.responseclasses.home.dto.showcase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShowCaseCellDataDto(
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("title")
    val title: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShowCaseCellDataDto> {
        /**
         * Reads the two strings in the same order writeToParcel wrote them; swapping the order
         * would put the title into imageUrl.
         */
        override fun createFromParcel(parcel: Parcel): ShowCaseCellDataDto {
            return ShowCaseCellDataDto(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ShowCaseCellDataDto?> {
            return arrayOfNulls(size)
        }
    }

}
