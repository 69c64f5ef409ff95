/*
 * Shows the home feed with a search app bar, pull-to-refresh and a retry view, backed by a feed
 * view model and a search view model that both belong to this fragment. onAttach takes the host
 * context as the search dialog listener, onCreateView inflates the binding and creates the feed
 * view model, and onViewCreated connects the search events, gives the feed view model its
 * resources, navigators, analytics helpers and click-listener factories, and then sets up refresh
 * and retry. Page views are tracked in onResume and onFragmentVisible unless the fragment was
 * opened by a deep link, and reset scrolls the list back to the top.
 */
package com.v2.ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import app.ContextResources
import app.WeakContextHolder
import app.callback.AppData
import app.callback.StringFlagListener
import app.fragment.ChildResettable
import app.home.navigation.DefaultNavigationActionFactory
import app.home.navigation.HomeFeedViewModel
import app.toolbar.SearchViewModel
import com.elrino.R
import com.elrino.databinding.FeedFragmentBinding
import com.obvevex.app.tabfragments.TabHomeFragment
import com.v2.base.GGDaggerBaseFragment
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper
import extensions.setLifecycleOwner
import navigation.ContextNavigator
import payment.basket.infocell.ExtraInfoClickHandler
import productdetail.cells.MakeReviewClickListener
import productdetail.cells.ProductDetailClickListener
import retry.ConnectionRetryViewListener

class FeedFragment : GGDaggerBaseFragment(), ChildResettable {

    private lateinit var binding: FeedFragmentBinding
    /**
     * Set in onAttach; voice search calls it with an empty string and true, and a search bar tap
     * calls it with an empty string and false.
     */
    private lateinit var mSearchDialogListener: StringFlagListener

    /**
     * Both view models come from viewModelFactory, scoped to this fragment, and are only created
     * on first access, so that access must happen after the factory is available.
     */
    private val feedViewModelLazy = lazy {
        ViewModelProviders.of(this, viewModelFactory).get(HomeFeedViewModel::class.java)
            .setLifecycleOwner(null)
    }

