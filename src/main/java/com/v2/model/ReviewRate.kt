/*
 * Holds a rating summary and flattens it into an Android Parcel. CREATOR rebuilds it by reading
 * the fields in exactly the order writeToParcel wrote them, so any field that is added or
 * reordered must change on both sides together.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable

data class ReviewRate(
    val average: Double,
    val averagePercentage: Double,
    val insufficientReviewCountForRating: Boolean?,
    val rates: List<Rate>,
    val totalCount: Int,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(average)
        out.writeDouble(averagePercentage)
        // Nullable boolean: a presence flag (0 = null), followed by the value when present
        out.writeInt(insufficientReviewCountForRating?.let {
            out.writeInt(1)
            if (it) 1 else 0
        } ?: 0)
        // Rates are written as a count followed by each entry inline, and createFromParcel reads
        // them back as that many Rate records in the same order.
        out.writeInt(rates.size)
        for (e in rates) {
            e.writeToParcel(out, flags)
        }
        out.writeInt(totalCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReviewRate> = object : Parcelable.Creator<ReviewRate> {
            override fun createFromParcel(parcel: Parcel): ReviewRate {
                val average = parcel.readDouble()
                val averagePercentage = parcel.readDouble()
                val insufficientReview = parcel.readInt()
                val insufficientReviewCountForRating = if (insufficientReview == 0) null else parcel.readInt() != 0
                val ratesLen = parcel.readInt()
                val rates = ArrayList<Rate>(ratesLen)
                for (i in 0 until ratesLen) {
                    rates.add(Rate.CREATOR.createFromParcel(parcel))
                }
                val totalCount = parcel.readInt()
                return ReviewRate(average, averagePercentage, insufficientReviewCountForRating, rates, totalCount)
            }

            override fun newArray(size: Int): Array<ReviewRate?> = arrayOfNulls(size)
        }
    }
}
