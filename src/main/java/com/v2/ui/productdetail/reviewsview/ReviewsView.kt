/*
 * Shows a product's review summary (average score, total count, per-star bars, product thumbnail
 * and title) and a paged review list, driven by ReviewState events from ProductReviewsViewModel.
 * bindViewModel connects the binding and observes the events and searchText streams, and
 * handleUiState sends each state to one handler. A click on a review row goes to
 * reviewsRecyclerViewItemClickListener, which raises the like or dislike count shown in that row
 * and keeps that text view in selectedThumbsTextView. The later success or failure state then
 * rewrites that same view from the server's counts, or lowers it again.
 */
package com.v2.ui.productdetail.reviewsview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.factory.core.CommonReviewModel
import app.inject.productdetail.ProductDetailViewModel
import app.injection.BaseViewModelFrameLayout
import app.ui.extensions.loadImage
import app.ui.extensions.showSnackbar
import app.callback.AppUtils
import com.elrino.R
import com.elrino.databinding.ProductReviewsViewBinding
import com.elrino.databinding.RowReviewBinding
import com.obvevex.connection.responseclasses.ProductDetailData
import com.obvevex.customcomponents.GGTextView
import com.v2.base.GGDaggerBaseFragment
import com.v2.model.Rate
import com.v2.model.Review
import com.v2.model.ReviewLikeDislikeResponse
import com.v2.sellerprofile.view.SellerProfileFragment
import com.v2.ui.productdetail.aboutitemtabs.tabs.ProductCommentsFragment
import com.v2.ui.productdetail.reviewsview.commentsorting.selection.BottomCommentSortSelectionFragment
import reviews.ReviewAdapter

/**
 * Review summary and list for a product, driven by ProductReviewsViewModel events. setFragment and
 * bindViewModel must both be called before events arrive, because several handlers use
 * commentsFragment and binding.viewModel.
 */
class ReviewsView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    BaseViewModelFrameLayout<ProductReviewsViewModel>(context, attrs) {
    /**
     * Optional star view supplied from outside; when set, showReviewsData copies the average
     * percentage into it as well as into the view's own starView.
     */
    var starViewInTitle: StarView? = null
    lateinit var commentsFragment: ProductCommentsFragment
    /**
     * The thumbs text view of the most recent like or dislike click, shared between the click
     * handler and the result handlers. Only one is held, so a second click before the first result
     * arrives sends both results to the second view.
     */
    var selectedThumbsTextView: GGTextView? = null
    lateinit var binding: ProductReviewsViewBinding
    /**
     * Stays null until a ProductReviewHasList state with reviews arrives while a view model is
     * bound; until then appends and end-of-list marks are skipped.
     */
    private var reviewsAdapter: ReviewAdapter? = null

