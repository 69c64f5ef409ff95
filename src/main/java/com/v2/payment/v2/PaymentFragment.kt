/*
 * Drives the checkout payment screen. It inflates one data-bound layout, hands every injected view
 * model to it, and turns the view models' one-off events into navigation, dialogs, keyboard and
 * focus changes. The work runs in a fixed order. onCreateView binds the models and wires the
 * card-field listeners, the link-card button, the fragment-result listeners and the toolbar.
 * onViewCreated then subscribes to LiveData and flows scoped to viewLifecycleOwner. Results from
 * child screens come back through FragmentManager request keys into paymentAddressViewModel,
 * masterpassViewModel or a new pay() call, and onDestroyView releases the binding and any queued
 * handler work.
 */
package com.v2.payment.v2

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResultListener

import app.KeyboardHelper
import app.elmemex.AddressData
import app.binding.views.setVisible
import app.config.features.AppConfig
import app.coroutines.subscribe
import app.cvc.ui.InfoDialogHandler
import app.factory.payment.ExtraInfoDialogNavigator
import app.factory.payment.PaymentDeliveryViewModel
import app.fragmentArgumentDelegate
import checkout.guest.viewmodel.GuestAddressData
import app.injection.payment.MasterpassDialogHelper
import app.injection.payment.MasterpassErrorHandler
import app.injection.payment.PayDialogHelper
import app.injection.payment.PaymentMasterpassViewModel
import app.injection.payment.RegisterLinkDialogHelper
import app.masterpass.di.ClearFocusOnClickListener
import app.masterpass.di.CreditCardViewModel
import app.masterpass.di.HideKeyboardOnTouchListener
import app.payment.alternative.AlternativePaymentViewModel
import app.payment.cardinfo.RegisteredCardsViewModel
import app.payment.contract.PaymentContractViewModel
import app.payment.di4.PaymentCellsViewModel
import app.payment.inject2.MasterpassOtpDialogLauncher
import app.payment.inject2.PaymentErrorHandler
import app.payment.inject2.PaymentViewModel
import app.payment.stickyprice.StickyPriceViewModel
import app.providers.submit.IdentityRequirementViewModel2
import app.ui.extensions.setDebouncedClickListener
import app.wallet.InstallmentViewModel

import com.elrino.R
import com.elrino.databinding.NewCreditCardBinding
import com.elrino.databinding.PaymentBinding
import com.elrino.view.GGMainActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.obvevex.connection.responseclasses.BaseKeyValueInfoType
import com.obvevex.connection.responseclasses.ClsAddress
import com.v2.base.GGDaggerBaseFragment
import com.v2.payment.basket.model.ExtraInfo
import com.v2.payment.guest.GuestAddressFragment
import com.v2.payment.v2.address.addresslist.PaymentAddressListBottomSheetFragment
import com.v2.payment.v2.contract.detail.PaymentContractDetailFragment
import com.v2.payment.v2.contract.detail.data.PaymentContractDetailFragmentData
import app.payment.billing2.BillingInfoResult
import com.v2.ui.profile.address.AddressFragment
import app.masterpass4.ErrorResultHandler
import com.v2.ui.webview.UrlWebViewFragment
import com.v2.util.UserLoginManager

import extensions.showKeyboard

import javax.inject.Inject

import masterpass.MasterpassPaymentViewModel

import datasource.MutableContent

import navigation2.TabHelper

import payment.address.PaymentAddressViewModel
import payment.cardpoint.CardPointViewModel
import payment.checkout2.PaymentPromotionViewModel
import payment.ordersummary.OrderSummaryViewModel
import payment.promotion.PromotionDefinePresenter

import shipping.info.ShippingInfoDialogHelper

class PaymentFragment : GGDaggerBaseFragment() {

    /**
     * Read and written through fragmentArgumentDelegate; newInstance sets it, and the pay-error
     * logging in observeViewModels reads orderCode from it.
     */
    var paymentFragmentData: PaymentFragmentData by fragmentArgumentDelegate()

    /**
     * Non-null only between onCreateView and onDestroyView; the observers that dereference it with
     * !! are registered on viewLifecycleOwner, so they stop before it is cleared.
     */
    var binding: PaymentBinding? = null

