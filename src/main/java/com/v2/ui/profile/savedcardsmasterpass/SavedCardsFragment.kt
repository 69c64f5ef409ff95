/*
 * Runs the saved-cards screen. It inflates a data-bound layout tied to SavedCardsViewModel and
 * forwards toolbar, link-card and add-card taps to the view model and the injected router. It
 * routes each view model stream to an injected dialog or result handler. Observers and fragment
 * result listeners are attached in onViewCreated against viewLifecycleOwner, so they live only as
 * long as the view. Results under "refresh_cards_request_key" and "update_user_key", from either
 * the child or the parent fragment manager, trigger view model refreshes.
 */
package com.v2.ui.profile.savedcardsmasterpass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.views.setOnDebouncedClick
import app.coroutines.subscribe
import app.masterpass4.CardLinkWarningPresenter
import app.masterpass4.DeleteCardHandler
import app.masterpass4.ErrorResultHandler
import app.masterpass4.SavedCardsErrorHandler
import app.masterpass4.SavedCardsViewModel
import app.masterpass4.VerifyDialogRouter
import com.elrino.databinding.FragmentSavedCardsBinding
import com.v2.base.GGDaggerBaseFragment
import javax.inject.Inject

class SavedCardsFragment : GGDaggerBaseFragment() {

    @Inject
    lateinit var viewModel: SavedCardsViewModel

    @Inject
    lateinit var savedCardsNavigator: VerifyDialogRouter

    @Inject
    lateinit var masterPassErrorDialogObserver: ErrorResultHandler

    @Inject
    lateinit var deleteDialogObserver: DeleteCardHandler

    @Inject
    lateinit var masterpassNotEnabledDialogObserver: SavedCardsErrorHandler

    @Inject
    lateinit var masterpassListCardsDialogObserver: CardLinkWarningPresenter

    /**
     * Non-null only between onCreateView and onDestroyView; clearing it in onDestroyView releases
     * the view hierarchy while the fragment instance lives on.
     */
    private var binding: FragmentSavedCardsBinding? = null

    /**
     * apply runs its block and then yields its receiver, so every call navigates back as a side
     * effect and then returns true; toolbar navigation taps rely on this to close the screen.
     */
    override fun isHidable() = true.apply {
        ggFragmentManager.goBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Using the view lifecycle as owner stops bound view model data from updating once the
        // view is destroyed.
        binding = FragmentSavedCardsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setSavedCardsViewModel(viewModel)
            toolbar?.setNavigationOnClickListener {
                isHidable()
            }
        }
        // Assigned just above, so the non-null assertion holds; executePendingBindings applies the
        // view model values before root is returned.
        binding!!.run {
            setOnDebouncedClick(linkCard.linkCardBtn, { onLinkCardRequested() }, null)
            executePendingBindings()
            setupClickListeners()
            return root
        }

    }

    /**
     * Sets the toolbar listener again, replacing the one set in onCreateView with the same back
     * behavior.
     */
    private fun setupClickListeners() {
        binding?.toolbar?.setNavigationOnClickListener {
            isHidable()
        }

        binding?.addCreditCardImage?.apply {
            setOnClickListener {
                savedCardsNavigator.navigateToSaveCard()
                viewModel.reportAddNewCard()
            }
        }
    }

    /**
     * The link attempt is reported first in every case; when the other-member flow value is true,
     * a warning dialog is shown and linkCard is not called.
     */
    private fun onLinkCardRequested() {
        viewModel.reportLinkCard()
        if (viewModel.isRegisteredOtherMemberFlow.value) {
            masterpassListCardsDialogObserver.showLinkCardWarning()
        } else {
            viewModel.linkCard()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Registration happens here because viewLifecycleOwner is only valid once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        registerFragmentResultListeners()
    }

    /**
     * Each key is registered on both the child manager and the parent manager, so a result set on
     * either one reaches the same view model call.
     */
    private fun registerFragmentResultListeners() {
        // Fragment result'ları için listener'ları kaydet
        childFragmentManager.setFragmentResultListener("refresh_cards_request_key", viewLifecycleOwner) { _, bundle ->
            val msisdn = bundle.getString("msisdn")
            // The msisdn entry can be absent, in which case an empty msisdn is passed on.
            viewModel.updateTokenUiState(msisdn.orEmpty())
        }

        // When the parent manager is null, only the child listener above is active.
        ggFragmentManager.fragmentManager?.setFragmentResultListener("refresh_cards_request_key", viewLifecycleOwner) { _, bundle ->
            val msisdn = bundle.getString("msisdn")
            viewModel.updateTokenUiState(msisdn.orEmpty())
        }

        // Any result under this key rechecks account status; the bundle is ignored.
        childFragmentManager.setFragmentResultListener("update_user_key", viewLifecycleOwner) { _, _ ->
            viewModel.checkAccountStatus()
        }

        ggFragmentManager.fragmentManager?.setFragmentResultListener("update_user_key", viewLifecycleOwner) { _, _ ->
            viewModel.checkAccountStatus()
        }
    }

    private fun observeViewModel() {

        viewModel.combinedErrors.subscribe(viewLifecycleOwner){
            masterPassErrorDialogObserver.showError(it)
        }

        viewModel.deleteClickEvents.subscribe(viewLifecycleOwner){
            deleteDialogObserver.showDeleteConfirmation(it)
        }

        viewModel.cardsErrorStateFlow.subscribe(viewLifecycleOwner) {
            masterpassListCardsDialogObserver.handleResult(it)
        }

        viewModel.linkCardState.subscribe(viewLifecycleOwner) {
            savedCardsNavigator.handleResult(it)
        }

        viewModel.updateUserState.subscribe(viewLifecycleOwner) {
            savedCardsNavigator.handleUpdateResult(it)
        }

        // Unlike the other streams, this one is observed with observe rather than subscribe.
        viewModel.cardsAdapterState.observe(viewLifecycleOwner) {
            masterpassNotEnabledDialogObserver.showErrorDialog(it)
        }

        viewModel.isRegisteredOrGgState.subscribe(viewLifecycleOwner){
            viewModel.reportRemoteFlag(it)
        }
    }

    companion object {
        /**
         * Takes no arguments; every dependency is supplied by injection once the fragment is
         * attached.
         */
        fun createInstance() = SavedCardsFragment()
    }
}
