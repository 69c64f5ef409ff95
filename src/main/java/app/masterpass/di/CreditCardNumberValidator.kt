/*
 * Wraps the card number field to clear it, test it for emptiness or validity, and build an error
 * message. The field is fetched from the provider on every call.
 */
package app.masterpass.di

import app.ContextResources
import cardtek.masterpass.attributes.MasterPassEditText
import com.elrino.R
import extensions.orFalse
import javax.inject.Provider

class CreditCardNumberValidator(
    private val creditCardMasterPassEditTextProvider: Provider<MasterPassEditText>,
    private val resourceHelper: ContextResources
) {

    fun clearCardNumber() {
        // The safe call makes this a no-op when the provider yields null.
        creditCardMasterPassEditTextProvider.get()?.clear()
    }

    fun isCardNumberEmpty(): Boolean {
        return creditCardMasterPassEditTextProvider.get()?.isEmpty().orFalse()
    }

    fun isCardNumberValid(): Boolean {
        return creditCardMasterPassEditTextProvider.get()?.isValidCreditCardNumber.orFalse()
    }

    fun getCardNumberError(): String {
        // An empty string means no error; otherwise the result is the localized prompt for an
        // invalid card number.
        return if (isCardNumberValid()) {
            ""
        } else {
            resourceHelper.getString(R.string.please_enter_credtcard)
        }
    }
}