    @Inject
    lateinit var paymentViewModel: PaymentViewModel

    @Inject
    lateinit var genericViewViewModel: PaymentCellsViewModel

    @Inject
    lateinit var cardPointViewModel: CardPointViewModel

    @Inject
    lateinit var identityRequirementViewModel: IdentityRequirementViewModel2

    @Inject
    lateinit var extraInfoDialogNavigator: ExtraInfoDialogNavigator

    @Inject
    lateinit var installmentViewModel: InstallmentViewModel

    @Inject
    lateinit var cardInfoViewModel: RegisteredCardsViewModel

    @Inject
    lateinit var masterpassTermsOfUseViewModel: MasterpassPaymentViewModel

    @Inject
    lateinit var alternativePaymentViewModel: AlternativePaymentViewModel

    @Inject
    lateinit var paymentAddressViewModel: PaymentAddressViewModel

    @Inject
    lateinit var orderSummaryViewModel: OrderSummaryViewModel

    @Inject
    lateinit var newCreditCardViewModel: CreditCardViewModel

    /**
     * Passed as the observer itself for both newCreditCardViewModel.submitEvent and
     * cardInfoViewModel.eventTrigger.
     */
    @Inject
    lateinit var securityCodeInfoClickObserver: InfoDialogHandler

    @Inject
    lateinit var infoDialogHandler: InfoDialogHandler

    @Inject
    lateinit var keyboardUtil: KeyboardHelper

    @Inject
    lateinit var expireDateTouchListener: HideKeyboardOnTouchListener

    @Inject
    lateinit var expireDateEndIconClickListener: ClearFocusOnClickListener

    @Inject
    lateinit var promotionSelectionViewModel: PaymentPromotionViewModel

    @Inject
    lateinit var promotionDefineViewModel: PromotionDefinePresenter

    @Inject
    lateinit var stickyViewModel: StickyPriceViewModel

    @Inject
    lateinit var paymentContractViewModel: PaymentContractViewModel

    @Inject
    lateinit var deliveryInfoViewModel: PaymentDeliveryViewModel

    @Inject
    lateinit var paymentErrorDialogController: PaymentErrorHandler

    @Inject
    lateinit var masterpassViewModel: PaymentMasterpassViewModel

    @Inject
    lateinit var masterPassErrorDialogObserver: ErrorResultHandler

    @Inject
    lateinit var paymentMasterpassListCardDialogObserver: MasterpassErrorHandler

    @Inject
    lateinit var paymentMasterpassPayAddUserDialogObserver: PayDialogHelper

    @Inject
    lateinit var paymentMasterpassHasAlreadyAccountObserver: RegisterLinkDialogHelper

    @Inject
    lateinit var paymentMasterpassAddSameCardObserver: MasterpassDialogHelper

    @Inject
    lateinit var paymentFragmentNavigator: MasterpassOtpDialogLauncher

    /**
     * JvmSuppressWildcards keeps the Java signature as MutableContent<Boolean> rather than a
     * wildcard type, so the injected field matches the provided type exactly; observeViewModels
     * reads it to decide on showing terms and requesting a token.
     */
    @Inject
    lateinit var masterPassEligibilityInfoEvent:
            @JvmSuppressWildcards MutableContent<Boolean>

    /**
     * Bound to the main looper so the delayed error clearing posted by focusCardFields runs on the
     * UI thread; onDestroyView drops anything still queued.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    companion object {

        // Sets the argument data on a fresh instance before returning it, so the data is in place
        // before the fragment is attached and any callback reads it.
        fun newInstance(paymentFragmentData: PaymentFragmentData): PaymentFragment {
            val fragment = PaymentFragment()
            fragment.paymentFragmentData = paymentFragmentData
            return fragment
        }
    }

    /**
     * Feeds each registeredFlagState emission back into masterpassViewModel through
     * reportRegisteredChange.
     */
    private fun linkCardVisibilityObserver(isVisible: Boolean) {
        masterpassViewModel.reportRegisteredChange(isVisible)
    }

