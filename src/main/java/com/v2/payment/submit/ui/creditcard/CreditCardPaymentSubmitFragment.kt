/*
 * Credit card version of the payment submit screen. It inflates its own data binding layout and
 * gives it the shared payment view model plus the card selection and bank point holders. The base
 * class gets its views from a separate wrapper. After the base setup in onViewCreated, the card
 * selection container is bound to the color view model.
 */
package com.v2.payment.submit.ui.creditcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.checkout.di.CreditCardColorViewModel
import app.installment.CardInstallmentViewModel
import app.payment.installment.InstallmentViewModelHolder
import app.payment.screen.PaymentScreenViews
import com.elrino.databinding.FragmentCreditCardBelbeTiaSubmitBinding
import com.v2.payment.submit.ui.BasePaymentSubmitFragment
import payment.PaymentService
import payment.submit.di.PaymentSubmitViewProvider

/**
 * Credit card payment screen.
 */
class CreditCardPaymentSubmitFragment : BasePaymentSubmitFragment() {

  /**
   * The base class reads its views from this wrapper, not from binding, so the wrapper must be
   * assigned before onViewCreated.
   */
  override val paymentSubmitBinding: PaymentScreenViews
    get() = creditCardPaymentFragmentBindingWrapper

  /**
   * View model of the credit card input container.
   */
  lateinit var creditCardInputContainerViewModel: CreditCardColorViewModel

  /**
   * Bank point details.
   */
  lateinit var bankPointLiveDataHolder: InstallmentViewModelHolder

  /**
   * Holder of the card selection data.
   */
  lateinit var creditCardSelectionLiveDataHolder: CardInstallmentViewModel

  /**
   * Views of the credit card payment screen.
   */
  lateinit var creditCardPaymentFragmentBindingWrapper: PaymentSubmitViewProvider
  lateinit var binding: FragmentCreditCardBelbeTiaSubmitBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // super.onCreate has already attached this listener to the paymentService field; this call
    // attaches it to the instance returned by PaymentService.getInstance().
    PaymentService.getInstance().attachView(paymentSubmitListener)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentCreditCardBelbeTiaSubmitBinding.inflate(inflater, container, false).also {
      // Without a lifecycle owner, LiveData expressions in the layout would not update the views.
      it.setLifecycleOwner(viewLifecycleOwner)
      it.setViewModel(paymentSubmitViewModel)
    }
    binding.setCreditCardSelectionLiveDataHolder(creditCardSelectionLiveDataHolder)
    binding.setBankPointLiveDataHolder(bankPointLiveDataHolder)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This runs after super.onViewCreated, so the header and the base observers are in place
    // before the card container is bound.
    creditCardPaymentFragmentBindingWrapper.creditCardSelectionContainer.bindViewModel(viewLifecycleOwner, creditCardInputContainerViewModel)
  }

  companion object {
    /**
     * Creates the fragment and stores both values through the delegated properties declared in the
     * base class.
     */
    fun newInstance(calledFrom: Int, shouldReturnToPaymentMethods: Boolean): CreditCardPaymentSubmitFragment {
      return CreditCardPaymentSubmitFragment().apply {
        this.getCalledFrom = calledFrom
        this.shouldReturnToPaymentMethods = shouldReturnToPaymentMethods
      }
    }
  }
}
