/*
 * Turns the MasterPass card input fields into a CreditCard off the main thread. getCreditCard
 * calls fetchCreditCard, which passes the card number field, the given expiry and name, the
 * security code field, the terms checkbox and the current user id to registerAndPurchaseForClient.
 * Only a Success result supplies the card's own number, cvv, expiry and holder name. Any other
 * result builds the card from the caller's month, year and name with an empty number and cvv.
 */
package card.payment.model

import android.widget.CheckBox
import app.checkout.di2.CreditCard
import app.masterpass3.MasterPassManager
import app.provider.module.CardValidator
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.results.RegisterAndPurchaseResult
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Builds a CreditCard from the MasterPass card fields, falling back to the typed expiry date and
 * name when MasterPass gives no card.
 */
class MasterPassCreditCardProvider(
    private val creditCardMasterPassEditTextProvider: Provider<MasterPassEditText>,
    private val securityCodeEditTextProvider: Provider<MasterPassEditText>,
    private val termsAndConditionUnSelectedCheckBox: Provider<CheckBox>,
    private val masterPassManager: MasterPassManager,
    private val creditCardInformationHelper: CardValidator,
) {
    suspend fun getCreditCard(month: Int, year: Int, name: String) = withContext(Dispatchers.Default) {
        val result = fetchCreditCard(month, year, name)
        when (result) {
            // A null result also fails the Success check, so it falls into this branch too.
            !is MasterPassManager.ApiResult.Success -> buildCreditCard(month, year, name, "", "")
            else -> result.value.card.let { buildCreditCard(it.expiryMonth, it.expiryYear, it.cardholderName, it.cardNumber, it.cvv) }
        }
    }

    /**
     * The name goes through normalizeSpaces for the first field and extractSurname for the second.
     * The month is zero-padded to two digits, so 3 becomes "03", while the year is written as a
     * plain number.
     */
    private fun buildCreditCard(month: Int, year: Int, name: String, number: String, cvv: String) = CreditCard(
        creditCardInformationHelper.normalizeSpaces(name),
        creditCardInformationHelper.extractSurname(name),
        number,
        cvv,
        "%02d".format(month),
        year.toString()
    )

    private suspend fun fetchCreditCard(month: Int, year: Int, name: String): MasterPassManager.ApiResult<RegisterAndPurchaseResult>? {
        // If the card number field provider yields null, MasterPass is not called and the result
        // is null.
        return creditCardMasterPassEditTextProvider.get()?.let {
            masterPassManager.registerAndPurchaseForClient(
                cardNumberInput = it,
                expireMonth = month,
                expireYear = year,
                0,
                name,
                0,
                null,
                null,
                "",
                emailInput = "",
                cvvInput = securityCodeEditTextProvider.get(),
                checkBox = termsAndConditionUnSelectedCheckBox.get(),
                userId = masterPassManager.getUserId()
            )
        }
    }
}
