/*
 * Lists favorite products in a RecyclerView driven by FavoriteProductsViewModel through data
 * binding and LiveData. onCreateView inflates the binding, builds the menu holder from the toolbar
 * menu and adds a divider. onViewCreated then subscribes to view-model streams that toggle
 * pull-to-refresh, stop the refresh spinner, send header, footer and empty texts to injected
 * observers, show the delete item and attach or drop next-page loading. Delete mode lives in the
 * injected BooleanToggle: going back first resets it, and only leaves the screen when it is off.
 */
package com.v2.ui.profile.favoriteproducts.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ContextResources
import com.elrino.R
import com.elrino.databinding.FavoriteProductsBinding
import com.v2.base.GGDaggerBaseFragment
import favorites3.BooleanToggle
import app.watchlist.FavoriteMenuHolder
import app.watchlist.WatchListRecyclerView
import app.watchlist.WatchListRemover
import app.factory.mivetra.FavoritesReporter
import app.dialog2.ErrorMessageObserver
import favorites2.FavoriteProductsViewModel
import javax.inject.Inject
import app.ui.extensions.RecyclerViewPolicy
import app.ui.extensions.addLoadNextPageListener

class FavoriteProductsFragment : GGDaggerBaseFragment() {

    /**
     * Assigned in setupToolbar during onCreateView; setMenuVisibility and the hasProducts observer
     * read it.
     */
    private lateinit var toolbarManager: FavoriteMenuHolder

    lateinit var binding: FavoriteProductsBinding

    @Inject lateinit var viewModel: FavoriteProductsViewModel

    @Inject lateinit var favoriteProductsAnalyticsHelper: FavoritesReporter

    @Inject lateinit var productDeleteResultMessageObserver: WatchListRemover

    @Inject lateinit var favoritesErrorMessageObserver: ErrorMessageObserver

    @Inject lateinit var deleteModeController: BooleanToggle

    private fun addDivider() {
        context?.let { fragmentContext ->
            val contextResources = ContextResources(fragmentContext)
            // No decoration is added when the fragment has no context or the drawable does not
            // resolve.
            contextResources.getDrawable(R.drawable.divider_srp_grid)?.let { drawable ->
                binding.productList.addItemDecoration(WatchListRecyclerView().apply { setDivider(drawable) })
            }
        }
    }

    private fun observeSwipeRefresh() {
        // A true value enables pull-to-refresh and false disables it.
        viewModel.getDeleteModeHidden().observe(viewLifecycleOwner) { enabled ->
            setSwipeEnabled(enabled)
        }
        with(binding.swipeContainer) {
            setOnRefreshListener { viewModel.refresh() }
        }
    }

    private fun observeProductList() {
        with(binding.productList) {
            // Each emission removes the list's scroll listeners and re-adds the page loader only
            // when true.
            viewModel.paginationEnabledByProductsResponse.observe(viewLifecycleOwner) { enabled ->
                onProductListUpdated(this@with, this@FavoriteProductsFragment, enabled)
            }

            // See onScrollStatusChanged: only true values act.
            viewModel.paginationEnabledBySelectionMode.observe(viewLifecycleOwner) { enabled ->
                onScrollStatusChanged(this@with, this@FavoriteProductsFragment, enabled)
            }
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            showFullScreenProgress.observe(viewLifecycleOwner) { refreshing ->
                setRefreshing(refreshing)
            }

            observeSwipeRefresh()

            // These three use the fragment itself as lifecycle owner, unlike the other observers,
            // which use viewLifecycleOwner.
            getHeaderText().observe(this@FavoriteProductsFragment, productDeleteResultMessageObserver)
            getFooterText().observe(this@FavoriteProductsFragment, favoritesErrorMessageObserver)
            getEmptyMessage().observe(this@FavoriteProductsFragment, favoritesErrorMessageObserver)

            observeProductList()

            hasProducts().observe(viewLifecycleOwner){ hasProducts ->
                toolbarManager.setDeleteVisible(hasProducts)
            }
        }
    }

    private fun setSwipeEnabled(enabled: Boolean) {
        binding.swipeContainer.isEnabled = enabled
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            setNavigationOnClickListener(::onToolbarNavigate)
            inflateMenu(R.menu.menu_favorite_products)

            toolbarManager = FavoriteMenuHolder(binding.toolbar.menu)
            // A delete-item click calls exitDeleteMode on the view model.
            toolbarManager.setOnDeleteClick {
                viewModel.exitDeleteMode()
            }
        }
    }

    private fun onToolbarNavigate(view: View) {
        isHidable()
    }

    private fun setRefreshing(refreshing: Boolean) {
        // Only false is applied; a true value leaves the swipe spinner as it is.
        if (!refreshing) {
            binding.swipeContainer.isRefreshing = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = FavoriteProductsBinding.inflate(inflater, container, false)
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.setViewModel(viewModel)

        binding = viewBinding
        // setupToolbar and addDivider read binding, so they must run after it is assigned.
        setupToolbar()
        addDivider()

        binding.executePendingBindings()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        // The delete item's visibility follows the menu visibility passed in.
        toolbarManager.setDeleteVisible(visible)
    }

    override fun isHidable(): Boolean {
        // With delete mode on, back only resets it and stays; otherwise it navigates back. Either
        // way the call reports true.
        if (deleteModeController.isEnabled) {
            deleteModeController.reset()
        } else {
            ggFragmentManager.goBack()
        }
        return true
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()

        // Reported each time the fragment becomes visible, not only once.
        favoriteProductsAnalyticsHelper.reportFavoritesView()
    }

    companion object {

        private fun onProductListUpdated(
            productList: RecyclerView,
            fragment: FavoriteProductsFragment,
            enabled: Boolean
        ) {
            // Clears every scroll listener on the list, so repeated emissions never stack loaders:
            // true then true leaves one listener, true then false leaves none.
            productList.clearOnScrollListeners()
            if (!enabled) {
                return
            }
            productList.addLoadNextPageListener { fragment.viewModel.loadNextPage() }
        }

        /**
         * Nothing happens when the value is false; when true, loadNextPage is passed as the
         * otherwiseAction of runByScrollAvailableStatus for this list.
         */
        private fun onScrollStatusChanged(
            productList: RecyclerView,
            fragment: FavoriteProductsFragment,
            enabled: Boolean
        ) {
            if (!enabled) return
            RecyclerViewPolicy.runByScrollAvailableStatus(productList) {
                otherwiseAction = { fragment.viewModel.loadNextPage() }
            }
        }
    }
}
