/*
 * Derives display strings and flags from an optional sale and an optional questions response,
 * recomputed on every read. Missing data gives false flags and empty title, image and seller
 * strings.
 */
package app.sellerio

import com.v2.synoza.data.GetRateableSaleResponse
import com.v2.synoza.data.SellerRatingQuestionsResponse
import extensions.orFalse

class SynoZaUiState(
    val rateableSale: GetRateableSaleResponse? = null,
    val questionsResponse: SellerRatingQuestionsResponse? = null
) {

    /**
     * A null questions list counts as empty, so this needs at least one question and a true
     * detailedRateable flag.
     */
    val canSubmitRating: Boolean
        get() = questionsResponse?.questions.orEmpty().isNotEmpty() &&
                rateableSale?.ratingState?.detailedRateable.orFalse()

    val saleId: String
        get() = rateableSale?.productId.toString()

    val productImageUrl: String
        get() = rateableSale?.thumbImageLink.orEmpty()

    val saleTitle: String
        get() = rateableSale?.title.orEmpty()

    val isRecommendedSeller: Boolean
        get() = rateableSale?.ratingState?.detailedRateable.orFalse()

    // Seller name, followed by the count in parentheses when one is present
    val sellerTitle: String
        get() = if (!rateableSale?.profile?.name.isNullOrEmpty()) {
            // These !! rely on the null-or-empty check just made on the same chain.
            var title = rateableSale!!.profile!!.name!!
            // For example, name "Shop" with count 12 gives "Shop (12)", and a null count leaves
            // just "Shop".
            rateableSale.profile?.count?.let { title = "$title ($it)" }
            title
        } else {
            ""
        }

    val hasRateableSale: Boolean
        get() = rateableSale != null

}
