/*
 * Holds a seller badge's text and icon URL, mapped from the JSON keys text and iconUrl. It crosses
 * a Parcel by writing the two strings in order and reading them back in that same order.
 */
package com.obvevex.connection.responseclasses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AuthorizedSeller(
    @SerializedName("text") val text: String,
    @SerializedName("iconUrl") val iconUrl: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(iconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthorizedSeller> {
            override fun createFromParcel(parcel: Parcel): AuthorizedSeller {
                // Both reads use !!, so a null string in the parcel throws instead of producing a
                // seller.
                return AuthorizedSeller(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AuthorizedSeller?> {
                return arrayOfNulls(size)
            }
        }
    }
}
