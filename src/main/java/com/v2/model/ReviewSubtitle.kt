/*
 * Carries a subtitle text and its colour string, and moves them through a Parcel in
 * text-then-colour order.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable

data class ReviewSubtitle(
    val text: String,
    val textColor: String,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(textColor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewSubtitle> = object : Parcelable.Creator<ReviewSubtitle> {
            override fun createFromParcel(parcel: Parcel): ReviewSubtitle {
                // The !! throws NullPointerException if the parcel holds a null at this position.
                // The writer only writes the two non-null properties, so reads that match the
                // writes avoid that.
                val text = parcel.readString()!!
                val textColor = parcel.readString()!!
                return ReviewSubtitle(text, textColor)
            }

            override fun newArray(size: Int): Array<ReviewSubtitle?> = arrayOfNulls(size)
        }
    }
}
