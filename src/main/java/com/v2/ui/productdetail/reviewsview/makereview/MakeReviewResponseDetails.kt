/*
 * Holds a success message and title, a Review, and an optional titled list of TordatraItem, mapped
 * from JSON by Gson field names and passed between Android components as a Parcelable. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them. Review and each
 * TordatraItem are nested through their own CREATOR and writeToParcel, so those classes must keep
 * their own order too.
 */
package com.v2.ui.productdetail.reviewsview.makereview

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MakeReviewResponseDetails(
    @SerializedName("successMessage") val successMessage: String,
    @SerializedName("successMessageTitle") val successMessageTitle: String,
    @SerializedName("review") val review: Review,
    @SerializedName("tordatraItemsTitle") val tordatraItemsTitle: String?,
    @SerializedName("tordatraItems") val tordatraItems: List<TordatraItem>?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        Review.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            mutableListOf<TordatraItem>().apply {
                // Reads exactly the count written before the items; for example, flag 1 then size
                // 3 is followed by three TordatraItem records.
                repeat(parcel.readInt()) {
                    this.add(TordatraItem.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel reads are positional, so this order must match the constructor; a mismatch shifts
     * every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(successMessage)
        dest.writeString(successMessageTitle)
        review.writeToParcel(dest, flags)
        dest.writeString(tordatraItemsTitle)
        if (tordatraItems == null) {
            dest.writeInt(NULL_INT)
        } else {
            dest.writeInt(NOT_NULL_INT)
            dest.writeInt(tordatraItems.size)
            tordatraItems.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        const val NOT_NULL_INT = 1
        const val NULL_INT = 0
        @JvmField
        val CREATOR = MakeReviewResponseDetailsCreator()
    }

    class MakeReviewResponseDetailsCreator : Parcelable.Creator<MakeReviewResponseDetails> {
        override fun createFromParcel(parcel: Parcel): MakeReviewResponseDetails {
            return MakeReviewResponseDetails(parcel)
        }

        override fun newArray(size: Int): Array<MakeReviewResponseDetails?> {
            return arrayOfNulls(size)
        }
    }
}