    /**
     * Only an exact true in registeredFlagFlow opens the add-user link dialog. A false or null
     * value starts linking with GET_CARDS, the same action type that refreshCardsAfterUserUpdate
     * compares currentAction against.
     */
    private fun linkCard() {
        if (masterpassViewModel.registeredFlagFlow.value == true) {
            paymentMasterpassListCardDialogObserver.showAddUserLinkCardDialog()
        } else {
            masterpassViewModel.startLinkCard(PaymentMasterpassViewModel.ActionType.GET_CARDS)
        }
    }

    /**
     * Registers most request keys on childFragmentManager and, when it exists, also on
     * ggFragmentManager.currentChildFragmentManager. A result is then handled whichever of the two
     * managers the sending screen posts it to. Every listener except alternative_app_dismiss is
     * tied to viewLifecycleOwner and goes away with the view.
     */
    private fun handleFragmentResults() {
        with(childFragmentManager) {
            setFragmentResultListener(
                "address_list",
                viewLifecycleOwner
            ) { _, bundle ->
                if (bundle.getBoolean("current_address_changed")) {
                    // The address list reports an id only when current_address_changed is true;
                    // otherwise the result is ignored and the current selection stays.
                    val newAddressId = bundle.getInt("changed_address_id")
                    paymentAddressViewModel.selectAddress(newAddressId)
                }
            }
        }

        childFragmentManager.setFragmentResultListener(
            "request_key_payment_address",
            viewLifecycleOwner
        ) { _, bundle ->
            val newAddressId = bundle.getInt("new_address_id")
            // getInt returns 0 when new_address_id is missing, and that 0 is passed to
            // selectAddress unchanged.
            paymentAddressViewModel.selectAddress(newAddressId)
        }
        ggFragmentManager.currentChildFragmentManager
            ?.setFragmentResultListener(
                "request_key_payment_address",
                viewLifecycleOwner
            ) { _, bundle ->
                val newAddressId = bundle.getInt("new_address_id")
                paymentAddressViewModel.selectAddress(newAddressId)
            }

        // The ktx extension registers on parentFragmentManager with this fragment as lifecycle
        // owner. A dismiss runs the same back logic as the toolbar, and the Boolean that isHidable
        // returns is discarded.
        setFragmentResultListener("alternative_app_dismiss") { _, _ ->
            isHidable()
        }

        // refresh_cards_request_key and update_user_key both lead to refreshCardsAfterUserUpdate,
        // so either result rechecks status or retries the payment, depending on currentAction.
        childFragmentManager.setFragmentResultListener("refresh_cards_request_key", viewLifecycleOwner) { _, _ ->
            refreshCardsAfterUserUpdate()
        }
        ggFragmentManager.currentChildFragmentManager
            ?.setFragmentResultListener("refresh_cards_request_key", viewLifecycleOwner) { _, _ ->
                refreshCardsAfterUserUpdate()
            }

        childFragmentManager.setFragmentResultListener("update_user_key", viewLifecycleOwner) { _, _ ->
            refreshCardsAfterUserUpdate()
        }
        ggFragmentManager.currentChildFragmentManager
            ?.setFragmentResultListener("update_user_key", viewLifecycleOwner) { _, _ ->
                refreshCardsAfterUserUpdate()
            }
    }

    /**
     * Clears the whole back stack before switching to the basket tab. The host must be
     * GGMainActivity here, whereas onResume checks the type first.
     */
    private fun openBasketTab() {
        ggFragmentManager.clearBackStack()
        (activity as GGMainActivity).selectTabWithState(TabHelper.Tab.TAB_BASKET)
    }

    /**
     * Picks the guest form only when an address is given and the user is not logged in. Every
     * other case opens AddressFragment with selectedAddress copied into AddressData. Example:
     * AddAddress calls this with no argument, so && short-circuits before isLoggedIn is checked,
     * and AddressFragment gets address = null.
     */
    private fun openAddressPage(selectedAddress: ClsAddress? = null) {
        val addressFragment = if (selectedAddress != null && UserLoginManager.isLoggedIn().not()) {
            GuestAddressFragment.newInstance (
                    GuestAddressData().apply {
                        this.isSingleCheckout = true
                        this.isEdit = true
                        this.calledFrom = 4
                    }
                )
        } else {
            AddressFragment.create (
                    AddressData().apply {
                        this.isChecked = true
                        this.index = 1
                        reset(8)
                        this.address = selectedAddress
                    }
                )
        }
        // Pushed with a back stack entry so that back returns to the payment screen.
        ggFragmentManager.showFragmentWithBackStack(addressFragment)
    }

