/*
 * MotionLayout that inflates the credit card container layout into itself. In bindViewModel it
 * connects that layout to a CreditCardColorViewModel, then passes the model's
 * creditCardInputViewModel to the nested input view.
 */
package com.v2.payment.submit.view.creditcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.checkout.di.CreditCardColorViewModel
import com.elrino.R
import com.elrino.databinding.CreditCardContainerBinding

class PaymentSubmitCreditCardContainer @JvmOverloads constructor
(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : MotionLayout(context, attrs, defStyle) {

  private val binding : CreditCardContainerBinding

  init {
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.payment_submit_credit_card_container, this, true)
  }

  /**
   * Bind credit card views with main view model.
   *
   * @param lifecycleOwner Lifecycle owner.
   * @param creditCardInputContainerViewModel View model.
   */
  fun bindViewModel(lifecycleOwner: LifecycleOwner, creditCardInputContainerViewModel: CreditCardColorViewModel) {
    binding.setViewModel(creditCardInputContainerViewModel);
    binding.setLifecycleOwner(lifecycleOwner)
    // The nested view gets the same lifecycle owner, so its observers end together with this
    // container's owner.
    binding.creditCardContainerInput.bindViewModel(lifecycleOwner, creditCardInputContainerViewModel.creditCardInputViewModel)
  }
}
