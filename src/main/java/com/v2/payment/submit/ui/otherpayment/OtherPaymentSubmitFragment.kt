/*
 * Payment submit screen for methods other than a credit card. It only inflates its data binding
 * layout with the shared payment view model and the view lifecycle owner, and exposes a separate
 * view wrapper to the base class, which does the rest of the setup in onViewCreated.
 */
package com.v2.payment.submit.ui.otherpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.payment.di.PaymentSubmitViews
import app.payment.screen.PaymentScreenViews
import com.elrino.databinding.OtherBelbeTiaSubmitBinding
import com.v2.payment.submit.ui.BasePaymentSubmitFragment

/**
 * Any kind of payment screen other than credit card.
 */
class OtherPaymentSubmitFragment : BasePaymentSubmitFragment() {

  /**
   * The base class reads its views from this wrapper, so it must be assigned before onViewCreated.
   */
  override val paymentSubmitBinding: PaymentScreenViews
    get() = otherPaymentSubmitBindingWrapper

  /**
   * View wrapper of the operation.
   */
  lateinit var otherPaymentSubmitBindingWrapper: PaymentSubmitViews

  lateinit var binding: OtherBelbeTiaSubmitBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = OtherBelbeTiaSubmitBinding.inflate(inflater, container, false).also {
      it.setLifecycleOwner(viewLifecycleOwner)
      it.setViewModel(paymentSubmitViewModel)
    }
    return binding.root
  }

  companion object {

    fun newInstance(calledFrom: Int, shouldReturnToPaymentMethods: Boolean): OtherPaymentSubmitFragment {
      return OtherPaymentSubmitFragment().apply {
        this.getCalledFrom = calledFrom
        this.shouldReturnToPaymentMethods = shouldReturnToPaymentMethods
      }
    }
  }
}
