/*
 * Builds the pay button label as LiveData. Three boolean conditions are merged with a logical AND,
 * and the result picks the save-and-pay string or the complete string.
 */
package app.payment.stickyprice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ContextResources
import app.cards.di.CardSelectionController
import app.payment.inject2.PaymentMethodSelector
import com.elrino.R
import extensions.mapLiveData
import extensions.mergeSources

class PayButtonTextProvider {
    fun buildPayButtonText(
        masterpassCheckStatus: MutableLiveData<Boolean>,
        resourceHelper: ContextResources,
        selectionController: CardSelectionController,
        paymentTypeSelectionManager: PaymentMethodSelector
    ): LiveData<String> {
        // The reducer ANDs the values, so one false source selects the plain complete label.
        return mergeSources(
            { a, b -> a && b },
            listOf(
                masterpassCheckStatus,
                selectionController.selectedCard.mapLiveData {
                    // True only when no saved card is selected.
                    it == null
                },
                paymentTypeSelectionManager.selectedPaymentType.mapLiveData {
                    // True only when the selected payment type id is 0L.
                    it == 0L
                }
            )
        ).mapLiveData { masterpassChecked: Boolean ->
            val stringRes = if (masterpassChecked) {
                R.string.payment_save_and_pay
            } else {
                R.string.payment_complete
            }
            return@mapLiveData resourceHelper.getString(stringRes)
        }
    }

    companion object
}
