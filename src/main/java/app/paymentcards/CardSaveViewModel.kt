/*
 * Builds a save request from the shared card-input form and submits it. saveCard skips submission
 * while the form's card-number error, read through saveError, matches one of two known resource
 * messages. Otherwise it validates the form and, if the form is valid, passes buildCardRequest's
 * result to the submitter.
 */
package app.paymentcards

import androidx.lifecycle.LiveData
import app.ContextResources
import app.base.BaseViewModel
import app.callback.AppUtils
import app.checkout.di.CardInputViewModel
import app.savedcards.di.CardDetailsSubmitter
import com.elrino.R
import datasource.ContentStream
import savedcards.CreditCardDetails

class CardSaveViewModel constructor(
    private val creditCardInputViewModel: CardInputViewModel,
    val showProgress: LiveData<Boolean>,
    val errorMessage: ContentStream<String>,
    private val resourceHelper: ContextResources,
    private val saveClickListener: CardDetailsSubmitter,
    val initCardSuccess: LiveData<Boolean>
) : BaseViewModel() {

    fun getCreditCardInput() = creditCardInputViewModel

    fun buildCardRequest(): CreditCardDetails {
        // A null name is split as an empty string, and getOrNull leaves the first or last name
        // empty when fewer parts come back.
        val splittedName = AppUtils.splitName(creditCardInputViewModel.fullName.value ?: "")
        // Null fields become empty strings, and the year keeps only its last two characters, so
        // 2027 becomes 27.
        return CreditCardDetails(
            cardNumber = creditCardInputViewModel.cardNumber.value ?: "",
            cardOwnerName = splittedName.getOrNull(0) ?: "",
            cardOwnerSurname = splittedName.getOrNull(1) ?: "",
            cvv = creditCardInputViewModel.securityCode.value ?: "",
            expireYear = creditCardInputViewModel.expireYear.value?.takeLast(2) ?: "",
            expireMonth = creditCardInputViewModel.expireMonth.value ?: ""
        )
    }

    var saveError: String
        get() = creditCardInputViewModel.cardNumberError.value ?: ""
        set(error) {
            creditCardInputViewModel.cardNumberError.value = error
        }

    fun isIgnorableError(error: String) = listOf(
        resourceHelper.getString(R.string.mobil_express_is_debit_message),
        resourceHelper.getString(R.string.mobil_express_card_already_saved)
    ).contains(error)

    fun saveCard() {
        // The ignorable-error check runs first, so validateCardForm is not called while such an
        // error is shown.
        if (!isIgnorableError(saveError) && creditCardInputViewModel.validateCardForm()) {
            saveClickListener.submitCardDetails(buildCardRequest())
        }
    }

}