    private val searchViewModelLazy = lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel::class.java)
            .setLifecycleOwner(null)
    }

    private val feedViewModel: HomeFeedViewModel by feedViewModelLazy
    private val searchViewModel: SearchViewModel by searchViewModelLazy

    /**
     * Uses viewLifecycleOwner, so it must run after onCreateView; a logo click resets the feed to
     * its first item.
     */
    private fun bindSearchObservers() {
        searchViewModel.onVoiceSearchClicked.observe(viewLifecycleOwner) {
            mSearchDialogListener.onStringFlag("", true)
        }
        searchViewModel.onLogoClicked.observe(viewLifecycleOwner) {
            reset()
        }
        searchViewModel.onSearchBarClicked.observe(viewLifecycleOwner) {
            mSearchDialogListener.onStringFlag("", false)
        }
        binding.feedFragmentSearchAppbar.bind(viewLifecycleOwner, searchViewModel)
    }

    /**
     * A pull calls forceRefresh, and the spinner follows loadingLiveData instead of being stopped
     * by hand.
     */
    private fun setupRefreshAndRetry() = binding.run {
        feedFragmentSwipeRefreshLayout.setOnRefreshListener {
            feedViewModel.forceRefresh()
        }
        feedFragmentSwipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(),
                R.color.gg_blue),
            ContextCompat.getColor(requireContext(),
                R.color.gg_green),
            ContextCompat.getColor(requireContext(),
                R.color.gg_red), ContextCompat.getColor(requireContext(),
                R.color.gg_yellow))

        feedViewModel.loadingLiveData.observe(viewLifecycleOwner) { refreshing ->
            feedFragmentSwipeRefreshLayout.isRefreshing = refreshing
        }
        // Once content is ready (true) the pull gesture is disabled, and false enables it again.
        feedViewModel.contentReadyLiveData.observe(viewLifecycleOwner) {
            feedFragmentSwipeRefreshLayout.isEnabled = !it
        }
        // The cancel option is hidden, so onCancel is left empty and only onRetry, which resets
        // the feed view model, does anything.
        feedFragmentRetryRequestView.hideCancel()
        feedFragmentRetryRequestView.setConnectionRetryViewListener(object : ConnectionRetryViewListener {
            override fun onCancel() {

            }

            override fun onRetry() {
                feedViewModel.reset()
            }
        })
    }

    /**
     * Does nothing if the host is not an AppCompatActivity or has no support action bar.
     */
    private fun hideActionBar() {
        (activity as? AppCompatActivity)?.apply {
            supportActionBar?.apply {
                hide()
                setDisplayHomeAsUpEnabled(false)
                setDisplayShowHomeEnabled(false)
                setDisplayShowTitleEnabled(false)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement StringFlagListener.
        mSearchDialogListener = context as StringFlagListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // setViewModel makes the first access to feedViewModel, which creates it;
        // executePendingBindings then applies the bindings at once instead of on the next frame.
        binding = FeedFragmentBinding.inflate(inflater, container, false).apply {
            setViewModel(feedViewModel)
            lifecycleOwner = lifecycleOwnerForBinding()
        }
        binding.executePendingBindings()
        hideActionBar()
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // The !! throws if the manager has no current fragment. Tracking only happens when that
        // fragment's class is exactly TabHomeFragment, because a subclass would not match the
        // javaClass comparison.
        val fragment = ggFragmentManager.getCurrentFragment()!!
        if (fragment.javaClass == TabHomeFragment::class.java && !isDeepLinkIntent()) {
            feedViewModel.trackPageView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindSearchObservers()

        // Each banner or product model gets its own new FeedAnalyticsHelper, whose lifecycle
        // observer is added before it is returned.
        feedViewModel.analyticsHelperProviderBanner = { model ->
            FeedAnalyticsHelper(bannerData = model).apply {
                lifecycle.addObserver(createLifecycleObserver())
            }
        }
        feedViewModel.analyticsHelperProviderProduct = { model ->
            FeedAnalyticsHelper(productData = model).apply {
                lifecycle.addObserver(createLifecycleObserver())
            }
        }

        // One ContextResources instance is shared by resourceHelper and every
        // ExtraInfoClickHandler.
        val resourceHelperLocal = ContextResources(requireContext())
        feedViewModel.run {
            resourceHelper = resourceHelperLocal
            extraInfoClickListenerProvider = { ExtraInfoClickHandler(ggFragmentManager, it, resourceHelperLocal) }
            // this@FeedFragment is needed here because inside run, this refers to feedViewModel.
            bannerClickHandlerProvider = DefaultNavigationActionFactory(requireContext(), this@FeedFragment)
            contextSupplier = WeakContextHolder(requireContext())
            navigator = ContextNavigator(requireContext())
            analyticsHelper =
                FeedAnalyticsHelper(activity = requireActivity()).apply {
                    lifecycle.addObserver(createLifecycleObserver())
                }
            // These factories build a new listener for each product, and each listener navigates
            // through ggFragmentManager.
            makeReviewListenerProvider = { productId, saleCode -> MakeReviewClickListener(productId, saleCode, ggFragmentManager)}
            aboutItemListenerProvider = { productId -> ProductDetailClickListener(productId,ggFragmentManager)}
        }

        // Runs last, so a retry or pull only reaches a view model that is already fully
        // configured.
        setupRefreshAndRetry()
    }

    override fun reset() {
        binding.feedRecyclerview.smoothScrollToPosition(0)
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        hideActionBar()
        // The flag is cleared before refreshing, so each time it is set the feed refreshes only
        // once.
        if (AppData.shouldRefreshFeed) {
            AppData.shouldRefreshFeed = false
            feedViewModel.forceRefresh()
        }
        if (!isDeepLinkIntent()) {
            feedViewModel.trackPageView()
        }
        enableBottomNavigation(false)
    }

    companion object {
        fun newInstance() = FeedFragment()
    }

}
