/*
 * Pulls the card number and security code inputs out of a payment binding obtained through a
 * provider. It also creates the name field state, a no-card-selected flag and a checkbox. The
 * binding is fetched on every input lookup, so each lookup sees the binding available at that
 * moment.
 */
package app.masterpass.di

import android.content.Context
import android.widget.CheckBox
import androidx.lifecycle.LiveData
import app.cards.di.CardSelectionController
import app.config.FieldState
import app.config.NameAndSurnameValidator
import cardtek.masterpass.attributes.MasterPassEditText
import com.elrino.databinding.PaymentBinding
import com.v2.payment.v2.PaymentFragment
import extensions.mapLiveData
import javax.inject.Provider
import textfilter.NonLetterFilter

class PaymentCardViewFactory {

    fun getCardInfoBinding(fragment: PaymentFragment): PaymentBinding {
        // The non-null assertion throws when the fragment has no binding, so this must be called
        // while the fragment's view is bound.
        return fragment.binding!!
    }

    fun getCardNumberInput(bindingProvider: Provider<PaymentBinding>): MasterPassEditText? {
        // A missing binding or layout anywhere along the chain yields null instead of throwing.
        return bindingProvider.get()?.fragmentPaymentLayoutCardInfo?.cardInfoLayoutInput?.layoutNewCreditCardCardInputView
    }

    fun getSecurityCodeInput(bindingProvider: Provider<PaymentBinding>): MasterPassEditText? {
        return bindingProvider.get()
            ?.fragmentPaymentLayoutCardInfo
            ?.cardInfoLayoutInput
            ?.layoutNewCreditCardSecurityCodeInput
    }

    fun getSecurityObject() = NonLetterFilter

    fun createNameSurnameField(nameSurnameValidator: NameAndSurnameValidator): FieldState<String> {
        return FieldState(nameSurnameValidator)
    }

    fun getSelectionState(selectionController: CardSelectionController): LiveData<Boolean> {
        // Emits true while no card is selected and false once selectedCard holds a card.
        return selectionController.selectedCard.mapLiveData { it == null }
    }

    fun createCheckBox(context: Context): CheckBox {
        return CheckBox(context)
    }
}
