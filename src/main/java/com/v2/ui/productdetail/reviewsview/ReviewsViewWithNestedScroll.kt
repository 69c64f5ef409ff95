/*
 * Shows a product's review summary, rating breakdown and review list inside a frame layout driven
 * by a ProductReviewsViewModel. initialize inflates the binding first, then bind attaches the view
 * model, observes its events and wires the star filter rows, and each event state is routed to one
 * private handler that updates views or the adapter. A like or dislike tap on a row raises the
 * shown count at once and stores that row's text view in selectedThumbsTextView. The later success
 * or failure event then either replaces that text with the server's counts or lowers it again.
 * starViewInTitle and starViewReviewText are optional views set by the owner and updated with the
 * summary.
 */
package com.v2.ui.productdetail.reviewsview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection.BaseViewModelFrameLayout
import com.elrino.R
import com.elrino.databinding.ProductReviewsBinding
import com.elrino.databinding.RowReviewBinding
import com.obvevex.connection.responseclasses.ProductDetailData
import com.obvevex.customcomponents.GGTextView
import com.v2.base.GGDaggerBaseFragment
import com.v2.model.Rate
import com.v2.model.Review
import com.v2.model.ReviewLikeDislikeResponse
import com.v2.sellerprofile.view.SellerProfileFragment
import app.ui.extensions.loadImage
import app.ui.extensions.showSnackbar
import app.inject.productdetail.ProductDetailViewModel
import app.factory.core.CommonReviewModel
import reviews.ReviewAdapter
import app.callback.AppUtils

