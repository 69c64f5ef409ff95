/*
 * Holds the data and callbacks for the review screen and works out what to show from which
 * responses are set: a summary alone, a reviewable-products response, or only a message. Text
 * getters fall back to empty strings. buildReviewCells maps each reviewable product view to a cell
 * through ReviewableProductCellMapper, using the stored navigator and callbacks.
 */
package app.orders.di

import app.ClickAction
import app.feed.cell.ReviewableProductCellMapper
import com.v2.ui.productdetail.reviewsview.makereview.GetReviewSummaryResponse
import com.v2.ui.productdetail.reviewsview.makereview.MakeReviewResponse
import com.v2.ui.recyclerview.CellDescription
import navigation.NavigationClickFactory
import navigation.Navigator

class ReviewScreenState(
    private val makeReviewResponse: MakeReviewResponse? = null,
    private val reviewSummary: GetReviewSummaryResponse? = null,
    private val message: String? = null,
    private val cellConfig: Navigator? = null,
    private val onTextChange: ((newText: String) -> Unit)? = null,
    private val onRatingChange: ((rate: Int, productId: String) -> ClickAction)? = null,
    private val onItemClick: ((position: Int) -> ClickAction)? = null,
) {

    fun getOnItemClick() = onItemClick

    fun getMessage(): String = message ?: ""

    fun getOnRatingChange() = onRatingChange

    fun isSummaryOnly() =
        makeReviewResponse == null && reviewSummary != null

    fun getCellConfig() =
        cellConfig

    fun getAveragePercentage(): Double? =
        reviewSummary?.reviewRate?.averagePercentage
    fun getSummaryDescription(): String =
        reviewSummary?.imageUrl ?: ""

    fun getAverageText(): String {
        // With no summary or rate, the nullable average becomes the text "null" rather than an
        // empty string.
        return reviewSummary?.reviewRate?.average.toString()
    }

    fun getTotalCount(): Int? =
        reviewSummary?.reviewRate?.totalCount

    fun getTitle(): String =
        reviewSummary?.title ?: ""

    /**
     * cellConfig, onRatingChange and onItemClick must be set whenever makeReviewResponse has
     * views, or the !! throws. A new mapper is built for each view.
     */
    fun buildReviewCells(): List<CellDescription?>? {
        return if (hasReviewableProducts()) {
            makeReviewResponse?.reviewableProductResponse?.views?.map {
                ReviewableProductCellMapper(
                    NavigationClickFactory(cellConfig!!),
                    onRatingChange!!,
                    onItemClick!!
                ).createViewItem(it)
            }
        } else {
            null
        }
    }

    /**
     * The product name is read from the response's subTitle field, and the image URL below from
     * its title field.
     */
    fun getProductName() =
        if (hasReviewableProducts()) makeReviewResponse?.reviewableProductResponse?.subTitle
            ?: "" else ""

    fun getProductImageUrl() =
        if (hasReviewableProducts()) makeReviewResponse?.reviewableProductResponse?.title ?: ""
        else ""

    /**
     * isSummaryOnly requires a summary, so this is true only when both responses are null and a
     * message is set.
     */
    fun hasMessage(): Boolean =
        !isSummaryOnly() && makeReviewResponse == null && message != null


    /**
     * Equivalent to makeReviewResponse != null, because isSummaryOnly is false whenever that
     * response exists.
     */
    fun hasReviewableProducts(): Boolean {
        return !isSummaryOnly() && makeReviewResponse != null
    }
}
