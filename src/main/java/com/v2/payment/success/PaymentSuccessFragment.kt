/*
 * Shows the screen that follows a successful payment. It inflates a data-binding layout, hands
 * eight injected view models to it, and sends each view-model event to an injected presenter or
 * handler. Every lateinit field must be assigned before onCreateView runs, because that method and
 * onViewCreated read them straight away. The binding exists only from onCreateView to
 * onDestroyView. Shared AppState values are reset when the view is created and when the fragment
 * is destroyed. Leaving the screen by the home button, the profile button or the hide path goes
 * through the navigator.
 */
package com.v2.payment.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.AppState
import app.fragmentArgumentDelegate
import app.campaign4.CampaignLiveData
import app.factory.register.PaymentSuccessRegisterPresenter
import app.factory.register.RegisterBannerViewModel
import app.payment.success.SaveCardInfoPresenter
import app.payment.success.SaveCardPhonePresenter
import app.payment.success.SaveCardViewModel
import app.payment.success4.PaymentSuccessProductsViewModel
import app.payment.success6.PaymentSuccessHandler
import app.provider.reporter.PurchaseReportCoordinator
import app.providers.success.PaymentSuccessNavigator
import app.providers.success.PostPaymentViewModel
import basket.extra.BasketInfoViewModel
import com.elrino.databinding.FragmentPaymentSuccessV2Binding
import com.elrino.utils.MivetraManager
import com.v2.base.GGDaggerBaseFragment
import ordersummary.KeyValueInfoClickHandler
import ordersummary.OrderSummaryViewModel
import payment.success.PaymentSuccessPresenter
import payment.success2.LoyaltyStatusViewModel

class PaymentSuccessFragment : GGDaggerBaseFragment() {

    /**
     * These eight view models are handed to the layout in onCreateView; reading any of them before
     * it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var paymentSuccessViewModel: PostPaymentViewModel
    lateinit var paymentSuccessSummaryViewModel: OrderSummaryViewModel
    lateinit var paymentSuccessMessageViewModel: BasketInfoViewModel
    lateinit var paymentSuccessLoyaltyStatusViewModel: LoyaltyStatusViewModel
    lateinit var paymentSuccessSaveCardViewModel: SaveCardViewModel
    lateinit var paymentSuccessProductViewModel: PaymentSuccessProductsViewModel
    lateinit var paymentSuccessDiscountCouponViewModel: CampaignLiveData
    lateinit var paymentSuccessRegistrationInfoViewModel: RegisterBannerViewModel

    /**
     * These receive LiveData emissions through method references in observeViewModels;
     * responseManager is also disposed in onHidableReady.
     */
    lateinit var saveCardClickObserver: SaveCardPhonePresenter
    lateinit var saveCardInfoObserver: SaveCardInfoPresenter
    lateinit var summaryClickObserver: KeyValueInfoClickHandler
    lateinit var registerClickObserver: PaymentSuccessRegisterPresenter
    lateinit var rateAppObserver: PaymentSuccessHandler
    lateinit var errorDialogObserver: PaymentSuccessPresenter
    lateinit var paymentSuccessNavigator: PaymentSuccessNavigator
    lateinit var responseManager: PurchaseReportCoordinator
    /**
     * Nullable because onDestroyView clears it; the click wiring uses safe calls, so it does
     * nothing when no view exists.
     */
    private var binding: FragmentPaymentSuccessV2Binding? = null
    /**
     * Read and written through fragmentArgumentDelegate; newInstance assigns it right after
     * constructing the fragment.
     */
    var paymentSuccessFragmentData: PaymentSuccessFragmentData by fragmentArgumentDelegate()