class ReviewsViewWithNestedScroll @JvmOverloads constructor(context: Context,attrs: AttributeSet) :
    BaseViewModelFrameLayout<ProductReviewsViewModel>(context, attrs) {

    /**
     * Assigned only in initialize; any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : ProductReviewsBinding

    var starViewInTitle : StarView? = null
    var starViewReviewText: GGTextView? = null
    /**
     * One shared slot for the whole list, so a like or dislike result is applied to whichever
     * row's view was tapped last when that result arrives.
     */
    var selectedThumbsTextView : GGTextView ? = null
    /**
     * Stays null until setupReviews runs with a view model bound, so Empty and MoreReviews events
     * do nothing before a first list arrives.
     */
    private var reviewsAdapter : ReviewAdapter ?= null


    fun bind(
        viewModel: ProductReviewsViewModel,
        lifecycleOwner: LifecycleOwner,
        pageType: ProductReviewsViewModel.ReviewPageType
    ){
        binding.lifecycleOwner = lifecycleOwner
        // The click lambdas below and in the row handler read binding.viewModel at click time, so
        // binding a different view model later redirects them without re-registering.
        binding.viewModel = viewModel
        viewModel.reviewPageType = pageType
        // Each event kind maps to exactly one screen update; Loading and any new state are
        // ignored by the else branch.
        viewModel.events.observe(lifecycleOwner, Observer {
            when(it){
                is ProductReviewsViewModel.ReviewState.ProductReviewHasList -> {
                    showReviewSummary(it.reviewType, it.reviewModel)
                }
                is ProductReviewsViewModel.ReviewState.ProductReviewNoList -> {
                    showNoReviews()
                }
                is ProductReviewsViewModel.ReviewState.LikeDislikeReviewSuccess -> {
                    handleLikeDislikeResponse(it)
                }
                is ProductReviewsViewModel.ReviewState.LikeDislikeReviewFailed -> {
                    showMessageEvent(it)
                }
                is ProductReviewsViewModel.ReviewState.Empty ->{
                    reviewsAdapter?.markEndReached()
                }
                is ProductReviewsViewModel.ReviewState.MoreReviews ->{
                    updateReviews(it.reviewModel)
                }
                is ProductReviewsViewModel.ReviewState.Error ->{
                    hideReviewsHeader()
                }
                else -> {}
            }
        })
        // Each row passes its own star value, five down to one, to the view model's filter.
        binding.tvFiveStar.setOnClickListener { binding.viewModel?.filterByRate(5) }
        binding.tvFourStar.setOnClickListener { binding.viewModel?.filterByRate(4) }
        binding.tvThreeStar.setOnClickListener { binding.viewModel?.filterByRate(3) }
        binding.tvTwoStar.setOnClickListener { binding.viewModel?.filterByRate(2) }
        binding.tvOneStar.setOnClickListener { binding.viewModel?.filterByRate(1) }
    }

    private fun showReviewSummary(reviewType: ProductReviewsViewModel.ProductReviewType, reviewModel: CommonReviewModel) {
        // The !! throws a NullPointerException if a HasList state carries a null review list. Each
        // call builds a new adapter, so pages appended earlier are dropped.
        setupReviews(reviewModel.reviews!!, reviewType = reviewType)
        bindSummary(reviewModel.average,reviewModel.totalCount, reviewModel.averagePercentage, reviewModel.rates, reviewModel.productDetailData)
        binding.ivProduct.visibility = View.GONE
        binding.tvProductTitle.visibility = View.GONE
        binding.clFilter.visibility = View.GONE
        // Bottom padding of 4 dp, converted to pixels for this context.
        binding.tvTitle.setPadding(0, 0, 0, AppUtils.dpToPxLegacy(4f,context))
        starViewInTitle?.setStarPercentage(reviewModel.averagePercentage)
         // totalCount is already a String and is shown unchanged. The content description appends
         // it directly to the label, so any spacing must come from the label string.
         starViewReviewText?.text = reviewModel.totalCount
         starViewReviewText?.apply {
            contentDescription = context.getString(R.string.cd_total_review_count) + text
        }
    }

    private fun showNoReviews() {
        binding.ivProduct.visibility = View.GONE
        binding.tvProductTitle.visibility = View.GONE
        binding.clFilter.visibility = View.GONE
        binding.tvAvaragePoint.text = context.getString(R.string.review_no_comment_point)
        binding.tvTotalReviews.text = context.getString(R.string.review_no_comment)
        // A percentage of 0.0 floors to zero full stars and sets level 0 on the first star's
        // partial image.
        binding.starView.setStarPercentage(0.0)
        binding.tvFeaturedReviewsTitle.visibility = View.GONE
        binding.tvFeaturedSeeAllReviews.visibility = View.GONE
        binding.reviewInfoSeparator.visibility = View.GONE
    }
    private fun handleLikeDislikeResponse(viewState: ProductReviewsViewModel.ReviewState.LikeDislikeReviewSuccess) {
        val response = viewState.responseReviewUserOpinion
        // For error codes 11048 and 11049 show the server message and undo the local count increase
        if(response.err == 11048 || response.err== 11049)
        {
            val msg = response.msg
            binding.constraintLayout.showSnackbar(msg)
            decrementCount(selectedThumbsTextView)
        }else{
            // Any error code other than the two above is treated as success.
            updateLikeDislikeCounts(response)
        }
    }

    private fun showMessageEvent(viewState: ProductReviewsViewModel.ReviewState.LikeDislikeReviewFailed) {
        val msg = viewState.failMessage
        msg?.let { binding.constraintLayout.showSnackbar(it) }
        // The count is lowered even when the failure carries no message to show.
        decrementCount(selectedThumbsTextView)
    }
    private fun updateLikeDislikeCounts(response: ReviewLikeDislikeResponse) {
        // The tapped view's id selects which server count to show. A null reviewUserOpinion makes
        // the text the literal "null", since toString on a nullable value gives that.
        if(selectedThumbsTextView?.id == R.id.tv_thumbs_up)
            selectedThumbsTextView?.text = response.reviewUserOpinion?.likeCount.toString()
        if(selectedThumbsTextView?.id == R.id.tv_thumbs_down)
            selectedThumbsTextView?.text = response.reviewUserOpinion?.dislikeCount.toString()
    }

    private fun setupReviews(reviews: List<Review>,includeSold: Boolean = false, reviewType: ProductReviewsViewModel.ProductReviewType){
        // Without a bound view model the recycler view gets a null adapter.
        reviewsAdapter =  if(binding.viewModel==null){
            null
        } else{
            // ArrayList makes a copy, so the adapter's later appends do not change the caller's
            // list.
            ReviewAdapter( ArrayList(reviews),
                ::reviewsRecyclerViewItemClickListener,
                includeSold,
                reviewType)
        }
        binding.rvReviews.layoutManager = LinearLayoutManager(context)
        binding.rvReviews.adapter = reviewsAdapter
    }
    private fun updateReviews(reviewModel: CommonReviewModel){
        // A null review list is skipped, and new reviews are added after those already held by the
        // adapter.
        reviewModel.reviews?.let { reviewsAdapter?.appendReviews(it) }
    }
    private fun hideReviewsHeader(){
        // Hides this whole view along with the owner's title star view and count text.
        binding.root.visibility = View.GONE
        starViewInTitle?.visibility = View.GONE
        starViewReviewText?.visibility = View.GONE
        binding.tvFeaturedReviewsTitle.visibility = View.GONE
    }

    private fun bindSummary(
        averagePoint: String,
        totalReviews: String,
        averagePercentage: Double,
        rates: List<Rate>?,
        productDetailData: ProductDetailData
    ) {
        // Falls back to an empty URL when the thumbnail list is null or empty, and the placeholder
        // drawable is passed alongside.
        binding.ivProduct.loadImage(productDetailData.thumb60Images?.firstOrNull() ?: ""
            , R.drawable.ic_placeholder_productdetail)
        binding.tvProductTitle.text = productDetailData.title
        binding.tvAvaragePoint.text = averagePoint
        // Both strings are format patterns that take the total count as their argument.
        binding.tvTotalReviews.text = String.format(resources.getString(R.string.review_count),totalReviews)
        binding.tvFeaturedSeeAllReviews.text = String.format(resources.getString(R.string.see_all_reviews),totalReviews)
        // Each rate sets only the bar and count for its own score. Scores outside one to five are
        // ignored, and scores missing from the list keep their earlier values. toInt truncates, so
        // 62.9 percent gives a progress of 62.
        rates?.forEach {
            if(it.score == 5) {
                binding.pbFiveStar.progress = it.scorePercentage.toInt()
                binding.tvFiveStarCount.text = "(${it.count})"
            }
            else if (it.score == 4) {
                binding.pgFourStar.progress = it.scorePercentage.toInt()
                binding.tvFourStarCount.text = "(${it.count})"
            }
            else if (it.score == 3) {
                binding.pgThreeStar.progress = it.scorePercentage.toInt()
                binding.tVThreeStarCount.text = "(${it.count})"
            }
            else if (it.score == 2) {
                binding.pgTwoStar.progress = it.scorePercentage.toInt()
                binding.tvTwoStarCount.text = "(${it.count})"
            }
            else if (it.score == 1) {
                binding.pgOneStar.progress = it.scorePercentage.toInt()
                binding.tvOneStarCount.text = "(${it.count})"
            }
        }
        binding.starView.setStarPercentage(averagePercentage)
    }

    @SuppressLint("SetTextI18n")
    private fun decrementCount(selectedTextview:GGTextView?){
        if(selectedTextview!=null){
            // toInt throws NumberFormatException if the text is not a plain integer. The floor at
            // zero keeps "0" at "0" instead of showing "-1".
            var count = selectedTextview.text.toString().toInt()
            count--
            if(count<0)
                count=0
            selectedTextview.text = count.toString()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun incrementCount(selectedTextview:GGTextView?){
        if(selectedTextview!=null){
            // Unlike decrementCount there is no bound, so "9" becomes "10".
            var count = selectedTextview.text.toString().toInt()
            count++
            selectedTextview.text = count.toString()
        }
    }

    private fun reviewsRecyclerViewItemClickListener(
        view: View,
        review:Review?,
        rowReviewBinding: RowReviewBinding?) {

        // The count is raised right away and lowered again if the request is rejected
        when(view.id){
            R.id.group_thumbs_down->{
                selectedThumbsTextView = rowReviewBinding?.tvThumbsDown
                review?.let{
                    incrementCount(selectedThumbsTextView)
                    // The !! throws if the review lacks a catalog or review id. That happens after
                    // the count has already been raised.
                    binding.viewModel?.dislikeReview(it.catalogId!!, it.reviewId!!)
                }
            }
            R.id.group_thumbs_up-> {
                selectedThumbsTextView = rowReviewBinding?.tvThumbsUp
                review?.let{
                    incrementCount(selectedThumbsTextView)
                    binding.viewModel?.likeReview(it.catalogId!!, it.reviewId!!)
                }
            }
            R.id.tv_seller_name->{

                // The seller profile opens only on the product detail page. The cast throws
                // ClassCastException if the lifecycle owner is not a GGDaggerBaseFragment.
                if(binding.viewModel?.reviewPageType == ProductReviewsViewModel.ReviewPageType.ProductDetail) {
                    (binding.lifecycleOwner as GGDaggerBaseFragment).ggFragmentManager.addFragment(
                        createSellerProfileFragment(view),
                        true
                    )
                }
            }
        }

    }

    private fun createSellerProfileFragment(view: View): SellerProfileFragment {
        // The seller id is taken as the first space-separated word of the tapped text, so "abc 12"
        // gives "abc".
        val sellerId = (view as GGTextView).text.split(" ").first()
        val productDetailModel = binding.viewModel?.getParentModel<ProductDetailViewModel?>()
        // When the parent model or product is missing, toString turns the null into the string
        // "null".
        val productId = productDetailModel?.getProductDetailResponse()?.product?.productId.toString()
        val productTitle = productDetailModel?.getProductDetailResponse()?.product?.title
        return SellerProfileFragment.newInstance(sellerId, productId, productTitle)
    }

    override fun initialize() {
       binding = ProductReviewsBinding.inflate(LayoutInflater.from(context), this, true)
       // The page's scroll view scrolls the reviews with the page; a nested scroll of their own would stay open after a fling.
       binding.nsReviews.isNestedScrollingEnabled = false
    }

}
