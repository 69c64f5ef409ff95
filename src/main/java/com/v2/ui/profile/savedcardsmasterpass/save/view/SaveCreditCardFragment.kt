/*
 * Hosts the card-entry form, binds it to SaveCreditCardViewModel and runs card registration
 * through MasterPassManager. onCreateView builds the binding and the input-focus chain.
 * onViewCreated registers child-fragment result listeners, subscribes to the update-user,
 * link-card and error streams, and dispatches ViewEvents. A SubmitClicked event calls
 * registerCard2, and each outcome leads to a dialog, the view model, success navigation or a
 * verification screen opened under one of three request keys. The result listeners for those keys
 * then retry updateUser or linkCard, or pass a refresh result to the parent.
 */
package com.v2.ui.profile.savedcardsmasterpass.save.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import app.DialogHelper
import app.KeyboardHelper
import app.coroutines.subscribe
import app.masterpass.MasterpassOtpNavigator
import app.masterpass2.MasterpassLinkCardsUseCase.LinkCardsResult
import app.masterpass2.MasterpassUserUpdater.UpdateUserState.UpdateUserIdle
import app.masterpass2.MasterpassUserUpdater.UpdateUserState.VerifyUserSuccess
import app.masterpass3.MasterPassManager
import app.masterpass3.MasterPassManager.ApiResult.InternalFailure
import app.masterpass3.MasterPassManager.ApiResult.ServiceFailure
import app.masterpass3.MasterPassManager.ApiResult.Success
import app.masterpass3.MasterPassManager.ApiResult.VerifyUser
import app.masterpass4.ErrorResultHandler
import app.savecard.di.LinkRequiredDialog
import app.savecard.di.SaveCardActionHandler
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.RegisterCardResult
import com.elrino.R
import com.elrino.databinding.SaveCreditCardFragmentBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.v2.base.GGDaggerBaseFragment
import com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardViewModel.CardSaveMode.LINK
import com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardViewModel.ViewEvent
import extensions.showKeyboard
import javax.inject.Inject
import kotlinx.coroutines.launch

class SaveCreditCardFragment : GGDaggerBaseFragment() {
    /**
     * Not injected, so it must be assigned before onCreateView runs; otherwise the lateinit access
     * in onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SaveCreditCardViewModel

    @Inject
    lateinit var navigator: MasterpassOtpNavigator

    @Inject
    lateinit var dialogHelper: DialogHelper

    @Inject
    lateinit var masterpassManager: MasterPassManager

    @Inject
    lateinit var masterPassErrorDialogObserver: ErrorResultHandler

    @Inject
    lateinit var keyboardUtil: KeyboardHelper

    @Inject
    lateinit var updateUserDialogHandler: SaveCardActionHandler

    @Inject
    lateinit var linkUserDialogHandler: LinkRequiredDialog

    /**
     * Non-null only between onCreateView and onDestroyView, which is why the callbacks read views
     * through safe calls.
     */
    private var binding: SaveCreditCardFragmentBinding? = null
    /**
     * Runs on the main looper so the delayed error clearing in prepareFocusOnResume touches views
     * on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view lifecycle owner lets data-binding LiveData stop with the view, and the
        // toolbar's navigation button goes through isHidable so it is ignored while loading.
        binding = SaveCreditCardFragmentBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(viewModel)
            it.toolbar.setNavigationOnClickListener { isHidable() }
            // Applies the bound view model values now instead of on the next frame.
            it.executePendingBindings()
        }
        // Called after binding is assigned, because the focus observers read binding.
        observeInputFocus()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Passing null removes every pending callback, including the delayed error clearing.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each listener is scoped to viewLifecycleOwner, so a recreated view registers it again.
        registerFragmentResultListeners()
        observeViewModelEvents()
        viewModel.events.observe(viewLifecycleOwner) { viewEvent ->
            when (viewEvent) {
                // DoneEvent publishes the refresh result and then leaves the screen through
                // isHidable.
                ViewEvent.DoneEvent -> sendRefreshCardsResult()
                ViewEvent.CancelEvent -> navigator.openAgreement()
                ViewEvent.BackEvent -> showInfoDialog(getString(R.string.cvcExplanation))
                ViewEvent.DismissEvent -> showInfoDialog(getString(R.string.save_card_phone_info_desc))
                ViewEvent.RegisterBlockedEvent -> linkUserDialogHandler.showRequiresLinkDialog()
                is ViewEvent.UserExpireState -> updateUserDialogHandler.handleAction(viewEvent.type)
                is ViewEvent.SubmitClicked -> registerCard(viewEvent)
                is ViewEvent.Error -> showErrorDialog(viewEvent.message)
            }
        }
    }

    /**
     * A null loading value counts as not loading. The method returns true in both cases, so while
     * loading the back request is swallowed without navigating.
     */
    override fun isHidable(): Boolean {
        if (viewModel.loading.value != true) {
            keyboardUtil.hideKeyboard()
            ggFragmentManager.goBack()
        }
        return true
    }

