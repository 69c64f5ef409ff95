/*
 * Parcels a pair of opinion counts, dislikes then likes.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable

data class UserOpinion(
    val dislikeCount: Int,
    val likeCount: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UserOpinion> {
        override fun createFromParcel(parcel: Parcel): UserOpinion {
            // Kotlin evaluates the arguments left to right, so the first int read becomes
            // dislikeCount and matches the write order; swapping them would exchange the two
            // counts.
            return UserOpinion(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<UserOpinion?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(dislikeCount)
        out.writeInt(likeCount)
    }
}
