package com.v2.ui.profile.messaging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elrino.databinding.MessagingBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.v2.base.GGDaggerBaseFragment
import com.v2.model.MessagingModels
import com.v2.ui.recyclerview.GenericListAdapter
import conversation.ConversationDetailArgs
import app.messaging2.ConversationListViewModel
import app.messaging2.MessagingComponentFactory
import app.messaging2.SelectionManager
import app.messaging2.ConversationRepository
import app.SingleVMViewModelFactory
import app.bundleArgumentDelegate
import extensions.orFalse
import extensions.setLifecycleOwner
import javax.inject.Inject
import app.messages.MessageItemViewType
import messaging2.FilterDrawer
import app.messaging.filter.FilterSelectionViewModel
import tabbadge.TabBadgeController
import messaging.menu.MessagingMenuItems
import app.ui.extensions.showSnackbar

/**
 * Bu class, app içi mesajlaşma alanının tamamını oluşturan view'ı gönderileri yükler.
 */
class MessagingFragment : GGDaggerBaseFragment() {

    /**
     * Bu nesne mesaj görünümünde kullanılan binding nesnesidir.
     */
    private lateinit var binding: MessagingBinding

    /**
     * Bu nesne mesaj sayfasında bulunan statelerin işlenmesi için tanımlanmış veriyi oluşturan nesnedir. Burada verinin
     * yükleneceği loading, messages gibi veri alanları bulunur.
     */
    @Inject
    lateinit var messagingVMFactory: SingleVMViewModelFactory<ConversationListViewModel>

    private lateinit var messagingViewModel: ConversationListViewModel

    @Inject
    lateinit var messagingFilterVMFactory: SingleVMViewModelFactory<FilterSelectionViewModel>

    private lateinit var messagingFilterViewModel: FilterSelectionViewModel

    @Inject
    lateinit var conversationListUICreatorFactory: MessagingComponentFactory

    @Inject
    lateinit var toolbarManager: MessagingMenuItems

    @Inject
    lateinit var tabManager: TabBadgeController

    @Inject
    lateinit var drawerManager: FilterDrawer

    @Inject
    lateinit var conversationRepository: ConversationRepository

    @Inject
    lateinit var selectionManager: SelectionManager

    var conversationType: MessagingModels.ConversationType by bundleArgumentDelegate<MessagingModels.ConversationType>()

