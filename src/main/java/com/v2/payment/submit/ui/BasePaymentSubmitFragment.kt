/*
 * Base screen for submitting a payment. Subclasses inflate their own layout and expose its views
 * through paymentSubmitBinding, and this class connects those views to the shared payment objects.
 * Every lateinit collaborator must be assigned before onCreate. onCreate attaches the result
 * handler to paymentService. onViewCreated sets the header, the summary info listener and the
 * billing controller, and adds two LiveData observers tied to the view lifecycle. Back handling is
 * delegated to the back handler through isHidable.
 */
package com.v2.payment.submit.ui

import android.os.Bundle
import android.view.View
import app.fragmentArgumentDelegate
import app.payment.billing.BillingInfoDialogController
import app.payment.prepayment.PaymentBackHandler
import app.payment.prepayment.PaymentFeatureGate
import app.payment.screen.PaymentScreenViews
import app.payment.screen.PaymentViewModel
import checkout.payment.PaymentLoadingViewModel
import checkout.payment.SaleContractViewModel
import com.obvevex.rentalin.shopping.SaleContractsFragment
import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment
import com.obvevex.rentalin.shopping.payment.CheckoutReporter
import com.v2.base.GGDaggerBaseFragment
import basket.summary.InfoClickListener
import dependency.PaymentResultHandler
import payment.PaymentService

/**
 * Payment process screen controller.
 */
abstract class BasePaymentSubmitFragment : GGDaggerBaseFragment() {

  /**
   * Screen the payment was opened from.
   */
  var getCalledFrom by fragmentArgumentDelegate<Int>()

  /**
   * Whether to return to the payment methods.
   */
  var shouldReturnToPaymentMethods by fragmentArgumentDelegate<Boolean>()

  /**
   * UI data provider.
   */
  lateinit var paymentSubmitViewModel: PaymentViewModel

  /**
   * ui listener.
   */
  lateinit var keyValueInfoClickListener: InfoClickListener

  /**
   * Payment result listener.
   */
  lateinit var paymentSubmitListener: PaymentResultHandler

  /**
   * Header interactor.
   */
  lateinit var basketDialogActionsManager: BasketDialogContainerFragment.ContainerCallback

  /**
   * User related helper.
   */
  lateinit var userHelper: PaymentFeatureGate

  /**
   * Payment service
   */
  lateinit var paymentService: PaymentService

  /**
   * Payment loading logic.
   */
  lateinit var paymentLoadingViewModel: PaymentLoadingViewModel

  /**
   * Billing info controller.
   */
  lateinit var partialBillingInfoLogicObserver: BillingInfoDialogController

  /**
   * Payment fragment back press handler.
   */
  internal lateinit var paymentSubmitFragmentBackPressHandler: PaymentBackHandler

  /**
   * onViewCreated reads the views through this property. In the subclasses it returns a separately
   * held wrapper, not the binding they inflate, so that wrapper must be set by then.
   */
  abstract val paymentSubmitBinding: PaymentScreenViews

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // paymentService and paymentSubmitListener are both read here. A subclass must assign them
    // before calling super.onCreate, or a lateinit access error is thrown.
    paymentService.attachView(paymentSubmitListener)
  }

  override fun onResume() {
    super.onResume()
    // This runs on every resume, so returning to the screen reports step 1 again, with the
    // availability flag read from userHelper at that moment.
    CheckoutReporter.reportCheckoutStep(1, null, null, userHelper.isAvailable())
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    paymentSubmitBinding.topNavigationView.setViewState(2)
    // The title is a string resource id taken from paymentService, so the header text follows what
    // the service returns.
    basketDialogActionsManager.updateHeader(BasketDialogContainerFragment.HeaderMode.MODE_BACK, resources.getString(paymentService.getPaymentTitleResId()))
    paymentSubmitBinding.basketSummaryView.onBasketSummaryKeyValueInfoClickListener = keyValueInfoClickListener
    // Only a SaleContractDataSuccess opens the sale contracts; any other state, or null, does nothing.
    paymentSubmitViewModel.contractStateLiveData.observe(viewLifecycleOwner) { showSaleContracts(it) }
    // Scroll to the top of the list whenever the price overview changes.
    paymentSubmitViewModel.priceOverviewState.observe(viewLifecycleOwner, {
      // top is the list's offset in its parent's coordinates, and the horizontal scroll position
      // stays at 0.
      val y = paymentSubmitBinding.recyclerView.top
      paymentSubmitBinding.scrollView.smoothScrollTo(0, y)
    })
    partialBillingInfoLogicObserver.bind(paymentSubmitBinding.containerLayout)
  }

  override fun isHidable(): Boolean {
    // The back handler decides using the current fragment manager. requireFragmentManager throws
    // if the fragment is not attached.
    return paymentSubmitFragmentBackPressHandler.handleBack(requireFragmentManager())
  }

  private fun showSaleContracts(saleContractState: SaleContractViewModel.SaleContractState?) {
    // The is check smart-casts the state so saleContractData can be read, and a null state simply
    // fails the check.
    if (saleContractState is SaleContractViewModel.SaleContractState.SaleContractDataSuccess) {
      SaleContractsFragment.newInstance(saleContractState.saleContractData, baseActivity)
    }
  }
}