    override fun onHidableReady() {
        super.onHidableReady()
        prepareFocusOnResume()
    }

    private fun observeViewModelEvents() {
        // Idle starts the update request at once. A VerifyUserSuccess opens verification under
        // UPDATE_USER_REQUEST_KEY, and that key's listener calls updateUser again.
        viewModel.updateUserSuccess.subscribe(viewLifecycleOwner) { updateUserState ->
            when (updateUserState) {
                UpdateUserIdle -> {
                    viewModel.updateUser()
                }
                is VerifyUserSuccess -> {
                    viewModel.resetProgress()
                    showServiceResult(
                        updateUserState.serviceResult,
                        UPDATE_USER_REQUEST_KEY
                    )
                }
                else -> {
                    // intentionally empty.
                }
            }
        }
        // Initial starts linking at once. A verify result opens verification in LINK mode, and
        // LINK_REQUEST_KEY's listener repeats linkCard.
        viewModel.linkCardSuccess.subscribe(viewLifecycleOwner) { result ->
            when (result) {
                LinkCardsResult.Initial -> {
                    viewModel.linkCard()
                }
                is LinkCardsResult.VerifyUserResult -> {
                    // A verify result without a service result is ignored for this emission.
                    val serviceResult = result.serviceResult ?: return@subscribe
                    navigator.showVerification(
                        responseCode = serviceResult.responseCode,
                        listenerKey = LINK_REQUEST_KEY,
                        cardSaveMode = LINK
                    )
                }
                else -> {}
            }
        }
        // Resets progress first so the loading check in isHidable lets the dialog's
        // NavigateBackAction leave the screen.
        viewModel.errors.subscribe(viewLifecycleOwner) {
            viewModel.resetProgress()
            masterPassErrorDialogObserver.showError(it, NavigateBackAction(this))
        }
    }

    private fun registerCard(viewEvent: ViewEvent.SubmitClicked) {
        // The edit text views and the checkbox are passed themselves rather than their text, so
        // registerCard2 reads the card number, CVV and save flag from the views.
        lifecycleScope.launch {
            val result = masterpassManager.registerCard2(
                binding?.cardNumberEt!!,
                viewEvent.month,
                viewEvent.year,
                viewEvent.cardHolderName,
                viewEvent.cardName,
                binding?.cvvEt!!,
                binding?.checkBoxSaveCard!!,
                viewEvent.msisdn
            )
            // Logging and the progress reset happen for every result type before the branch.
            viewModel.logResult(result)
            viewModel.resetProgress()
            when (result) {
                is InternalFailure -> {
                    logRegisterError(result)
                }
                is ServiceFailure -> {
                    viewModel.onRegisterCardResult(result)
                }
                is Success -> {
                    onRegisterCardDone(result)
                }
                is VerifyUser -> {
                    // Its result listener forwards the verification bundle as the refresh result.
                    showServiceResult(result.result, LINK_CARD_REQUEST_KEY)
                }
            }
        }
    }

    private fun logRegisterError(result: InternalFailure<RegisterCardResult>) {
        // A null message still shows the dialog, with an empty message.
        showErrorDialog(result.message ?: "")
        FirebaseCrashlytics.getInstance().apply {
            // Gives a log line such as "SaveCreditCardFragment = <code> - <message>". The
            // exception recorded after it is a fixed, newly created one, so the log line is what
            // carries the code.
            val logMessage = "${SaveCreditCardFragment::class.java.simpleName} = ${result.code} - ${result.message}"
            log(logMessage)
            recordException(IllegalStateException("MP-SDK Hatası oluştu."))
        }
    }

    private fun onRegisterCardDone(result: Success<RegisterCardResult>) {
        navigator.onAddCardSuccess()
    }

