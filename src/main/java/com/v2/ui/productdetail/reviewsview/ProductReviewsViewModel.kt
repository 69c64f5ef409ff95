/*
 * Loads a product's reviews page by page and publishes each outcome as a ReviewState on the events
 * LiveData. setProductDetail must run first, because it fills the lateinit productDetailResponse
 * and productReviewType that every fetch and callback reads. Catalog-type products page by offset
 * through the catalog use cases, while uncatalogued products page by pageNumber and honour the
 * server's moreItemExist flag. Rate, buyer and sort changes all go through filterByRate, which
 * resets paging and refetches when the requested rate is allowed. Like and dislike requests run
 * through a separate response filter and post their own success or failure states.
 */
package com.v2.ui.productdetail.reviewsview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import app.base.BaseViewModel
import app.comment.sort.CommentSortOption
import app.comment.sort.CommentSortOptionData
import app.factory.core.CommonReviewModel
import app.factory.core.CommonReviewModelMapper
import app.network.injection.ResponseFilter
import com.obvevex.connection.responseclasses.ProductDetailData
import com.obvevex.connection.responseclasses.ProductDetailResponse
import com.v2.model.ProductCatalog
import com.v2.model.ProductReview
import com.v2.model.Rate
import com.v2.model.ReviewLikeDislikeResponse
import commentfilter.BuyerFilter
import datasource.MutableContent
import extensions.mapLiveData
import extensions.orFalse
import reviews.GetPagedRatedReviewsUseCase
import reviews.GetPagedReviewsUseCase
import reviews.GetUnCatalogReviewsUseCase