    /**
     * Bu nesne bazı durumlarda sayfada kullanılan listenin son kartına yaklaşıldığında kullanıcıya yapılacak sayfalamada
     * gerekecek fonsiyonellikler için tanımlanmıştır.
     */
    private var scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // totalItemCount counts every row, while messageCount counts only message cells. With
            // 20 rows and the last visible position at 17, the check 20 <= 17 + 3 passes.
            val totalItemCount = (binding.rvConversations.layoutManager as LinearLayoutManager).itemCount
            val lastVisibleItem =
                (binding.rvConversations.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            val messageCount = (recyclerView.adapter as GenericListAdapter).currentList.count {
                it.cell is MessageItemViewType
            }
            // A multiSelectionMode with no value yet counts as false, so paging is allowed before
            // the first selection event.
            val multiSelectionMode = messagingViewModel.selectionAllowed.value.orFalse()
            // En az 11 mesaj varken listenin sonuna 3 öğe kala sonraki sayfa istenir
            val shouldLoadMore = !messagingViewModel.loadingMore && messageCount >= 11 &&
                totalItemCount <= lastVisibleItem + 3 && !multiSelectionMode
            if (shouldLoadMore) {
                messagingViewModel.loadingMore = true
                messagingViewModel.loadNextPage(messagingFilterViewModel.buildCriteria())
                // The listener removes itself once a page is requested, so later scroll events
                // cannot ask for the same page again. The LoadedState adds it back.
                binding.rvConversations.removeOnScrollListener(this)
            }
        }
    }

    private fun observeMultiSelectionOption() {
        val conversationBottomSheetBehavior =
            BottomSheetBehavior.from(binding.fragmentMessagingLayoutMultiSelectionOption)

        messagingViewModel.selectionAllowed.observe(
            viewLifecycleOwner,
            {
                val state: Int
                if (it) {
                    // STATE_HIDDEN only takes effect on a hideable sheet, so the hideable flag is
                    // always changed before the state is assigned. While multi-selection is on,
                    // the sheet stays expanded and cannot be swiped away.
                    conversationBottomSheetBehavior.isHideable = false
                    state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    conversationBottomSheetBehavior.isHideable = true
                    state = BottomSheetBehavior.STATE_HIDDEN
                }
                conversationBottomSheetBehavior.state = state
            }
        )
    }

    /**
     * Bu fonksiyon sayfada gereksinim duyulan ilklendirme işlemlerini yürütür.
     */
    private fun initViews() {
        setupRefresh()
        setupToolbar()
        onHidableReady()
        observeState()
    }

    /**
     * Bu fonsksiyon mesajlaşma sayfasında bulunan en temel state gerekliliğini oluşturur. Burada sayfada yüklemesi ve işlemesi
     * gerekebilecek statelar handle işlemine tabi tutulur.
     */
    private fun observeState() {
        // Every state except ErrorOnMoreMessages and LoadingState hides the loading panel. Apart from LoadedState,
        // they also end any running pull-to-refresh.
        messagingViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ConversationListViewModel.ViewState.Error -> {
                    binding.clLoadingPanel.visibility = View.GONE
                    messagingViewModel.showInfoMessage(state.errorMessage)
                    stopRefreshing()
                    view?.showSnackbar(state.errorMessage)
                }
                is ConversationListViewModel.ViewState.ErrorOnMoreMessages -> {
                    view?.showSnackbar(state.errorMessage)
                }
                is ConversationListViewModel.ViewState.LoadingState -> {
                    binding.clLoadingPanel.visibility = View.VISIBLE
                }
                is ConversationListViewModel.ViewState.LoadedState -> {
                    binding.clLoadingPanel.visibility = View.GONE
                    toolbarManager.setDeleteVisible(true)
                    toolbarManager.setFilterVisible(true)
                    binding.rvConversations.addOnScrollListener(scrollListener)
                    stopRefreshing()
                }
                is ConversationListViewModel.ViewState.EmptyState -> {
                    messagingViewModel.showInfoMessage()
                    binding.clLoadingPanel.visibility = View.GONE
                    stopRefreshing()
                    toolbarManager.setDeleteVisible(false)
                    // In the empty state the filter action stays visible only while some filter is
                    // selected.
                    toolbarManager.setFilterVisible(messagingFilterViewModel.hasSelection())
                    // EmptyState removes the scroll listener, so no further page is
                    // requested until LoadedState adds it again.
                    binding.rvConversations.removeOnScrollListener(scrollListener)
                }
                is ConversationListViewModel.ViewState.DeletedState, is ConversationListViewModel.ViewState.UpdatingState,
                is ConversationListViewModel.ViewState.IdleState -> {
                    binding.clLoadingPanel.visibility = View.GONE
                    stopRefreshing()
                }
                else -> Unit
            }
        }
    }

    private fun observeTabs() {
        messagingViewModel.canLoadMore.observe(viewLifecycleOwner) {
            tabManager.setSelected(it)
        }
    }

    /**
     * Bu fonksiyon sayfanın aşağı çekilerek yenilenmesini ve yenilemenin açık olup olmadığını yönetir.
     */
    private fun setupRefresh() {
        // Pull-to-refresh is enabled only while selection mode is off (notLoading).
        messagingViewModel.notLoading.observe(viewLifecycleOwner) { refreshable ->
            binding.swipeRefreshLayout.isEnabled = refreshable
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            val selectedFilters = messagingFilterViewModel.getSelectedContents()
            // A pull-to-refresh with no selected filters (null or empty) reloads through
            // loadConversations. Otherwise the selected filters are applied again.
            if (selectedFilters.isNullOrEmpty()) {
                messagingViewModel.loadConversations()
            } else {
                messagingFilterViewModel.submitCriteria()
            }
        }
    }

    /**
     * Bu fonksiyon toolbar aksiyonlarının tıklama işlevlerini tanımlar.
     */
    private fun setupToolbar() {
        toolbarManager.apply {
            setDeleteClickListener { messagingViewModel.clearSelection() }
            setFilterClickListener { drawerManager.showFilter() }
        }
    }

    /**
     * Bu fonksiyon yenileme işlemi gerçekleşmiş olduğunda sayfasal ilgili yapılan yükleme işlemini sonlandırmak amacıyla tanımlıdır.
     */
    fun stopRefreshing() {
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        messagingViewModel = ViewModelProviders.of(this, messagingVMFactory).get(ConversationListViewModel::class.java)
            .setLifecycleOwner(null)

        messagingFilterViewModel =
            ViewModelProviders.of(this, messagingFilterVMFactory).get(FilterSelectionViewModel::class.java)
                .setLifecycleOwner(messagingViewModel)

        // The conversation type and UI creator are set before the binding is inflated and before
        // the page is loaded in onViewCreated.
        messagingViewModel.conversationType = conversationType
        messagingViewModel.conversationUICreator = conversationListUICreatorFactory.createController()

        // The binding has to exist before initViews and observeMultiSelectionOption run, because
        // both read views from it.
        binding = MessagingBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(messagingViewModel)
        }

        binding.rvConversations.itemAnimator = DefaultItemAnimator().apply {
            // Without change animations, a row whose content changes is redrawn in place instead
            // of cross-fading between the old and new views.
            supportsChangeAnimations = false
        }
        initViews()
        observeMultiSelectionOption()
        return binding.root
    }

    override fun onDestroyView() {
        resetScreen()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        messagingViewModel.loadConversations()
        observeTabs()
    }

    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        // The toolbar group follows the fragment's menu visibility.
        toolbarManager.setGroupVisible(visible)
    }

    override fun isHidable(): Boolean {
        // Returns true only when an open drawer was closed by this call. Otherwise it returns
        // false.
        return if (drawerManager.isOpen()) {
            drawerManager.closeDrawer()
            true
        } else {
            false
        }
    }

    override fun onHidableReady() {
        (activity as AppCompatActivity).supportActionBar?.run { hide() }
        enableBottomNavigation()
    }

    override fun onArgumentsRead(bundle: Bundle) {
        ConversationDetailArgs(bundle).apply {
            // The conversation is deleted only when the arguments match this fragment's
            // conversation type.
            if (matchesCalledFrom(conversationType)) {
                messagingViewModel.deleteConversation(deletedConversationId)
            }
        }
    }

    companion object {
        /**
         * conversationType is assigned here before the fragment is shown, because onCreateView
         * reads it.
         */
        fun newInstance(conversationType: MessagingModels.ConversationType): MessagingFragment =
            MessagingFragment().apply {
                this.conversationType = conversationType
            }
    }
}
