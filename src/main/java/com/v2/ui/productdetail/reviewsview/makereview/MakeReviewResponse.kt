/*
 * Wraps a single ReviewableProductResponse and parcels it by handing the work to that object, so
 * the parcel holds only the inner object's own format with no extra header.
 */
package com.v2.ui.productdetail.reviewsview.makereview

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.google.gson.annotations.SerializedName

/**
 * @param reviewableProductResponse ürün bailgisi
 */
data class MakeReviewResponse(
    @SerializedName(value = "reviewableProductResponse")
    val reviewableProductResponse: ReviewableProductResponse
): ClsResponseBaseWithResult() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        reviewableProductResponse.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MakeReviewResponse> {
        override fun createFromParcel(parcel: Parcel): MakeReviewResponse {
            // Because nothing else was written, the inner creator reads the whole record.
            return MakeReviewResponse(ReviewableProductResponse.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<MakeReviewResponse?> {
            return arrayOfNulls(size)
        }
    }
}
