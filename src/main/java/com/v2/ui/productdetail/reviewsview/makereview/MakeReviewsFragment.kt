/*
 * Runs the product review form: onCreateView builds the view model with its navigator and listener
 * providers and binds it, and onViewCreated subscribes to its events and messages, then calls
 * startReview. Events drive the rest: Retry restarts, Refresh sends the form, Close goes back,
 * Item opens a deep link, and MakeReviewSuccess tells reviewListener.
 */
package com.v2.ui.productdetail.reviewsview.makereview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.crashlytics.DeepLinkLauncher
import app.fragmentArgumentDelegate
import app.orders.di.MakeReviewViewModel
import app.orders.di.MakeReviewViewModel.MakeReviewEvent
import app.orders.di.ReviewListener
import app.ui.extensions.showSnackbar
import com.elrino.R
import com.elrino.databinding.MakeReviewFragmentBinding
import com.v2.base.GGDaggerBaseFragment
import navigation.ContextNavigator
import productdetail.cells.MakeReviewClickListener
import productdetail.cells.ProductDetailClickListener

/**
 * The review form of a product: loads the product's review summary, sends the review and shows its
 * result. The source (the sale code or seller it was opened from) goes with the review.
 */
class MakeReviewsFragment : GGDaggerBaseFragment() {

    /**
     * Kept in the fragment arguments, so productId and source are the same on Retry as on the
     * first start, and after re-creation.
     */
    var productId: Int by fragmentArgumentDelegate()

    var source: String? by fragmentArgumentDelegate()

    /**
     * Told when the review was sent; only callers in the same process hand one in.
     */
    var reviewListener: ReviewListener? = null

    lateinit var binding: MakeReviewFragmentBinding

    private lateinit var viewModel: MakeReviewViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this, viewModelFactory).get(MakeReviewViewModel::class.java).apply {
            navigator = ContextNavigator(requireContext())
            // Each call of a provider builds a new listener for the given id (and sale code),
            // which navigates through this fragment's ggFragmentManager.
            makeReviewListenerProvider = { id, saleCode -> MakeReviewClickListener(id, saleCode, ggFragmentManager) }
            aboutItemListenerProvider = { id -> ProductDetailClickListener(id, ggFragmentManager) }
        }
        binding = MakeReviewFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@MakeReviewsFragment.viewModel)
        }
        with(binding.reviewsToolbar) {
            setNavigationIcon(R.drawable.ic_back_button_toolbar_blue)
            navigationContentDescription = getString(R.string.cd_back_button)
            setNavigationOnClickListener { ggFragmentManager.goBack() }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.events.observe(viewLifecycleOwner, ::onEvent)
        viewModel.toastMessages.observe(viewLifecycleOwner) { view.showSnackbar(it) }
        // Runs on every view creation, so coming back to this fragment from the back stack loads
        // the summary again.
        viewModel.startReview(productId, source)
    }

    private fun onEvent(event: MakeReviewEvent) {
        // ReviewSummarySuccess needs nothing here; with no reviewListener, a successful send tells
        // no one.
        when (event) {
            is MakeReviewEvent.Retry -> viewModel.startReview(productId, source)
            // The form's send button (its binding's SendReviewFunction) emits Refresh: the stars, comment and title go.
            is MakeReviewEvent.Refresh -> with(binding.sendReviewView) {
                // The fields are read when the event arrives; a box whose text is null sends null,
                // and the third argument is null here.
                viewModel.submitReview(starView.ratedStarCount, positiveReviewBox.text?.toString(), null, reviewTitleBox.text?.toString())
            }
            is MakeReviewEvent.Close -> ggFragmentManager.goBack()
            is MakeReviewEvent.Item -> DeepLinkLauncher.openDeepLink(requireContext(), event.deepLink)
            is MakeReviewEvent.MakeReviewSuccess -> reviewListener?.onReviewMade()
            is MakeReviewEvent.ReviewSummarySuccess -> Unit
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(productId: Int, source: String? = null, reviewListener: ReviewListener? = null) =
            MakeReviewsFragment().apply {
                this.productId = productId
                this.source = source
                // A plain field, not an argument, so it is lost when the system re-creates the
                // fragment.
                this.reviewListener = reviewListener
            }
    }
}