    /**
     * Connects the new-card form view model to the card input views in the current binding. Each
     * focus event moves focus or the keyboard, and a valid form state immediately asks
     * cardInfoViewModel to add the card.
     */
    private fun observeCardInputs() {
        newCreditCardViewModel.submitEvent.observe(viewLifecycleOwner, securityCodeInfoClickObserver)
        val cardForm = binding!!.fragmentPaymentLayoutCardInfo.cardInfoLayoutInput
        newCreditCardViewModel.securityCodeFocusEvent.observe(viewLifecycleOwner) {
            cardForm.layoutNewCreditCardTextInputLayoutSecurityCode.requestFocus()
            cardForm.layoutNewCreditCardTextInputLayoutSecurityCode.editText?.showKeyboard()
        }

        // The keyboard is hidden and current focus is dropped before the month list opens;
        // expiryFocusEvent does the same for the year list.
        newCreditCardViewModel.cardNumberFocusEvent.observe(viewLifecycleOwner) {
            keyboardUtil.hideKeyboard()
            requireActivity().currentFocus?.clearFocus()
            cardForm.layoutNewCreditCardAutoCompleteTextViewMonthSelection.showDropDown()
        }

        newCreditCardViewModel.expiryFocusEvent.observe(viewLifecycleOwner) {
            keyboardUtil.hideKeyboard()
            requireActivity().currentFocus?.clearFocus()
            cardForm.layoutNewCreditCardAutoCompleteTextViewYearSelection.showDropDown()
        }

        // Only true emissions act; a false state leaves the card unsubmitted.
        newCreditCardViewModel.getFormValidState().observe(viewLifecycleOwner) { isValid ->
            if (isValid) {
                cardInfoViewModel.onCardAddRequested()
            }
        }
    }

    /**
     * Both error variants carry errorMessage and take the same path. Because when is used as a
     * statement here, any other BillingInfoResult subtype is ignored.
     */
    private fun billingInfoErrorObserver(error: BillingInfoResult) {
        when (error) {
            is BillingInfoResult.BillingInfoServiceError -> {
                val message = error.errorMessage
                handleInfoMessage(message)
            }
            is BillingInfoResult.BillingInfoResponseError -> {
                val message = error.errorMessage
                handleInfoMessage(message)
            }
        }
    }

    /**
     * A null or empty message returns before clearError, so the identity error state is left as it
     * is. Otherwise the error is cleared and the text is shown as a warning dialog.
     */
    private fun handleInfoMessage(message: String?) {
        if (message.isNullOrEmpty()) return
        identityRequirementViewModel.clearError()
        showWarning(message)
    }

    private fun setupToolbar() {
        // The toolbar's back arrow uses isHidable, which clears the back stack only while paying
        // is not enabled.
        binding?.toolbar?.setNavigationOnClickListener { isHidable() }
    }

    /**
     * Shown on childFragmentManager, the same manager that holds the address_list result listener,
     * with the class's simple name as the tag.
     */
    private fun showAddressListSheet(addressId: Int) {
        PaymentAddressListBottomSheetFragment
            .newInstance(addressId)
            .show(
                childFragmentManager,
                PaymentAddressListBottomSheetFragment::class.java.simpleName
            )
    }

    /**
     * Builds a new ShippingInfoDialogHelper on each call, using the main fragment manager.
     * resolveAction maps the key, which may be null, to an action that runs at once.
     */
    private fun showKeyValueInfo(key : BaseKeyValueInfoType?) {
        ShippingInfoDialogHelper(
            ggFragmentManager.mainFragmentManager,
            requireContext()
        ).resolveAction(key).invoke()
    }