    /**
     * Without a service result, verification can't start, so a generic try-again error is shown
     * instead. Otherwise the view model's current save mode goes to the verification screen.
     */
    private fun showServiceResult(result: ServiceResult?, requestCode: String) {
        if (result == null) {
            val message = getString(R.string.errorTryAgain)
            showErrorDialog(message)
        } else {
            navigator.showVerification(
                responseCode = result.responseCode,
                listenerKey = requestCode,
                cardSaveMode = viewModel.cardSaveMode
            )
        }
    }

    private fun registerFragmentResultListeners() {
        // Listening on childFragmentManager means that only results set on this fragment's child
        // manager under these keys arrive here.
        childFragmentManager.setFragmentResultListener(
            LINK_CARD_REQUEST_KEY,
            viewLifecycleOwner
        ) { key: String, bundle: Bundle ->
            sendRefreshCardsResult(bundle)
        }

        childFragmentManager.setFragmentResultListener(
            UPDATE_USER_REQUEST_KEY,
            viewLifecycleOwner
        ) { key: String, bundle: Bundle ->
            viewModel.updateUser()
        }

        childFragmentManager.setFragmentResultListener(LINK_REQUEST_KEY, viewLifecycleOwner) { key: String, bundle: Bundle ->
            viewModel.linkCard()
        }
    }

    private fun observeInputFocus() {
        // Expire Month
        viewModel.validator.submitEvent.observe(viewLifecycleOwner) {
            // hide keyboard
            keyboardUtil.hideKeyboard()
            // clear focus at activity's currentfocus
            requireActivity().currentFocus?.clearFocus()
            // show expire month AutoComplete dropdown.
            binding?.expireMonthAutoCompleteText?.showDropDown()
        }
        // Expire Year
        viewModel.validator.monthChanged.observe(viewLifecycleOwner) {
            keyboardUtil.hideKeyboard()
            requireActivity().currentFocus?.clearFocus()
            // show expire year AutoComplete dropdown.
            binding?.expireYearAutoCompleteText?.showDropDown()
        }
        // CVV
        viewModel.validator.yearChanged.observe(viewLifecycleOwner) {
            binding?.cvvInput?.requestFocus()
            // The keyboard is shown for the CVV field, unlike the two dropdown steps, which hide
            // it.
            binding?.cvvEt?.showKeyboard()
        }
    }

    private fun sendRefreshCardsResult(bundle: Bundle = Bundle()) {
        // The default empty bundle serves DoneEvent. A verification bundle is reused, and any
        // "msisdn" entry it has is overwritten with the manager's user id.
        bundle.putString("msisdn", masterpassManager.getUserId())
        // The result goes to this fragment's parent manager under "refresh_cards_request_key", and
        // isHidable then closes the screen unless loading is set.
        setFragmentResult("refresh_cards_request_key", bundle)
        isHidable()
    }

    private fun prepareFocusOnResume() {
        // Focus moves across the fields in order and ends on the name field, and both expiry
        // dropdowns are closed.
        binding?.cardNumberEt?.requestFocus()
        binding?.cvvInput?.requestFocus()
        binding?.nameInputEt?.requestFocus()
        binding?.expireMonthAutoCompleteText?.dismissDropDown()
        binding?.expireYearAutoCompleteText?.dismissDropDown()
        // clear input errors shortly after the focus changes
        handler.postDelayed({
            binding?.cardNumberInput?.error = null
            binding?.cvvInput?.error = null
        }, 100)
    }

    private fun showErrorDialog(message: String) {
        // The lambda configures the dialog that DialogHelper creates, setting only its message.
        dialogHelper.showErrorDialog(requireContext()) {
            setMessage(message)
        }
    }

    private fun showInfoDialog(message: String) {
        dialogHelper.showInfoDialog(requireContext()) {
            setMessage(message)
        }
    }

    companion object {
        /**
         * Returns a bare instance, and the caller still has to set viewModel before the view is
         * created.
         */
        fun create(): SaveCreditCardFragment {
            return SaveCreditCardFragment()
        }

        /**
         * Each key is used both as the listenerKey given to showVerification and as the key of the
         * matching child result listener, so the two uses must stay identical.
         */
        private const val UPDATE_USER_REQUEST_KEY = "update_user_key"
        private const val LINK_REQUEST_KEY = "link_request_key"
        private const val LINK_CARD_REQUEST_KEY = "link_card_request_key"
    }
}