class ProductReviewsViewModel(
    private val reviewModelMapper: CommonReviewModelMapper,
    private val ggRepo: ApiClient,
    private val getPagedReviewsUseCase: GetPagedReviewsUseCase,
    private val getFilteredReviewsByRateUseCase: GetPagedRatedReviewsUseCase,
    private val getUnCataloguedReviewsUseCase: GetUnCatalogReviewsUseCase,
    private val getReviewLikeDislikeResponseUseCase: ResponseFilter<ReviewLikeDislikeResponse>
) : BaseViewModel() {

    /**
     * Screen states. ProductReviewHasList carries the first page, MoreReviews carries a later
     * non-empty page, and Empty is posted when a later page comes back with no reviews.
     */
    sealed class ReviewState {
        object Loading : ReviewState()
        object Error : ReviewState()
        object Empty : ReviewState()
        data class ProductReviewHasList(
            val reviewType: ProductReviewType,
            val reviewModel: CommonReviewModel,
            val detail: ProductDetailData
        ) : ReviewState()

        data class ProductReviewNoList(
            val reviewType: ProductReviewType,
            val reviewModel: CommonReviewModel,
            val detail: ProductDetailData
        ) : ReviewState()

        data class MoreReviews(
            val reviewType: ProductReviewType,
            val reviewModel: CommonReviewModel,
            val detail: ProductDetailData
        ) : ReviewState()

        data class LikeDislikeReviewSuccess(val responseReviewUserOpinion: ReviewLikeDislikeResponse) : ReviewState()
        data class LikeDislikeReviewFailed(val failMessage: String?) : ReviewState()
    }

    lateinit var reviewPageType: ReviewPageType

    var loading: Boolean = false

    val events = MutableLiveData<ReviewState>()
    val rates = MutableLiveData<List<Rate>>()

    val reviewFilter = MutableLiveData(BuyerFilter.ALL)
    val sortType = MutableLiveData(CommentSortOption.NEWEST)

    val sortTitleId: LiveData<Int> = sortType.mapLiveData { it.titleId }

    /**
     * Catalog paging position, advanced by LIST_ITEM_LIMIT alongside pageNumber; after two
     * loadNextPage calls from a reset, offset is 20 and pageNumber is 3.
     */
    private var offset = 0

    /**
     * One-based page index sent only on uncatalogued requests; the value 1 also marks a response
     * as the first page.
     */
    private var pageNumber = 1

    /**
     * Null means no star filter, so loadNextPage uses fetchNextPage instead of fetchReviewsByRate.
     */
    private var selectedRate: Int? = null

    /**
     * Copied from the last uncatalogued response, with null read as false; once false,
     * fetchNextPage stops requesting uncatalogued pages.
     */
    private var moreItemExist = true

    private lateinit var productReviewType: ProductReviewType

    private lateinit var productDetailResponse: ProductDetailResponse

    private lateinit var reviewUiModel: CommonReviewModel

    /**
     * May be null; both catalog fetches force it with !!, so a catalog-type product must carry a
     * catalog.
     */
    private val currentCatalog
        get() = productDetailResponse.productCatalog

    private val currentProduct: ProductDetailData
        get() = productDetailResponse.product

    val showRateFilter = MutableLiveData<Boolean>()

    val searchText = MutableContent<String>()

    /**
     * Yields null when score is null, rates has no value yet, or no entry has that score.
     */
    private fun findRate(score: Int?): Rate? = rates.value?.find {
        score != null && it.score == score
    }

    /**
     * With init true, the first page is requested from the network. Otherwise the model is built
     * from the review data already in the response and posted directly, without a request.
     */
    fun setProductDetail(productDetailResponse: ProductDetailResponse, init: Boolean = false) {
        this.productDetailResponse = productDetailResponse
        this.productReviewType = reviewModelMapper.resolveReviewType(productDetailResponse)
        updateUnCataloguedFilter()
        if (init) {
            fetchNextPage()
        } else {
            reviewUiModel = reviewModelMapper.createCommonReviewModel(
                type = productReviewType,
                catalog = productDetailResponse.productCatalog, review = productDetailResponse.productReview,
                productDetailData = productDetailResponse.product
            )
            // Resets both offset and pageNumber, so paging starts again from the first page.
            offset = 0
            pageNumber = 1
            refreshReviewState()
        }
    }

    private fun updateUnCataloguedFilter() {
        if (productReviewType == ProductReviewType.UnCatalogued) {
            // Shows the rate filter only if review counts summed over all rates exceed 1; counts
            // of 1 and 0 sum to 1, so the filter stays hidden.
            showRateFilter.value = productDetailResponse.productReview.reviewRate.rates.sumBy { it.count } > 1
        } else
            showRateFilter.value = false
    }

    /**
     * False for a null score, for an unknown score and for a score whose count is zero.
     */
    private fun hasRateCount(score: Int?): Boolean {
        val rate = findRate(score)
        return rate != null && rate.count != 0
    }

    private fun likeDislikeReviewFailed(e: Throwable) {
        events.postValue(ReviewState.LikeDislikeReviewFailed(e.message))
    }

    private fun likeDislikeReviewSuccess(response: ReviewLikeDislikeResponse) {
        events.postValue(ReviewState.LikeDislikeReviewSuccess(response))
    }

    /**
     * Shared failure path for every list request; it hides the loading indicator before posting
     * Error.
     */
    private fun postError() {
        ggFragmentManager.hideLoading()
        events.postValue(ReviewState.Error)
    }

    private fun updateRateFilter() {
        if (!productReviewType.isCatalog())

            // Hides the filter only when the selected rate's count is exactly 1. With no rate
            // selected, findRate returns null, null == 1 is false, so the filter is shown.
            showRateFilter.value = !(findRate(selectedRate)?.count == 1)
    }

    /**
     * Success callback for uncatalogued requests. It clears loading, hides the indicator and
     * stores moreItemExist before choosing the state.
     */
    private fun unCataloguedListArrived(review: ProductReview) {
        loading = false
        ggFragmentManager.hideLoading()
        updateRateFilter()
        moreItemExist = review.moreItemExist.orFalse()
        // The first page replaces the list through ProductReviewHasList; later pages go out as
        // MoreReviews or Empty.
        if (pageNumber == 1)
            events.postValue(
                ReviewState.ProductReviewHasList(
                    ProductReviewType.UnCatalogued,
                    reviewModelMapper.createCommonReviewModel(
                        ProductReviewType.UnCatalogued,
                        catalog = null,
                        review = review,
                        productDetailData = currentProduct
                    ), currentProduct
                )
            )
        else {
            if (review.reviews.isNotEmpty())
                events.postValue(
                    ReviewState.MoreReviews(
                        ProductReviewType.UnCatalogued,
                        reviewModelMapper.createCommonReviewModel(
                            ProductReviewType.UnCatalogued,
                            catalog = null,
                            review = review,
                            productDetailData = currentProduct
                        ), currentProduct
                    )
                )
            else
                events.postValue(ReviewState.Empty)
        }
    }

    /**
     * Maps the resolved review type onto a state built from reviewUiModel, so reviewUiModel must
     * be set before this runs. NoReview is posted as Error.
     */
    private fun refreshReviewState() {
        when (productReviewType) {
            ProductReviewType.Catalog, ProductReviewType.UnCatalogued ->
                events.postValue(
                    ReviewState.ProductReviewHasList(
                        productReviewType,
                        reviewUiModel,
                        currentProduct
                    )
                )
            ProductReviewType.CatalogNoList, ProductReviewType.UnCataloguedNoList ->
                events.postValue(
                    ReviewState.ProductReviewNoList(
                        productReviewType,
                        reviewUiModel,
                        currentProduct
                    )
                )
            ProductReviewType.NoReview ->
                events.postValue(ReviewState.Error)

        }
    }

    /**
     * Success callback for both catalog use cases; offset 0 marks the first page, in the same way
     * pageNumber 1 does for uncatalogued lists.
     */
    private fun catalogListArrived(catalog: ProductCatalog) {
        loading = false
        ggFragmentManager.hideLoading()
        if (offset == 0) {
            events.postValue(
                ReviewState.ProductReviewHasList(
                    ProductReviewType.Catalog,
                    reviewModelMapper.createCommonReviewModel(
                        ProductReviewType.Catalog,
                        catalog, review = null, productDetailData = currentProduct
                    ),
                    currentProduct
                )
            )
        } else {
            // A missing catalogGroupReview or a null list counts as empty.
            if (catalog.catalogGroupReview?.reviews?.isNotEmpty() == true)
                events.postValue(
                    ReviewState.MoreReviews(
                        ProductReviewType.Catalog,
                        reviewModelMapper.createCommonReviewModel(
                            ProductReviewType.Catalog,
                            catalog, review = null, productDetailData = currentProduct
                        ),
                        currentProduct
                    )
                )
            else
                events.postValue(ReviewState.Empty)
        }
    }


    /**
     * Unfiltered fetch. The catalog branch ignores moreItemExist, and the uncatalogued branch
     * sends no rate but does send the current sort and buyer filter names.
     */
    private fun fetchNextPage() {
        if (productReviewType.isCatalog()) {
            getPagedReviewsUseCase.execute(
                null,
                { catalogListArrived(it) }, { postError() },
                GetPagedReviewsUseCase.GetPagedReviewsUseCaseParameters(
                    currentCatalog?.catalogGroupId!!,
                    LIST_ITEM_LIMIT,
                    offset
                )
            )
        } else if (moreItemExist)
            getUnCataloguedReviewsUseCase.execute(
                null,
                { unCataloguedListArrived(it) }, { postError() },
                GetUnCatalogReviewsUseCase.GetUnCatalogReviewsUseCaseParameters(
                    currentProduct.productId,
                    LIST_ITEM_LIMIT,
                    pageNumber, rate = null, order = sortType.value?.name,
                    commentStatus = reviewFilter.value?.name
                )
            )

    }

    /**
     * Rate-filtered fetch; a null rate is passed through to the use case unchanged.
     */
    private fun fetchReviewsByRate(rate: Int?) {
        if (productReviewType.isCatalog()) {
            getFilteredReviewsByRateUseCase.execute(
                null,
                { catalogListArrived(it) }, { postError() },
                GetPagedRatedReviewsUseCase.GetPagedRatedReviewsUseCaseParameters(
                    currentCatalog?.catalogGroupId!!,
                    rate,
                    LIST_ITEM_LIMIT,
                    offset
                )
            )
        } else {
            // pageNumber 1 bypasses moreItemExist, so a filter reset can reload a list that
            // earlier reported no further items.
            if (pageNumber == 1 || moreItemExist)
                getUnCataloguedReviewsUseCase.execute(
                    null,
                    { unCataloguedListArrived(it) }, { postError() },
                    GetUnCatalogReviewsUseCase.GetUnCatalogReviewsUseCaseParameters(
                        currentProduct.productId,
                        LIST_ITEM_LIMIT,
                        pageNumber, rate = rate,
                        order = sortType.value?.name,
                        commentStatus = reviewFilter.value?.name
                    )
                )
        }
    }

    /**
     * The request built by ggRepo is handed to the shared response filter, and the outcome is
     * posted as a like or dislike state.
     */
    fun likeReview(like: Int, reviewId: String) {
        getReviewLikeDislikeResponseUseCase.execute(
            null,
            { likeDislikeReviewSuccess(it) }, { likeDislikeReviewFailed(it) },
            ggRepo.likeReview(like, reviewId)
        )
    }

    fun dislikeReview(like: Int, reviewId: String) {
        getReviewLikeDislikeResponseUseCase.execute(
            null,
            { likeDislikeReviewSuccess(it) }, { likeDislikeReviewFailed(it) },
            ggRepo.dislikeReview(like, reviewId)
        )
    }

    /**
     * Advances both paging counters before dispatching, so the fetch that follows reads the new
     * page position.
     */
    fun loadNextPage() {
        offset += LIST_ITEM_LIMIT
        pageNumber += 1
        selectedRate.also {
            when (it) {
                null ->
                    fetchNextPage()
                else ->
                    fetchReviewsByRate(it)
            }

        }

    }

    /**
     * true selects ONLY_BUYER. The request is re-run through filterByRate with the current rate so
     * that paging restarts.
     */
    fun setBuyerFilter(filter: Boolean) {
        reviewFilter.value = if (filter) BuyerFilter.ONLY_BUYER else BuyerFilter.ALL
        filterByRate(selectedRate)
    }

    /**
     * Pushes the current sort option's name into searchText; nothing happens while sortType is
     * null.
     */
    fun updateSearchText(){
        sortType.value?.let { searchText.setValue(it.name) }
    }
    fun filterByRate(rate: Int?) {
        // Proceeds when the requested rate has a nonzero count or when no rate is selected yet.
        // With nothing selected, rate 4 with a zero count still triggers a fetch. Paging resets to
        // offset 0 and page 1 before the request.
        if (hasRateCount(rate) || selectedRate == null) {
            ggFragmentManager.showLoading(); offset = 0; pageNumber = 1; selectedRate = rate; fetchReviewsByRate(
                rate
            )
            // Uses setValue, so by LiveData's rule this must be called on the main thread.
            events.value = ReviewState.Loading
        }
    }

    /**
     * Matches by enum name against the default options. If nothing matches, sortType becomes null
     * and later requests send a null order.
     */
    fun selectSort(sort: String) {
        val selectedOption =
            CommentSortOptionData.getDefaultOptions().firstOrNull { it.commentSortOption.name == sort }
        val currentSort = sortType.value
        if (currentSort?.name != sort) {
            sortType.value = selectedOption?.commentSortOption
            filterByRate(selectedRate)
        }
    }

    companion object {
        /**
         * Page size for every list request; it is also the offset step.
         */
        const val LIST_ITEM_LIMIT = 10
    }

    enum class ReviewPageType {
        ProductDetail, AboutItem
    }

    /**
     * Resolved by the mapper from the detail response. The NoList variants describe reviews
     * without a list, and NoReview has none.
     */
    enum class ProductReviewType {
        Catalog, CatalogNoList, UnCatalogued, UnCataloguedNoList, NoReview;

        fun hasList() = this == Catalog || this == UnCatalogued

        /**
         * Only Catalog and CatalogNoList use the catalog use cases; every other type uses the
         * uncatalogued use case.
         */
        fun isCatalog() = this == Catalog || this == CatalogNoList
    }
}