    /**
     * The month and year fields share one touch listener and one end-icon listener, so both expiry
     * pickers react the same way.
     */
    private fun setupCardInputInteractions(binding: PaymentBinding) {
        binding.fragmentPaymentLayoutCardInfo.cardInfoLayoutInput.run {
            layoutNewCreditCardAutoCompleteTextViewMonthSelection
                .addTouchListener(expireDateTouchListener)

            layoutNewCreditCardTextInputLayoutMonthSelection
                .setEndIconListener(expireDateEndIconClickListener)

            layoutNewCreditCardAutoCompleteTextViewYearSelection
                .addTouchListener(expireDateTouchListener)

            layoutNewCreditCardTextInputLayoutYearSelection
                .setEndIconListener(expireDateEndIconClickListener)
        }
    }

    /**
     * Opens a fixed terms page in a web view on the back stack; the event payload plays no part in
     * choosing the page.
     */
    private fun openMasterpassTermsOfUse(paymentType: Any) {
        val termsFragment = UrlWebViewFragment.newInstance(
            Uri.parse("https://www.masterpassturkiye.com/TermsAndConditions.aspx")
        )
        ggFragmentManager.showFragmentWithBackStack(termsFragment)
    }

    /**
     * Sets terms acceptance back to false; refreshCardsAfterUserUpdate calls this right before
     * retrying pay().
     */
    private fun resetMasterpassTermsAgreement() {
        masterpassTermsOfUseViewModel.setTermsAccepted(false)
    }

    private fun openPaymentContractDetail(detailFragmentData: PaymentContractDetailFragmentData) {
        ggFragmentManager.showFragmentWithBackStack(
            PaymentContractDetailFragment.newInstance(detailFragmentData)
        )
    }

    /**
     * Events that are not ExtraInfo are dropped without any feedback.
     */
    private fun extraInfoObserver(input: Any) {
        if (input is ExtraInfo) extraInfoDialogNavigator.showExtraInfo(input)
    }

    /**
     * Moves focus onto the card input, then into and out of the name field, and forces the
     * full-name validator to run. It then posts a job that wipes the error text on the card number
     * and name layouts 300 ms later. Because that job runs after the focus changes and isValid()
     * have finished on the main thread, those two fields end without a visible error.
     */
    private fun focusCardFields() {
        val formView = binding?.fragmentPaymentLayoutCardInfo
            ?.cardInfoLayoutInput
        formView?.layoutNewCreditCardCardInputView?.requestFocus()
        formView?.nameSurnameEdt?.run {
            requestFocus()
            clearFocus()
        }
        newCreditCardViewModel.fullNameValidator.isValid()
        mainHandler.postDelayed(
            { formView?.clearInputErrors() },
            300L
        )
    }

    /**
     * Only the card number and name layouts are cleared; security code and expiry errors stay.
     */
    private fun NewCreditCardBinding.clearInputErrors() {
        layoutNewCreditCardTextInputLayoutCardNumber.error=null
        layoutNewCreditCardTextInputLayoutNameSurname.error=null
    }

    /**
     * Null or empty text shows nothing; otherwise the R.string.warning resource becomes the dialog
     * title.
     */
    private fun showWarning(message: String?) {
        if (message.isNullOrEmpty()) {
            return
        }
        val info = ExtraInfo(resources.getString(R.string.warning), message)
        extraInfoDialogNavigator.showExtraInfo(info)
    }