    override fun initialize() {
        // Inflated straight into this FrameLayout, so the binding's root is attached here.
        binding = ProductReviewsViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private fun setupReviewsRecyclerView(
        reviewRates: List<Review>,
        willBeMoreItem: Boolean,
        _reviewType: ProductReviewsViewModel.ProductReviewType
    ) {
        // The adapter is built only when a view model is already bound; otherwise the list gets a
        // null adapter and later MoreReviews pages are dropped.
        this.reviewsAdapter =
            if (binding.viewModel != null) {
                ReviewAdapter(
                    ArrayList(reviewRates),
                    { view: View, review: Review?, rowBinding: RowReviewBinding? ->
                        reviewsRecyclerViewItemClickListener(
                            view,
                            review,
                            rowBinding
                        )
                    },
                    willBeMoreItem, _reviewType
                )
            } else {
                null
            }
        val dividerItemDecoration =
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        // If the drawable cannot be loaded, the decoration keeps its default divider.
        val draw =
            ContextCompat.getDrawable(context, R.drawable.divider_review_recyclerview)

        if (draw != null) {
            dividerItemDecoration.apply {
                setDrawable(draw)
            }
        }

        binding.rvReviews.apply {
            layoutManager =
                LinearLayoutManager(context)
            // This setup runs on every ProductReviewHasList state, so without this check each call
            // would stack one more divider.
            if (itemDecorationCount == 0) addItemDecoration(dividerItemDecoration)
            // Setting a new adapter drops any pages appended to the previous one.
            adapter = reviewsAdapter
        }

    }

    private fun handleUiState(ugcSubmissionEvent: ProductReviewsViewModel.ReviewState) {
        binding.apply {
            // Visibility is reset on every state, so a view hidden by an earlier Error comes back
            // on the next state.
            root.visibility = View.VISIBLE
            when (ugcSubmissionEvent) {
                is ProductReviewsViewModel.ReviewState.Error -> {
                    root.visibility = View.GONE
                }
                is ProductReviewsViewModel.ReviewState.MoreReviews -> {
                    updateReviews(ugcSubmissionEvent.reviewModel)
                }
                is ProductReviewsViewModel.ReviewState.Empty -> {
                    // Marks the end of paging and removes the fragment's scroll listener, so no
                    // more pages are asked for; commentsFragment must already be set.
                    resetReviews()
                }
                is ProductReviewsViewModel.ReviewState.LikeDislikeReviewSuccess -> { // Up bir view model içerisinde handle edilebilir
                    handleLikeDislikeResponse(ugcSubmissionEvent)
                }
                is ProductReviewsViewModel.ReviewState.LikeDislikeReviewFailed -> {
                    handleLikeDislikeError(ugcSubmissionEvent)
                }
                is ProductReviewsViewModel.ReviewState.ProductReviewNoList -> {
                    showNoReviews()
                }
                is ProductReviewsViewModel.ReviewState.ProductReviewHasList -> {
                    showReviewsData(
                        ugcSubmissionEvent.reviewType,
                        ugcSubmissionEvent.reviewModel
                    )
                }
                ProductReviewsViewModel.ReviewState.Loading -> {
                    commentsFragment.setupRecyclerView()
                }
            }
        }
    }

    private fun handleLikeDislikeError(uiState: ProductReviewsViewModel.ReviewState.LikeDislikeReviewFailed) {
        uiState.failMessage?.let {
            binding.constraintLayout.showSnackbar(it)
        }
        // The failure undoes the count increase made on click, using the same remembered text
        // view.
        decrementCount(this.selectedThumbsTextView)
    }

    private fun handleLikeDislikeResponse(uiState: ProductReviewsViewModel.ReviewState.LikeDislikeReviewSuccess) {
        val response = uiState.responseReviewUserOpinion
        // For the two listed codes the count is lowered again. For any other err value, the like
        // or dislike text is replaced with the count the server returned.
        when (response.err) {
            // these error codes show the server message and undo the local count change
            11048, 11049 -> {
                binding.constraintLayout.showSnackbar(response.msg)
                decrementCount(selectedThumbsTextView)
            }
            else -> updateThumbsCounts(response)
        }
    }

    private fun updateReviews(reviewsResponse: CommonReviewModel) {
        reviewsResponse.apply {
            // The return inside apply leaves updateReviews at once when the page has no review
            // list.
            reviewsAdapter?.appendReviews(reviews ?: return)
        }
    }

    private fun resetReviews() {
        reviewsAdapter?.markEndReached()
        binding.rvReviews.removeOnScrollListener(commentsFragment.scrollListener)
    }

    private fun updateThumbsCounts(response: ReviewLikeDislikeResponse) {
        // The view's id decides which server count is written, so only the clicked thumb's text
        // changes.
        if (this.selectedThumbsTextView != null && this.selectedThumbsTextView?.id == R.id.tv_thumbs_up) {
            selectedThumbsTextView?.text = response.reviewUserOpinion?.likeCount.toString()
        }
        if (this.selectedThumbsTextView != null && this.selectedThumbsTextView?.id == R.id.tv_thumbs_down) {
            selectedThumbsTextView?.text = response.reviewUserOpinion?.dislikeCount.toString()
        }
    }

    private fun showNoReviews() {
        // With no reviews the thumbnail, title and filter bar are hidden, and the stars are set to
        // zero.
        with(binding) {
            ivProduct.visibility = GONE
            tvProductTitle.visibility = GONE
            clFilter.visibility = GONE
            tvAvaragePoint.text = context.getString(R.string.review_no_comment_point)
            tvTotalReviews.text = context.getString(R.string.review_no_comment)
            starView.setStarPercentage(0.0)
        }
    }

    private fun showReviewsData(
        reviewType: ProductReviewsViewModel.ProductReviewType,
        reviewResponse: CommonReviewModel
    ) {
        reviewResponse.apply {
            reviews?.let {
                // The list is rebuilt only when reviews are present; the summary below is bound
                // either way.
                setupReviewsRecyclerView(
                    it,
                    willBeMoreItem,
                    reviewType
                )  // Buna viewmodel içerisinde karar verilebilir
            }
            bindProductInfo(
                average,
                totalCount,
                averagePercentage,
                rates,
                productDetailData
            )
            // Bunu viewModel içerisinde yap.
            rates?.let {
                // rates is only updated when rates is non-null. Otherwise it keeps its previous
                // value.
                binding.viewModel?.rates?.value = it
            }
            // These views are made visible again because showNoReviews may have hidden them
            // earlier.
            binding.ivProduct.visibility = View.VISIBLE
            binding.tvProductTitle.visibility = View.VISIBLE
            binding.clFilter.visibility = View.VISIBLE
            // Adds 16dp of bottom padding to the title, converted to pixels for this context.
            binding.tvTitle.setPadding(0, 0, 0, AppUtils.dpToPxLegacy(16f, context))
            starViewInTitle?.setStarPercentage(averagePercentage)
        }
    }

    private fun incrementCount(textView: GGTextView?) {
        textView?.let {
            val countText = textView.text.toString()
            // The count is parsed from the text on screen; for example "7" becomes "8".
            val countValue = countText.toInt()
            textView.text = (countValue+1).toString()
        }
    }

    private fun decrementCount(textView: GGTextView?) {
        textView?.let {
            val countText = textView.text.toString()
            val countValue = countText.toInt() - 1
            // Lowering is clamped at zero: "3" shows "2", but "0" gives -1 and still shows "0".
            textView.text = (if (countValue >= 0) countValue else 0).toString()
        }
    }

    private fun reviewsRecyclerViewItemClickListener(view: View, review: Review?, rowBinding: RowReviewBinding?) {
        when (view.id) {
            R.id.tv_seller_name -> {
                val fragmentManager =
                    (binding.lifecycleOwner as GGDaggerBaseFragment).ggFragmentManager
                fragmentManager.addFragment(buildSellerProfileFragment(view), true)
            }
            R.id.group_thumbs_up -> {
                // The row's view is stored before the increase so that the later like result
                // updates or lowers this same view.
                this.selectedThumbsTextView = rowBinding?.tvThumbsUp
                review?.let {
                    incrementCount(selectedThumbsTextView)
                    binding.viewModel?.likeReview(
                        it.catalogId!!,
                        it.reviewId!!
                    )  // Null olma durumu vs. gibi işler için exception throw edilebilir burada
                }
            }
            R.id.group_thumbs_down -> {
                // Same flow as thumbs up, but it uses the row's dislike view and calls
                // dislikeReview.
                this.selectedThumbsTextView = rowBinding?.tvThumbsDown
                review?.let {
                    incrementCount(selectedThumbsTextView)
                    binding.viewModel?.dislikeReview(it.catalogId!!, it.reviewId!!)
                }
            }
            else -> {
            }
        }
    }

    private fun buildSellerProfileFragment(view: View): SellerProfileFragment = run {
        val name =
            (view as GGTextView).text.split(" ").first()
        // The product id and title come from the parent ProductDetailViewModel reached through the
        // bound reviews view model.
        val productDetailViewModel = binding.viewModel?.getParentModel<ProductDetailViewModel?>()
        val productId = productDetailViewModel?.productDetailResponse?.product?.productId
        val productName = productDetailViewModel?.productDetailResponse?.product?.title
        SellerProfileFragment.newInstance(name, productId.toString(), productName)
    }

    private fun bindProductInfo(
        averagePoint: String,
        totalReview: String,
        averagePoint1: Double,
        rates: List<Rate>?,
        product: ProductDetailData
    ) {
        binding.apply {
            // Loads the first 60px thumbnail and passes a placeholder drawable for the image
            // loader to use.
            ivProduct.loadImage(product.thumb60Images?.firstOrNull() ?: "", R.drawable.ic_placeholder_productdetail)
            tvProductTitle.text = product.title
            tvAvaragePoint.text = averagePoint
            tvTotalReviews.text = String.format(resources.getString(R.string.review_count), totalReview)
            if (rates != null) {
                // Each rate is routed by its score to one star bar. Scores outside 1 to 5 are
                // ignored, and a repeated score overwrites the earlier one. For example, score 4
                // with scorePercentage 62.7 and count 13 sets the four-star bar to 62 and its
                // label to "(13)".
                for (i in rates.indices) {
                    rates[i].score
                    when {
                        rates[i].score == 5 -> {
                            pbFiveStar.progress = rates[i].scorePercentage.toInt()
                            tvFiveStarCount.text = "(" + rates[i].count + ")"
                        }
                        rates[i].score == 4 -> {
                            pgFourStar.progress = rates[i].scorePercentage.toInt()
                            tvFourStarCount.text = "(" + rates[i].count + ")"
                        }
                        rates[i].score == 3 -> {
                            pgThreeStar.progress = rates[i].scorePercentage.toInt()
                            tVThreeStarCount.text = "(" + rates[i].count + ")"
                        }
                        rates[i].score == 2 -> {
                            pgTwoStar.progress = rates[i].scorePercentage.toInt()
                            tvTwoStarCount.text = "(" + rates[i].count + ")"
                        }
                        rates[i].score == 1 ->{
                            pgOneStar.progress = rates[i].scorePercentage.toInt()
                            tvOneStarCount.text = "(" + rates[i].count + ")"
                        }
                    }
                }
            }
            // The stars take the numeric percentage, while tvAvaragePoint shows the average as the
            // preformatted string.
            starView.setStarPercentage(averagePoint1)
        }
    }

    /**
     * Lets the host handle the "make review" button; the click is not handled inside this view.
     */
    fun setBtnMakeReviewListener(listener: OnClickListener) {
        binding.btnMakeReview.setOnClickListener(listener)
    }

    fun setFragment(productCommentsFragment: ProductCommentsFragment) {
        commentsFragment = productCommentsFragment
    }

    fun bindViewModel(reviewsViewModel: ProductReviewsViewModel, lifecycleOwner: LifecycleOwner, pageType: ProductReviewsViewModel.ReviewPageType) {
        // The lifecycle owner is set before the observers are attached, and the seller-profile
        // click later casts this same owner.
        binding.lifecycleOwner = lifecycleOwner
        binding.setVm(reviewsViewModel)
        // The page type is stored on the view model before observing starts, so the first
        // delivered event already sees it.
        reviewsViewModel.reviewPageType = pageType
        // Observation follows the owner's lifecycle, so events are handled only while the owner is
        // active.
        reviewsViewModel.events.observe(lifecycleOwner) { ugcSubmissionEvent ->
            handleUiState(ugcSubmissionEvent)
        }
        reviewsViewModel.searchText.observe(lifecycleOwner) {
            // Every searchText emission opens the sort sheet, with the emitted value as the
            // current selection.
            showCommentSortDialog(it)
        }
    }

    private fun showCommentSortDialog(selectedSort: String) {
        val sortSelectionFragment =
            BottomCommentSortSelectionFragment.newInstance(selectedSort)
        // The sheet is shown in the comments fragment's child FragmentManager under a fixed tag,
        // so commentsFragment must be set first.
        sortSelectionFragment.show(
            commentsFragment.childFragmentManager,
            "CommentSortSelectionFragment"
        )
    }

}
