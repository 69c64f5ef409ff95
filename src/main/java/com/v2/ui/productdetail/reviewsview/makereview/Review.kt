/*
 * Holds a review's title, integer rate and Comment, mapped from JSON by Gson. It is Parcelable so
 * it can nest inside MakeReviewResponseDetails.
 */
package com.v2.ui.productdetail.reviewsview.makereview

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.v2.model.Comment

data class Review(
    @SerializedName("title") val title: String,
    @SerializedName("rate") val rate: Int,
    @SerializedName("comment") val comment: Comment
) : Parcelable {

    /**
     * Reads title, rate, then Comment in writeToParcel's order; a null title throws at the !!,
     * since the property is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        Comment.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(rate)
        // Comment appends its own fields to the same parcel, right after rate.
        comment.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = ReviewCreator()
    }

    class ReviewCreator : Parcelable.Creator<Review> {
        override fun createFromParcel(parcel: Parcel): Review {
            return Review(parcel)
        }

        override fun newArray(size: Int): Array<Review?> {
            return arrayOfNulls(size)
        }
    }
}
