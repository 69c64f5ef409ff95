/*
 * Shows the detail screen of one collection: a toolbar with title and share/delete items, a paged
 * product list with pull-to-refresh, an avatar, and a bottom sheet that appears while products are
 * multi-selected. onCreateView builds the view model and data binding; onViewCreated then sets up
 * the toolbar, adds the list divider and registers every LiveData observer on the view's
 * lifecycle. The toolbar must be set up before the observers, because the flag observers write to
 * toolbarManager. Back navigation, the navigation icon, deletion results and error dialogs all go
 * through isHidable, which first clears any selection before leaving.
 */
package com.v2.collections.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.provider.simple.CollectionReporter
import app.ContextResources
import app.DialogHelper
import app.SingleVMViewModelFactory
import app.fragmentArgumentDelegate
import collection.detail.CollectionDetailViewModel
import collection.detail.CollectionMenuController
import collection.detail.CollectionProductAdapter
import com.elrino.R
import com.elrino.databinding.CollectionDetailBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.v2.base.GGDaggerBaseFragment
import app.ui.text.TextViewDrawable
import app.collections.factory.ErrorEvent
import extensions.orFalse
import extensions.setLifecycleOwner
import javax.inject.Inject
import app.ui.extensions.RecyclerViewPolicy
import app.ui.extensions.addLoadNextPageListener
import app.callback.AppUtils

class CollectionDetailFragment : GGDaggerBaseFragment() {

    companion object {
        fun newInstance(collectionId: String): CollectionDetailFragment =
                CollectionDetailFragment()
                        .apply { this.collectionId = collectionId }
    }

    var collectionId: String by fragmentArgumentDelegate()

    @Inject
    lateinit var collectionDetailVMFactory: SingleVMViewModelFactory<CollectionDetailViewModel>

    /**
     * The two injected reporters are used separately: this one for titles,
     * collectionsAnalyticsHelper for the share label.
     */
    @Inject
    lateinit var analyticsHelper: CollectionReporter

    @Inject
    lateinit var collectionsAnalyticsHelper: CollectionReporter

    /**
     * Assigned only in setupToolbar; the toolbar flag observers and setMenuVisibility read it, so
     * they rely on setupToolbar having run.
     */
    private lateinit var toolbarManager: CollectionMenuController

    private fun applyTitle(title: String?) {
        // Only non-empty titles are reported, but the toolbar receives the title even when it is
        // null or empty.
        if (title.isNullOrEmpty().not()) {
            analyticsHelper.reportCollectionTitle(title!!)
        }
        binding.toolbar.title = title
    }

    /**
     * Each menu item follows its own LiveData: the editable flag drives the delete item and the
     * share-message flag drives the share item.
     */
    private fun observeToolbarFlags() = with(viewModel) {
        getEditable().observe(viewLifecycleOwner, ::applyFirstToolbarFlag)
        getHasShareMessage().observe(viewLifecycleOwner, ::applySecondToolbarFlag)
    }

    private fun applyFirstToolbarFlag(bool: Boolean?) {
        toolbarManager.setDeleteVisible(bool.orFalse())
    }

    private fun applySecondToolbarFlag(bool: Boolean?) {
        toolbarManager.setShareVisible(bool.orFalse())
    }

    /**
     * The navigation icon behaves like back: a selection is cleared before the screen is left.
     */
    private fun onNavigationClick(view: View) = isHidable()

    private fun showEventMessage(event: ErrorEvent?) {
        event ?: return
        DialogHelper.showWarningDialog(requireContext(), {
            // The dialog's callback leaves the screen only when the event asks to navigate back;
            // otherwise it just closes.
            if (event.navigateBack) isHidable()
        }) {
            setMessage(event.msg)
        }
    }

