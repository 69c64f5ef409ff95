/*
 * Holds a product's reviews, rating summary and a more-items flag, extends BaseResponse, and is
 * parcelable through @Parcelize.
 */
package com.v2.model

import android.os.Parcelable
import com.obvevex.connection.responseclasses.BaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductReview(
        var id: Int,
        var title: String,
        var reviewRate: ReviewRate,
        var reviews: ArrayList<Review>,
        var moreItemExist: Boolean
) : BaseResponse(), Parcelable {

}
