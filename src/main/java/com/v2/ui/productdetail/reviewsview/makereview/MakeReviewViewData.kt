/*
 * Carries a required productId plus optional catalog, sale, title, thumbnail and rating figures as
 * a Parcelable. Each nullable number is written as a NOT_NULL_INT or NULL_INT flag, followed by
 * the value only when present. Nullable strings rely on Parcel's own null handling. The
 * constructor reads everything back in the same order writeToParcel writes it.
 */
package com.v2.ui.productdetail.reviewsview.makereview

import android.os.Parcel
import android.os.Parcelable

data class MakeReviewViewData(
    val productId: Int,
    val catalogId: Int?,
    val saleCode: String?,
    val title: String?,
    val thumb60FirstImageUrl: String?,
    val average: Double?,
    val averagePercentage: Double?,
    val totalCount: Int?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * NULL_INT is 0 here, reporting no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return NULL_INT
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(productId)
        // For example, catalogId 42 writes 1 then 42, while null writes only 0.
        if (catalogId == null) {
            dest.writeInt(NULL_INT)
        } else {
            dest.writeInt(NOT_NULL_INT)
            dest.writeInt(catalogId)
        }
        dest.writeString(saleCode)
        dest.writeString(title)
        dest.writeString(thumb60FirstImageUrl)
        // Same flag-then-value pattern as catalogId, using writeDouble for the value.
        if (average == null) {
            dest.writeInt(NULL_INT)
        } else {
            dest.writeInt(NOT_NULL_INT)
            dest.writeDouble(average)
        }
        if (averagePercentage == null) {
            dest.writeInt(NULL_INT)
        } else {
            dest.writeInt(NOT_NULL_INT)
            dest.writeDouble(averagePercentage)
        }
        // The last field written; the constructor's final flag check reads it.
        if (totalCount == null) {
            dest.writeInt(NULL_INT)
        } else {
            dest.writeInt(NOT_NULL_INT)
            dest.writeInt(totalCount)
        }
    }

    companion object {
        const val NOT_NULL_INT = 1
        const val NULL_INT = 0
        @JvmField
        val CREATOR = MakeReviewViewDataCreator()
    }

    class MakeReviewViewDataCreator : Parcelable.Creator<MakeReviewViewData> {
        override fun createFromParcel(parcel: Parcel): MakeReviewViewData {
            return MakeReviewViewData(parcel)
        }

        override fun newArray(size: Int): Array<MakeReviewViewData?> {
            return arrayOfNulls(size)
        }
    }
}