    private fun setBottomSheetExpanded(isExpanded: Boolean) {
        // While expanded the sheet is made non-hideable so it cannot be swiped away; it is made
        // hideable again before being set to STATE_HIDDEN so that state is accepted.
        BottomSheetBehavior.from(binding.deletePreferences).apply {
            if (isExpanded) {
                isHideable = false
                state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                isHideable = true
                state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    private fun addProductDivider() {
        // Without a context or a drawable, the chain stops and no divider is added.
        context?.let {
            ContextResources(it).getDrawable(R.drawable.divider_srp_grid)
        }?.let {
            binding.collectionProductList
                    .addItemDecoration(CollectionProductAdapter().apply {
                        setDivider(it)
                    })
        }
    }

    private fun observeMessage() = with(viewModel) {
        deletedIdEvent.observe(viewLifecycleOwner) {
            // Null emissions are ignored; any deleted id sends the fragment through isHidable.
            it ?: return@observe
            isHidable()

        }
    }

    private fun observeDeleteWarning() = with(viewModel) {
        // Every title event opens a confirmation; the positive action runs
        // deleteCollectionOrProducts and the negative button only dismisses.
        getTitleEvent().observe(viewLifecycleOwner) {
            val warningMsg = getString(R.string.delete_collection_warning)

            DialogHelper.showWarningDialog(requireContext(), {
                deleteCollectionOrProducts()
            }) {
                setMessage(warningMsg)
                setNegativeButton(R.string.giveUp, null)
            }
        }
    }

    private fun observeEvents() = with(viewModel) {
        getErrorEvents().observe(viewLifecycleOwner) { showEventMessage(it) }
    }

    private fun observeRefreshing() = with(viewModel) {
        getLoadingState().observe(viewLifecycleOwner, ::hideRefreshIndicator)
    }

    private fun hideRefreshIndicator(hide: Boolean) {
        // Only a false loading state stops the spinner; true leaves it as is, so the spinner
        // starts only from the user's swipe.
        if (!hide) {
            binding.swipeContainer.isRefreshing = false
        }
    }

    private fun observeViewModel() {
        // Observers run in this order, all bound to viewLifecycleOwner, so they stop with the
        // view.
        observeMultiSelection()
        observeRefreshing()
        observeMessage()
        observeTitle()
        observeProducts()
        observeAvatar()
        observeDeleteWarning()
        observeEvents()
        observeRefreshSettings()
        observeToolbarFlags()
    }

    private fun observeAvatar() = with(viewModel) {
        ownerName.observe(viewLifecycleOwner, ::applyAvatar)
    }

    private fun applyAvatar(author: String?) {
        // The avatar shows the author's first character; a null author makes the text the string
        // "null", because toString is called on the null result.
        binding.collectionDetailProfileImaget
                .background = TextViewDrawable(requireContext(), R.style.CollectionDetailAvatar, author?.first().toString())
    }

    private fun observeProducts() {
        val list = binding.collectionProductList
        with(viewModel) {
            getProgressVisible().observe(viewLifecycleOwner) {
                onProductListUpdated(list, it)
            }
            getSelectEnabled().observe(viewLifecycleOwner) {
                runScrollAction(list, it)
            }
        }
    }

    private fun onProductListUpdated(list: RecyclerView, hasMore: Boolean) {
        // All scroll listeners are cleared on each emission, so at most one paging listener
        // exists. Example: true, true, false leaves one listener after the second emission and
        // none after the third.
        binding.collectionProductList.clearOnScrollListeners()
        if (!hasMore) return
        list.addLoadNextPageListener {
            viewModel.reloadDetail()
        }
    }

    private fun runScrollAction(list: RecyclerView, isExpanded: Boolean) {
        // Only a true value reaches the scroll policy; its otherwiseAction calls reloadDetail, the
        // same call the paging listener makes.
        if (!isExpanded) return
        RecyclerViewPolicy.runByScrollAvailableStatus(list) {
            otherwiseAction = {
                viewModel.reloadDetail()
            }
        }
    }

    private fun observeRefreshSettings() = with(viewModel) {
        this@CollectionDetailFragment.binding.swipeContainer.run {
            // Pull-to-refresh is enabled only while this flag emits true.
            getInverseDeleteState().observe(viewLifecycleOwner) { refreshable ->
                isEnabled = refreshable
            }
            setOnRefreshListener {
                onRefresh()
            }
        }
    }

    /**
     * A swipe reloads the products, while paging calls reloadDetail.
     */
    private fun onRefresh() = viewModel.reloadProducts()

    private fun observeMultiSelection() = with(viewModel) {
        getActionEnabled().observe(viewLifecycleOwner, ::onMultiSelectionChanged)
    }

    private fun onMultiSelectionChanged(isExpanded: Boolean) {
        setBottomSheetExpanded(isExpanded)
    }

    private fun observeTitle() = with(viewModel) {
        getTitle().observe(viewLifecycleOwner, ::applyTitle)
    }

    private lateinit var viewModel: CollectionDetailViewModel

    fun setupToolbar() = with(binding.toolbar) {
        setNavigationIcon(R.drawable.ic_back_button_toolbar_blue)
        // Gives the back icon a readable description for accessibility services.
        navigationContentDescription = getString(R.string.cd_back_button)

        setNavigationOnClickListener(::onNavigationClick)
        inflateMenu(R.menu.menu_collection_detail)

        toolbarManager = CollectionMenuController(this.menu).apply {
            setShareClickListener {
                val text = viewModel.getShareMessage()
                // A null or empty share message does nothing; otherwise the label is reported and
                // the text is passed to AppUtils.shareText.
                if (text.isNullOrEmpty().not()) {
                    collectionsAnalyticsHelper.reportCollectionLabel("Paylaş")
                    AppUtils.shareText(requireContext(), text!!)
                }
            }
            setDeleteClickListener {
                viewModel.shareCollection()
            }
        }

    }

    lateinit var binding: CollectionDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to this fragment and built by the injected factory.
        viewModel = ViewModelProvider(this, collectionDetailVMFactory)
                .get(CollectionDetailViewModel::class.java)
                .setLifecycleOwner(null)
        binding = CollectionDetailBinding.inflate(inflater, container, false).apply {
            // Binding to the view's lifecycle makes data-bound LiveData stop updating once the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CollectionDetailFragment.viewModel
        }
        // Applies the bound values at once, before the view is returned.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is set up first, because observeViewModel's toolbar observers need
        // toolbarManager.
        setupToolbar()
        addProductDivider()
        observeViewModel()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // The messaging item follows the fragment's menu visibility.
        toolbarManager.setMessagingVisible(menuVisible)
    }

    // An active selection is cleared first; only then the screen is left.
    override fun isHidable(): Boolean {
        if (viewModel.hasSelection())
            viewModel.clearSelection()
        else
            ggFragmentManager.goBack()
        // Returns true in both branches, so the back action counts as handled either way.
        return true
    }
}