    companion object {
        fun newInstance(paymentSuccessFragmentData: PaymentSuccessFragmentData): PaymentSuccessFragment {
            return PaymentSuccessFragment().apply {
                this.paymentSuccessFragmentData = paymentSuccessFragmentData
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Hides the bottom navigation container if one exists; nothing in this class makes it
        // visible again.
        bottomNavBarContainer?.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        FragmentPaymentSuccessV2Binding.inflate(inflater, container, false).let {
            binding = it
            with(it) {
                // With the view lifecycle owner set, the binding can observe LiveData exposed by
                // the view models and stops observing when the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                setSuccessViewModel(paymentSuccessViewModel)
                setSuccessSummaryViewModel(paymentSuccessSummaryViewModel)
                setSuccessLoyaltyViewModel(paymentSuccessLoyaltyStatusViewModel)
                setSuccessSaveCardViewModel(paymentSuccessSaveCardViewModel)
                setSuccessMessageViewModel(paymentSuccessMessageViewModel)
                setSuccessProductViewModel(paymentSuccessProductViewModel)
                setSuccessDiscountCoupon(paymentSuccessDiscountCouponViewModel)
                setSuccessRegisterViewModel(paymentSuccessRegistrationInfoViewModel)
            }
            // Since let is inline, this return leaves onCreateView itself.
            return it.root
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared label is cleared only when the fragment is destroyed, not on every view
        // teardown.
        AppState.label = ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view tree from being held while the fragment
        // instance lives on.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Tracking is stopped on every pause; nothing in this class starts it again on resume.
        MivetraManager.getInstance().stopTracking(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs each time the view is created, so returning to this screen resets these shared
        // values again.
        AppState.isReady = false
        AppState.address = null

        // Registered here because the observers are bound to viewLifecycleOwner, which is valid
        // only once a view exists.
        observeViewModels()

        registerGuestRegisterListener()

        binding?.actions?.navigateHome?.setOnClickListener {
            onNavigateHomeClick(it)
        }

        binding?.actions?.navigateProfile?.setOnClickListener {
            onNavigateProfileClick(it)
        }
    }

    private fun observeViewModels() {
        // Every observer is tied to the view lifecycle, so a recreated view gets a fresh set and
        // the old ones are removed rather than piling up.
        paymentSuccessSaveCardViewModel.pendingState.observe(viewLifecycleOwner, saveCardClickObserver::showSaveCardPhoneDialog)

        paymentSuccessViewModel.saveCardInfoVisibilityEvent.observe(viewLifecycleOwner, saveCardInfoObserver::showSaveCardInfoSheet)

        paymentSuccessSummaryViewModel.iconClickEvent.observe(viewLifecycleOwner, summaryClickObserver::handleInfoClick)

        paymentSuccessRegistrationInfoViewModel.eventQueue.observe(viewLifecycleOwner, registerClickObserver::onAnyEvent)

        paymentSuccessViewModel.showGuestRegisterAtOpeningEvent.observe(viewLifecycleOwner, registerClickObserver::onShowRegisterChanged)

        paymentSuccessViewModel.showAppRateEvent.observe(viewLifecycleOwner, rateAppObserver::handleSuccess)

        paymentSuccessViewModel.postPaymentDataResponseEvent.observe(viewLifecycleOwner, responseManager::reportPurchase)

        paymentSuccessViewModel.error.observe(viewLifecycleOwner, errorDialogObserver::showErrorDialog)
    }

    private fun registerGuestRegisterListener() {
        // Only results that child fragments post under this key arrive here; the listener is
        // removed when the view lifecycle ends.
        childFragmentManager.setFragmentResultListener("guest_register_request_key", viewLifecycleOwner) { requestKey, result ->
            onGuestRegisterResult(requestKey, result)
        }
    }

    private fun onGuestRegisterResult(requestKey: String, result: Bundle) {
        // Any result under the key hides the banner; the request key and bundle contents are not
        // read.
        paymentSuccessRegistrationInfoViewModel.hideBanner()
    }

    private fun onNavigateHomeClick(view: View) {
        paymentSuccessNavigator.closeAndGoHome()
    }

    private fun onNavigateProfileClick(view: View) {
        paymentSuccessNavigator.openProfileTab()
    }

    /**
     * Always answers true, after first asking the navigator to close the screen and go home.
     */
    override fun isHidable(): Boolean {
        paymentSuccessNavigator.closeAndGoHome()
        return true
    }

    override fun onHidableReady() {
        super.onHidableReady()
        // The purchase reporter is disposed only after the base class has handled the same
        // callback.
        responseManager.dispose()
    }
}
