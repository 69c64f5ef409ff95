package com.v2.model

/**
 * Holds the positive and negative comments, rate and title of a review.
 */
data class CatalogSaveReviewRequest(
    var negativeComment: String?,
    var positiveComment: String?,
    var rate: Int,
    var reviewTitle: String?
)
