/*
 * Review summary for catalog or product reviews; count and average are text, and either list may
 * be null.
 */
package app.factory.core

import com.obvevex.connection.responseclasses.ProductDetailData
import com.v2.model.Rate
import com.v2.model.Review

data class CommonReviewModel (
    val averagePercentage : Double,
    val totalCount: String,
    val average: String,
    val productDetailData : ProductDetailData,
    val reviews : List<Review>?,
    val rates: List<Rate>?,
    val willBeMoreItem : Boolean
)
