/*
 * Carries a negative and a positive text, both nullable, and lets Android pass them between
 * components in a Parcel.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable

data class Comment(val negative: String?, val positive: String?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Comment> = object : Parcelable.Creator<Comment> {
            // Kotlin evaluates arguments left to right, so negative is read first and positive
            // second, matching the order writeToParcel writes them.
            override fun createFromParcel(parcel: Parcel): Comment = Comment(parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<Comment?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(negative)
        out.writeString(positive)
    }
}
