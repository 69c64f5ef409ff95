/*
 * Shows a product's reviews inside a product-detail tab and pages through them as the user
 * scrolls. onCreateView inflates the binding, obtains a ProductReviewsViewModel, binds it to the
 * reviews view and gives it the product detail. onViewCreated then attaches the paging scroll
 * listener and a listener for sort choices. Both listeners read the lateinit reviewsViewModel, so
 * setupReviewsView must run first. Writing a review goes through showAuthTabDialog before
 * MakeReviewsFragment opens.
 */
package com.v2.ui.productdetail.aboutitemtabs.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elrino.databinding.AbstractReviewsViewBinding
import com.obvevex.connection.responseclasses.ProductDetailResponse
import com.v2.base.GGDaggerBaseFragment
import com.v2.ui.productdetail.reviewsview.ProductReviewsViewModel
import com.v2.ui.productdetail.reviewsview.makereview.MakeReviewsFragment

import extensions.setLifecycleOwner

import app.fragmentArgumentDelegate
import app.factory.core.CommonReviewModelMapper

class ProductCommentsFragment : GGDaggerBaseFragment() {

    private lateinit var binding: AbstractReviewsViewBinding

    private lateinit var reviewsViewModel: ProductReviewsViewModel

    var productDetailResponse by fragmentArgumentDelegate<ProductDetailResponse>()
    var productId by fragmentArgumentDelegate<String>()
    lateinit var viewModelFactory7 : CommonReviewModelMapper

    companion object Factory {
        /**
         * Builds a new instance and sets both delegated properties on it, so the tab gets its
         * product from the caller rather than loading it.
         */
        fun create(productDetailResponse: ProductDetailResponse, productId: String): ProductCommentsFragment {
            val fragment = ProductCommentsFragment()
            fragment.productDetailResponse = productDetailResponse
            fragment.productId = productId
            return fragment
        }
    }

    private fun setupReviewsView() {
        // The provider is scoped to this fragment, so a later call for the same fragment returns
        // the same ProductReviewsViewModel instead of a fresh one.
        reviewsViewModel = ViewModelProviders.of(this, viewModelFactory).get(ProductReviewsViewModel::class.java)
            .setLifecycleOwner(null)
        binding.reviewsView.apply {
            bindViewModel(
                    reviewsViewModel = reviewsViewModel,
                    lifecycleOwner = this@ProductCommentsFragment,
                    pageType = ProductReviewsViewModel.ReviewPageType.AboutItem)
        }
        reviewsViewModel.setProductDetail(productDetailResponse, true)
        binding.reviewsView.setBtnMakeReviewListener {
            // navigateToMakeReviews runs only from inside showAuthTabDialog's callback, not
            // directly on the button press.
            showAuthTabDialog {
                navigateToMakeReviews()
            }
        }
    }

    private fun setupCommentSortListener() {
        // Only results set through this fragment's child fragment manager arrive here, and the
        // listener is dropped when the view lifecycle ends.
        childFragmentManager.setFragmentResultListener(
                "RequestKeyCommentSortList", viewLifecycleOwner) { _, result ->
            val selectedIndex =
                result.getString("CommentSortSelectedIndex")
            // The !! requires every sender to put the index string under
            // "CommentSortSelectedIndex".
            reviewsViewModel.selectSort(selectedIndex!!)
        }
    }

    private fun navigateToMakeReviews() {
        // The product id comes from productDetailResponse, not from the productId property.
        ggFragmentManager.openFragment(MakeReviewsFragment.newInstance(productDetailResponse.product.productId), true)
    }

    // Loads the next page once the list is scrolled close to its last item.
    var scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The cast and the later !! require the list to use a LinearLayoutManager.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            with(reviewsViewModel) {
                if (!loading)
                    // Once loading is set, later scroll events skip loading until the view model
                    // clears the flag. Loading starts when the item count is no more than two above
                    // the last visible position.
                    if (layoutManager!!.itemCount <= (layoutManager.findLastVisibleItemPosition() + 2)) {
                        loading = true
                        loadNextPage()
                    }
            }
        }
    }
        /**
         * Other classes can read scrollListener but not replace it.
         */
        private set

    fun setupRecyclerView() {
        // Each call adds the listener again; it is only called from onViewCreated, once per
        // created view.
        binding.reviewsView.binding.rvReviews.addOnScrollListener(scrollListener)
        binding.reviewsView.setFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AbstractReviewsViewBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@ProductCommentsFragment
        }
        // Runs here because it needs the binding inflated above and must finish before
        // onViewCreated uses reviewsViewModel.
        setupReviewsView()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.reviewsView.binding.rvReviews.apply {
            // Lets the reviews list pass scroll movement to an enclosing scrolling parent.
            ViewCompat.setNestedScrollingEnabled(this, true)
        }

        setupRecyclerView()
        setupCommentSortListener()
    }
}