    /**
     * Registers every view model observer. It is called from onViewCreated, after onCreateView has
     * set binding, which the card form and card title observers dereference.
     */
    private fun observeViewModels() {
        observeCardInputs()
        observeIdentityRequirements()

        cardInfoViewModel.eventTrigger.observe(viewLifecycleOwner, securityCodeInfoClickObserver)
        // Only false hides the keyboard and clears focus; true emissions do nothing here.
        cardInfoViewModel.noPaymentTypeSelected.observe(viewLifecycleOwner) {
            if (!it) {
                keyboardUtil.hideKeyboard()
                requireActivity().currentFocus?.clearFocus()
            }
        }

        masterpassTermsOfUseViewModel.openTermsOfUseEvent.observe(viewLifecycleOwner) {
            openMasterpassTermsOfUse(it)
        }

        // Each event maps to one screen action. OpenAddressList is matched by type because it
        // carries the current id; the other events are matched by equality.
        paymentAddressViewModel.events.observe(viewLifecycleOwner) { event ->
            when {
                event is PaymentAddressViewModel.AddressViewEvent.OpenAddressList ->
                    showAddressListSheet(event.currentAddressId)
                event == PaymentAddressViewModel.AddressViewEvent.AddAddress ->
                    openAddressPage()
                // EditAddress needs addressStateLiveData to hold a value, because !! throws on
                // null.
                event == PaymentAddressViewModel.AddressViewEvent.EditAddress ->
                    openAddressPage(paymentAddressViewModel.addressStateLiveData.value!!.addressDetail)
                event == PaymentAddressViewModel.AddressViewEvent.NavigateBack ->
                    openBasketTab()
            }
        }

        paymentContractViewModel.contractDetailEvent.observe(viewLifecycleOwner) { payload ->
            openPaymentContractDetail(payload)
        }

        orderSummaryViewModel.actionEvents.observe(viewLifecycleOwner) {
            if (it is OrderSummaryViewModel.Action.OpenCargoDetail) {
                showKeyValueInfo(it.info)
            }
        }

        // Each pay error is logged with the order code and message, then recorded in Crashlytics
        // as a non-fatal IllegalStateException before the dialog appears. A null message falls
        // back to R.string.errorPayment.
        paymentViewModel.payActionError.observe(viewLifecycleOwner) {
            FirebaseCrashlytics.getInstance().log(
                "PaymentFragment orderCode = ${paymentFragmentData.orderCode}"
            )
            FirebaseCrashlytics.getInstance().log("PaymentFragment payActionError = $it")
            FirebaseCrashlytics.getInstance().recordException(IllegalStateException())
            paymentErrorDialogController
                .showErrorMessage(
                    it ?: getString(R.string.errorPayment)
                )
        }

        paymentViewModel.payMasterpassAddUser.observe(viewLifecycleOwner) {
            paymentMasterpassPayAddUserDialogObserver.showPayLinkDialog()
        }

        paymentViewModel.payMasterpassAlreadyHasAccount.observe(viewLifecycleOwner) {
            paymentMasterpassHasAlreadyAccountObserver.showRegisterRequiresLinkDialog()
        }

        paymentViewModel.payMasterpassAddSameCard.observe(viewLifecycleOwner) {
            paymentMasterpassAddSameCardObserver.onCardAddRequested()
        }

        // Any cardsFlow emission, whatever its content, makes the card info title visible.
        masterpassViewModel.cardsFlow.subscribe(viewLifecycleOwner) {
            setVisible(binding!!.fragmentPaymentLayoutCardInfo.cardInfoTitleTxt, true)
        }
        paymentViewModel.paymentResponseError.observe(viewLifecycleOwner) {
            paymentErrorDialogController.showPaymentError(it)
        }
        masterpassViewModel.paymentResultFlow.subscribe(viewLifecycleOwner) {
            masterPassErrorDialogObserver.showError(it)
        }
        // linkCardResultFlow and updateUserResultFlow must not emit null, since the !! on each
        // value throws if they do.
        masterpassViewModel.linkCardResultFlow.subscribe(viewLifecycleOwner) {
            paymentFragmentNavigator.handleCardRefreshResult(it!!)
        }
        // A null status counts as false. canShowTerms needs both a true status and the feature
        // flag, but the token request depends on the status alone. Example: status true with the
        // flag off sets masterpassChecking to false and still calls requestToken().
        masterPassEligibilityInfoEvent.observe(viewLifecycleOwner) { status ->
            val hasInfo = status ?: false
            val canShowTerms = hasInfo && AppConfig.FeatureFlags.isEnabled()
            masterpassTermsOfUseViewModel.masterpassChecking.value = canShowTerms
            if (status == true) {
                masterpassViewModel.requestToken()
            }
        }
        masterpassViewModel.tokenStateFlow.subscribe(viewLifecycleOwner) {
            paymentMasterpassListCardDialogObserver.handleResult(it)
        }
        masterpassViewModel.updateUserResultFlow.subscribe(viewLifecycleOwner) {
            paymentFragmentNavigator.handleCardUpdateResult(it!!)
        }
        masterpassViewModel.registeredFlagState.subscribe(viewLifecycleOwner) {
            linkCardVisibilityObserver(it)
        }
    }

