/*
 * The view model runs a product review screen. startReview stores the product id and source, then
 * loads a review summary. On success the summary is kept, announced as an event and published as a
 * new ReviewScreenState. submitReview sends the rating through a rule set that checks the
 * request's rate before sending and the response's error code afterwards. Every outcome clears
 * loading and publishes a state, event or toast. reviewSent reads the stored summary and the three
 * lateinit fields, so startReview must succeed and those fields must be assigned first.
 */
package app.orders.di

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.network.injection.RuleSet
import app.network.injection.ValidatedRequestRule
import app.network.injection.ValidatedResponseRule
import app.orders.di.GetReviewSummaryUseCase.GetReviewSummaryRequestParameters
import app.orders.di.MakeReviewUseCase.MakeReviewRequestParameters
import com.elrino.R
import com.obvevex.connection.responseclasses.BaseResponse
import com.v2.model.CatalogSaveReviewRequest
import com.v2.ui.productdetail.reviewsview.makereview.GetReviewSummaryResponse
import com.v2.ui.productdetail.reviewsview.makereview.MakeReviewResponse
import datasource.MutableContent
import navigation.Navigator
import productdetail.cells.MakeReviewClickListener
import productdetail.cells.ProductDetailClickListener

class MakeReviewViewModel(private var makeReviewUseCase: MakeReviewUseCase,
                          private val getReviewSummaryUseCase: GetReviewSummaryUseCase) : BaseViewModel() {
    private var productId: Int = 0
    /**
     * Filled from the summary's catalogId on success; it stays null until then and is passed into
     * the review request as given.
     */
    private var averageRate: Int? = null
    private var source: String? = null
    /**
     * Only assigned by a successful summary load; reading it earlier, as reviewSent does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var getReviewSummaryResponse: GetReviewSummaryResponse

    lateinit var navigator: Navigator
    /**
     * The view must assign this and aboutItemListenerProvider before a review succeeds, because
     * reviewSent passes both into the new state.
     */
    internal lateinit var makeReviewListenerProvider: (Int, String) -> MakeReviewClickListener
    internal lateinit var aboutItemListenerProvider: (Int) -> ProductDetailClickListener

    var loading = MutableLiveData(false)
        private set
    val events = MutableContent<MakeReviewEvent>()
    val toastMessages = MutableContent<String>()
    val uiState = MutableLiveData(ReviewScreenState())

    private fun getReviewSummarySuccess(result: GetReviewSummaryResponse) {
        loading.value = false
        getReviewSummaryResponse = result
        events.setValue(MakeReviewEvent.ReviewSummarySuccess(result))
        averageRate = result.catalogId

        // Each update builds a whole new state, so any field not passed here takes its constructor
        // default.
        uiState.value = ReviewScreenState(
            reviewSummary = result,
            onTextChange = ::clickItem
        )
    }

    /**
     * A null, zero or negative value counts as no rating: 0 gives false and 3 gives true.
     */
    private fun hasRate(rate: Int?) = rate != null && rate > 0

    private fun fetchReviewSummary() {
        getReviewSummaryUseCase.execute(
            onSuccess = ::getReviewSummarySuccess,
            onFail = ::responseFailed,
            request = GetReviewSummaryRequestParameters(productId, "reviewRate"))
    }

    private fun responseFailed(error: Throwable) {
        loading.value = false
        // A null or empty throwable message falls back to the generic unexpected-error string.
        uiState.value = ReviewScreenState(message = if (error.message.isNullOrEmpty())
            ggFragmentManager.application.getString(R.string.errorUnexpected) else error.message)
    }

    private fun reviewSent(result: MakeReviewResponse) {
        loading.value = false
        events.setValue(MakeReviewEvent.MakeReviewSuccess(getReviewSummaryResponse))
        uiState.value = ReviewScreenState(
            makeReviewResponse = result,
            cellConfig = navigator,
            onTextChange = ::clickItem,
            onRatingChange = makeReviewListenerProvider,
            onItemClick = aboutItemListenerProvider)
    }

    /**
     * A null response also passes, since a null err never equals the error code.
     */
    private fun isNotAlreadyReviewed(response: BaseResponse?) = response?.err != REVIEW_ALLREADY_MADE_ERROR_CODE

    private fun isRateValid(value: MakeReviewRequestParameters?) = hasRate(value?.requestBody?.rate)

    private fun showRateValidationError(value: MakeReviewRequestParameters?) {
        loading.value = false
        // Here a missing or non-positive rate picks the add-stars prompt, while a positive rate
        // picks the generic error.
        val message =  when(hasRate(value?.requestBody?.rate)) {
            true -> R.string.errorUnexpected
            false -> R.string.make_review_add_stars
        }
        toastMessages.setValue(ggFragmentManager.application.getString(message))
    }

    private fun clickItem(webUrl: String) {
        events.setValue(MakeReviewEvent.Item(webUrl))
    }

    private fun showAlreadyReviewed() {
        loading.value = false
        uiState.value = ReviewScreenState(message = ggFragmentManager.application.getString(R.string.commentAlreadyMade))
    }

    /**
     * The id and source are kept for later, because submitReview builds its request from them.
     */
    fun startReview(productId: Int, source: String?) {
        this.productId = productId
        this.source = source
        fetchReviewSummary()
    }

    fun submitReview(rate: Int, comment: String?, userNickName: String?, title: String?) {
        // Loading stays true until reviewSent, responseFailed, showRateValidationError or
        // showAlreadyReviewed clears it.
        loading.value = true
        // The rate and comment go in as a positive comment with no negative one, together with
        // averageRate, source and productId stored earlier.
        makeReviewUseCase.execute(
            // Requests need a star rating; a response with the "already reviewed" error is handled separately
            RuleSet<MakeReviewRequestParameters, MakeReviewResponse>().also {
                it.addRequestRule(ValidatedRequestRule({ value, _ -> isRateValid(value) },
                    { value, _ -> showRateValidationError(value) }, 1))
                it.addResponseRule(ValidatedResponseRule({ response, _ -> isNotAlreadyReviewed(response) },
                    { _, _ -> showAlreadyReviewed() }, 1))
            }, ::reviewSent, ::responseFailed, MakeReviewRequestParameters(
                CatalogSaveReviewRequest(negativeComment = null, positiveComment = comment, rate = rate, reviewTitle = title), averageRate, source, productId))
    }

    fun emitRetry() {
        events.setValue(MakeReviewEvent.Retry)
    }

    fun emitClose() {
        events.setValue(MakeReviewEvent.Close)
    }

    fun emitRefresh() {
        events.setValue(MakeReviewEvent.Refresh)
    }

    /**
     * Both success events carry the summary response, so MakeReviewSuccess repeats the data that
     * was loaded first.
     */
    sealed class MakeReviewEvent {
        object Refresh : MakeReviewEvent()
        object Retry : MakeReviewEvent()
        object Close : MakeReviewEvent()
        data class Item(val deepLink: String) : MakeReviewEvent()
        data class ReviewSummarySuccess(val response: GetReviewSummaryResponse) : MakeReviewEvent()
        data class MakeReviewSuccess(val response: GetReviewSummaryResponse) : MakeReviewEvent()
    }

    companion object {
        /**
         * Compared with the err field of the review response to detect an existing review.
         */
        const val REVIEW_ALLREADY_MADE_ERROR_CODE = 11046
    }
}
