/*
 * Credit card entry view that inflates its layout into itself. Once bindViewModel runs, it turns
 * events from a CardEventsViewModel wrapper into dialogs. The dialog event, and a true
 * saveCardChecked, open the expiry month picker. The error event opens the year picker, and the
 * submit and warning events show the 3D Secure and CVC explanations.
 */
package com.v2.payment.submit.view.creditcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.checkout.di.CardEventsViewModel
import app.checkout.di.CardInputViewModel
import com.elrino.R
import com.elrino.databinding.CreditCardBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import extensions.focusWithKeyboard
import picker.ExpireMonthPicker
import picker.ExpireYearPicker

/**
 * Input container for the credit card.
 */
class CreditCardInputView @JvmOverloads constructor
(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private var binding: CreditCardBinding

  // This is created in bindViewModel, and every picker and callback reads it, so none of them may
  // run before that call.
  lateinit private var internalViewModel: CardEventsViewModel

  init {
    // attachToRoot is true, so the layout's views become children of this ConstraintLayout.
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.creditcard_input_view, this, true)
  }

  private fun showMonthPicker() {
    // The current expiry month, if one is chosen, is checked in the list.
    ExpireMonthPicker(context, internalViewModel.externalViewModel.expireMonth.value, this::onMonthSelected).show()
  }

  private fun onMonthSelected(month: String) {
    internalViewModel.externalViewModel.setExpireMonth(month)
    // The month is stored before fireError is called, so anything that call triggers already sees
    // the new value.
    internalViewModel.fireError()
  }

  private fun showYearPicker() {
    // The current expiry year, if one is chosen, is checked in the list.
    ExpireYearPicker(context, internalViewModel.externalViewModel.expireYear.value, this::onYearSelected)
        .show()
  }

  private fun onYearSelected(year: String) {
    internalViewModel.externalViewModel.setExpireYear(year)
    // Focus and the keyboard move to the security code field 300 ms later, through the view's
    // message queue rather than inside the picker callback.
    postDelayed({ focusSecurityCodeInput() }, 300)
  }

  private fun focusSecurityCodeInput() {
    binding.creditCardViewSecurityCodeInput.focusWithKeyboard()
  }

  private fun onCardValidityChanged(valid: Boolean) {
    // Only true opens the month picker; false does nothing.
    if (valid) {
      showMonthPicker()
    }
  }

  private fun showThreeDSecureInfo() {
    // A null listener on the positive button means the button only closes the dialog.
    MaterialAlertDialogBuilder(context)
        .setTitle(resources.getString(R.string.whatIs3DSecure))
        .setMessage(resources.getString(R.string.threedsecureExplanation))
        .setPositiveButton(R.string.dialogOk, null)
        .show()
  }

  private fun showCvcInfo() {
    MaterialAlertDialogBuilder(context)
        .setTitle(resources.getString(R.string.whatIsCVC))
        .setMessage(resources.getString(R.string.cvcExplanation))
        .setPositiveButton(R.string.dialogOk, null)
        .show()
  }

  fun bindViewModel(viewLifecycleOwner: LifecycleOwner, viewModel: CardInputViewModel) {
    // Each call wraps the given model in a new CardEventsViewModel. The observers below are tied
    // to viewLifecycleOwner and end when that owner is destroyed.
    internalViewModel = CardEventsViewModel(viewModel)
    binding.setLifecycleOwner(viewLifecycleOwner)
    binding.setViewModel(internalViewModel)
    internalViewModel.dialogEvent.observe(viewLifecycleOwner, { showMonthPicker() })
    internalViewModel.errorEvent.observe(viewLifecycleOwner, { showYearPicker() })
    internalViewModel.submitEvent.observe(viewLifecycleOwner, { showThreeDSecureInfo() })
    internalViewModel.warningEvent.observe(viewLifecycleOwner, { showCvcInfo() })
    viewModel.saveCardChecked.observe(viewLifecycleOwner, { onCardValidityChanged(it) })
  }
}
