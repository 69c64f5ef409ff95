/*
 * Parcels a review group: its id, rating, review list and title. The title is written last, after
 * every review, so the reader must read all of the counted reviews before it reads the title.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable

data class CatalogGroupReview(
    var catalogGroupId: Int,
    var reviewRate: ReviewRate,
    var reviews: ArrayList<Review>,
    var title: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(catalogGroupId)
        reviewRate.writeToParcel(parcel, flags)
        // The review count comes before the reviews, and the reader uses it to loop over them.
        parcel.writeInt(reviews.size)
        reviews.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CatalogGroupReview> {
        override fun createFromParcel(parcel: Parcel): CatalogGroupReview {
            val catalogGroupId = parcel.readInt()
            val rate = ReviewRate.CREATOR.createFromParcel(parcel)!!
            val size = parcel.readInt()
            val reviews = arrayListOf<Review>()
            repeat(size){
                reviews.add(Review.CREATOR.createFromParcel(parcel)!!)
            }
            // The title is read only after all size reviews have been read. A null title makes the
            // !! throw.
            val title = parcel.readString()!!

            return CatalogGroupReview(catalogGroupId, rate, reviews, title)
        }

        override fun newArray(size: Int): Array<CatalogGroupReview?> {
            return arrayOfNulls(size)
        }
    }
}