    /**
     * When currentAction is GET_CARDS, the action linkCard's fallback starts with, only
     * checkStatus() runs. Any other action resets terms acceptance and calls pay() again.
     */
    private fun refreshCardsAfterUserUpdate() {
        if (masterpassViewModel.currentAction == PaymentMasterpassViewModel.ActionType.GET_CARDS) {
            masterpassViewModel.checkStatus()
        } else {
            resetMasterpassTermsAgreement()
            paymentViewModel.pay()
        }
    }

    private fun observeIdentityRequirements() {
        identityRequirementViewModel.billingInfoErrorEvent.observe(viewLifecycleOwner) {
            billingInfoErrorObserver(it)
        }
        identityRequirementViewModel.extraInfoEvent.observe(viewLifecycleOwner) {
            extraInfoObserver(it)
        }
    }

    /**
     * Inflates without attaching and sets viewLifecycleOwner so the layout's LiveData follows the
     * view's lifecycle. It passes all view models to the layout before executePendingBindings
     * applies them in one go, and wires listeners and fragment results before returning the root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = PaymentBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.setPaymentViewModel(paymentViewModel)
        binding?.setGenericViewViewModel(genericViewViewModel)
        binding?.setCardPointViewModel(cardPointViewModel)
        binding?.setIdentityRequirementViewModel(identityRequirementViewModel)
        binding?.setInstallmentViewModel(installmentViewModel)
        binding?.setCardInfoViewModel(cardInfoViewModel)
        binding?.setMasterpassTermsOfUseViewModel(masterpassTermsOfUseViewModel)
        binding?.setAlternativePaymentViewModel(alternativePaymentViewModel)
        binding?.setPaymentAddressViewModel(paymentAddressViewModel)
        binding?.setOrderSummaryViewModel(orderSummaryViewModel)
        binding?.setNewCreditCardViewModel(newCreditCardViewModel)
        binding?.setPromotionSelectionViewModel(promotionSelectionViewModel)
        binding?.setPromotionDefineViewModel(promotionDefineViewModel)
        binding?.setStickyViewModel(stickyViewModel)
        binding?.setDeliveryInfoViewModel(deliveryInfoViewModel)
        binding?.setPaymentContractViewModel(paymentContractViewModel)
        binding?.setMasterpassViewModel(masterpassViewModel)
        setupCardInputInteractions(binding!!)
        binding!!.layoutLinkCard.linkCardBtn.setDebouncedClickListener { linkCard() }

        binding?.executePendingBindings()
        handleFragmentResults()
        setupToolbar()

        return binding!!.root
    }

    /**
     * Clearing binding matches the !! uses in observers. Removing all handler messages stops a
     * queued clearInputErrors from touching views that are already gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Hides the bottom navigation each time the screen resumes, but only when the host is
     * GGMainActivity.
     */
    override fun onResume() {
        super.onResume()

        if (activity is GGMainActivity) {
            (activity as GGMainActivity).setBottomNavVisible(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
    }

    /**
     * Always allows hiding, and clears the whole back stack too when payEnabled is false or null.
     * Example: if payEnabled is true, the stack is left as it is and the method only returns true.
     */
    override fun isHidable(): Boolean {
        if (paymentViewModel.payEnabled.value != true)
            ggFragmentManager.clearBackStack()

        return true
    }

    /**
     * Hides the action bar on each ready call; the activity cast uses !!, so it throws when the
     * fragment has no activity.
     */
    override fun onHidableReady() {
        super.onHidableReady()
        (activity as AppCompatActivity?)!!.supportActionBar?.hide()

        setupScreen()

        // Runs after setupScreen whenever the fragment becomes ready to be shown again.
        focusCardFields()
    }
}
