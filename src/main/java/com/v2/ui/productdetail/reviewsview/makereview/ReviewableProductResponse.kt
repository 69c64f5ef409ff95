/*
 * Carries the reviewable products from JSON (by the Gson names) and through a Parcel, written and
 * read in one fixed order: title, subtitle, then a presence flag and the views list.
 */
package com.v2.ui.productdetail.reviewsview.makereview

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.home.dto.product.reviewable.ReviewableProductCellDto
import com.google.gson.annotations.SerializedName

/**
 * The products that wait for a review, as the review screen shows them: a title, a subtitle and
 * one reviewable-product cell each.
 */
data class ReviewableProductResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("subTitle") val subTitle: String?,
    @SerializedName("views") val views: List<ReviewableProductCellDto>?
) : Parcelable {

    /**
     * Reads in writeToParcel's order: a 0 flag means views was null; otherwise the next int is the
     * count, and that many cells are read with ReviewableProductCellDto.CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            ReviewableProductCellDto.CREATOR.createFromParcel(parcel)
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subTitle)
        // The flag keeps a null list apart from an empty one: null writes 0, an empty list writes
        // 1 then 0.
        if (views == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(views.size)
            views.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReviewableProductResponse> {
            override fun createFromParcel(parcel: Parcel) = ReviewableProductResponse(parcel)

            override fun newArray(size: Int): Array<ReviewableProductResponse?> = arrayOfNulls(size)
        }
    }
}
