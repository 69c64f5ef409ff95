/*
 * Drives a card-entry form by keeping error flags, focus events and display text as LiveData for
 * the view, while the card data itself lives in the repository and in the card-number and
 * security-code helpers. Input callbacks for the name, the card-number focus, the expiry pickers
 * and the field-change listeners clear stale errors and push values into the repository. Some of
 * them also fire a focus trigger to move the user to the next field. validateAll checks the fields
 * only when the card input is visible and credit card is selected. It resets the errors, checks
 * each field, sets the per-field flags and the summary message, and reports one error to
 * analytics. onCleared cancels the repository subscription.
 */
package app.masterpass.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.ContextResources
import app.base.BaseViewModel
import app.config.FieldState
import app.factory.reporting.PaymentAnalyticsReporter
import app.payment.inject2.PaymentFormValidator.PaymentFormError
import app.payment.inject2.PaymentMethodSelector
import app.provider.module.CardValidator
import card.payment.model.NewCreditCardRepository
import com.elrino.R
import datasource.ContentSignal
import datasource.ContentStream
import datasource.ContentTrigger
import extensions.mapLiveData
import extensions.orFalse
import kotlinx.coroutines.launch
import textfilter.NonLetterFilter

class CreditCardViewModel(
    fullNameValidatorController: FieldState<String>,
    fullNameInputFilter: NonLetterFilter,
    val cardInputVisibility: LiveData<Boolean>,
    private val repository: NewCreditCardRepository,
    private val cardInformationHelper: CardValidator,
    private val resourceHelper: ContextResources,
    private val paymentTypeSelectionManager: PaymentMethodSelector,
    private val errorScrollFocusLiveData: MutableLiveData<PaymentFormError>,
    private val paymentAnalyticsHelper: PaymentAnalyticsReporter,
    private val cardNumberInputHelper: CreditCardNumberValidator,
    private val securityCodeInputHelper: SecurityCodeInputHelper
) : BaseViewModel() {

    val fullNameValidator: FieldState<String> = fullNameValidatorController
    val fullNameFilter: NonLetterFilter = fullNameInputFilter

    private val _generalError = MutableLiveData<String?>()
    val generalError: LiveData<String?>
        get() = _generalError

    private val _validationFailed = MutableLiveData(false)
    val validationFailed: LiveData<Boolean>
        get() = _validationFailed

    /**
     * Maps the shared error-focus value to true only when it equals NewCreditCardError. The view
     * therefore scrolls to this form only for its own errors.
     */
    val scrollToError: LiveData<Boolean> =
        errorScrollFocusLiveData.mapLiveData { it == PaymentFormError.NewCreditCardError }

    private val _expiryDateError = MutableLiveData(false)
    val expiryDateError: LiveData<Boolean>
        get() = _expiryDateError

    private val _securityCodeError = MutableLiveData(false)
    val securityCodeError: LiveData<Boolean>
        get() = _securityCodeError

    private val _cardNumberText = MutableLiveData("")
    val cardNumberText: LiveData<String>
        get() = _cardNumberText

    val submitEvent = ContentSignal()

    val cardNumberFocusEvent = ContentTrigger()

    val expiryFocusEvent = ContentTrigger()

    val securityCodeFocusEvent = ContentTrigger()

    /**
     * Each option is passed through Int, so "03" is shown as "3". Positions stay aligned with
     * repository.monthOptions, which selectExpiryMonth indexes by the same position.
     */
    val expiryMonths: List<String>
        get() = repository.monthOptions.map { it.toInt().toString() }
    val expiryYears: List<String>
        get() = repository.yearOptions.map { it.toInt().toString() }

    /**
     * Every read of this getter builds a new mapped LiveData, and a null month becomes an empty
     * string.
     */
    val expiryMonthText: LiveData<String>
        get() = repository.expiryMonth.mapLiveData { it?.toString().orEmpty() }

    val expiryYearText: LiveData<String>
        get() = repository.expiryYear.mapLiveData { it?.toString().orEmpty() }

    val fullNameText: LiveData<String>
        get() = repository.cardholderName

    val hasErrorMessage: LiveData<Boolean>
        get() = _generalError.mapLiveData { !it.isNullOrEmpty() }

    /**
     * The Boolean argument is ignored. The work is launched on viewModelScope, so it runs after
     * the callback returns and stops once the view model is cleared.
     */
    private val securityCodeChangedListener: (Boolean) -> Unit = {
        viewModelScope.launch {
            clearSecurityCodeErrors()
        }
    }

    private val cardNumberChangedListener: (Boolean) -> Unit = {
        viewModelScope.launch {
            onCardNumberChanged(it)
        }
    }

    private fun clearSecurityCodeErrors() {
        _generalError.setValue(null)
        _validationFailed.setValue(false)
        _securityCodeError.setValue(false)
        repository.onInputChanged()
    }

    /**
     * The repository is refreshed first. On gaining focus with no expiry month,
     * cardNumberFocusEvent fires and nothing else happens. On losing focus with an empty card
     * number, the security code and expiry date are cleared, so they do not stay behind without a
     * number.
     */
    private fun onCardNumberChanged(hasFocus: Boolean) {
        repository.refresh()
        if (hasFocus) {
            if (!repository.hasExpiryMonth()) {
                cardNumberFocusEvent.trigger()
                return
            }
        } else {
            if (cardNumberInputHelper.isCardNumberEmpty()) {
                repository.clearSecurityCode()
                repository.clearExpiryDate()
            }
        }
    }

    /**
     * Picks one message in this order: the generic warning when validationFailed is set, then the
     * general error, then the full-name error, then the card-number error. An empty result means
     * nothing is tracked. For example, with a valid name, a bad number and no other error, the
     * card-number error is reported.
     */
    private fun trackValidationError() {
        val contractStorageError =
            when {
                validationFailed.getValue().orFalse() ->
                    resourceHelper.getString(R.string.payment_credit_card_input_warning_message)

                !generalError.getValue().isNullOrEmpty() -> generalError.getValue()

                !fullNameValidator.getErrorMessage().getValue().isNullOrEmpty() ->
                    fullNameValidator.getErrorMessage().getValue()

                !cardNumberInputHelper.isCardNumberValid() ->
                    cardNumberInputHelper.getCardNumberError()

                else -> ""
            }
        if (!contractStorageError.isNullOrEmpty()) {
            paymentAnalyticsHelper.trackCard(contractStorageError)
        }
    }

    /**
     * If both fields are invalid, the combined warning is shown. If only one is invalid, its
     * specific message is shown. If both are valid, a null message clears the general error.
     */
    private fun setCardInputErrors(isCvvValid: Boolean, isDateValid: Boolean) {
        val messageId = when {
            !isCvvValid && !isDateValid -> R.string.payment_credit_card_input_warning_message
            !isCvvValid -> R.string.payment_cvv_empty_message
            !isDateValid -> R.string.enter_valid_expiration_date

            else -> null
        }

        _generalError.setValue(
            if (messageId != null) {
                resourceHelper.getString(messageId)
            } else {
                null
            }
        )
    }

    // True only while every card field is still empty.
    private fun isFormValid(): Boolean {
        val isFullNameEmpty = repository.cardholderName.value.isNullOrEmpty()
        val isCardNumberEmpty = cardNumberInputHelper.isCardNumberEmpty()
        val isSecurityCodeEmpty = securityCodeInputHelper.isSecurityCodeEmpty()
        val isExpiryMonthNull = repository.expiryMonth.value == null
        val isExpiryYearNull = repository.expiryYear.value == null
        return isFullNameEmpty && isCardNumberEmpty && isSecurityCodeEmpty && isExpiryMonthNull && isExpiryYearNull
    }

    fun onFullNameChanged(newFullName: String) {
        _validationFailed.setValue(false)
        repository.onFullNameInput(newFullName)
    }

    /**
     * The card-number error is shown only when the field loses focus; focusing it again clears the
     * text.
     */
    fun onCardNumberFocusChanged(focused: Boolean) {
        _cardNumberText.setValue(if (!focused) cardNumberInputHelper.getCardNumberError() else "")
    }

    private fun clearErrors() {
        _validationFailed.setValue(false)
        _expiryDateError.setValue(false)
        _generalError.setValue(null)
    }

    fun getFormValidState(): ContentStream<Boolean> = repository.validityFlow

    fun submitForm() {
        submitEvent.trigger()
    }

    /**
     * Returns true without any checks while the card input is hidden or another payment method is
     * selected, so those paths are not blocked. A form with every field empty fails early with
     * validationFailed set and skips the per-field checks.
     */
    fun validateAll(): Boolean {
        if (cardInputVisibility.getValue() != true) return true
        if (!paymentTypeSelectionManager.isCreditCardSelected()) return true
        clearErrors()

        if (isFormValid()) {
            _validationFailed.setValue(true)
            trackValidationError()
            return false
        }

        val isFullNameValid = fullNameValidator.isValid()
        // The card-number error text is set here whatever the other fields hold, so the view shows
        // it even when several fields fail together.
        _cardNumberText.setValue(cardNumberInputHelper.getCardNumberError())
        val isCvvValid = securityCodeInputHelper.isSecurityCodeValid()
        _securityCodeError.setValue(!isCvvValid)
        val isDateValid = cardInformationHelper.isExpired(
            repository.expiryMonth.value?.toString(),
            repository.expiryYear.value?.toString()
        )
        _expiryDateError.setValue(!isDateValid)
        setCardInputErrors(isCvvValid = isCvvValid, isDateValid = isDateValid)

        // All four checks must pass. trackValidationError runs after every flag is set, so it
        // reads the new values.
        val result = isFullNameValid &&
            cardNumberInputHelper.isCardNumberValid() &&
            isCvvValid && isDateValid

        trackValidationError()
        return result
    }

    /**
     * month is an index into monthOptions, not a month number, and an out-of-range index throws.
     * Errors are cleared only when the repository accepts the value. If no year is set yet, focus
     * moves to the year picker.
     */
    fun selectExpiryMonth(month: Int) {
        val monthValue = repository.monthOptions[month].toInt()
        if (repository.setExpiryMonth(monthValue)) {
            _expiryDateError.setValue(false)
            _generalError.setValue(null)
            _validationFailed.setValue(false)
            if (!repository.hasExpiryYear()) {
                expiryFocusEvent.trigger()
            }
        }
    }

    /**
     * year is an index into yearOptions. Once the repository accepts the value, errors are cleared
     * and focus always moves on to the security code.
     */
    fun selectExpiryYear(year: Int) {
        val yearValue = repository.yearOptions[year].toInt()
        if (repository.setExpiryYear(yearValue)) {
            _generalError.setValue(null)
            _expiryDateError.setValue(false)
            _validationFailed.setValue(false)
            securityCodeFocusEvent.trigger()
        }
    }

    /**
     * Returns the same stored lambda on every call rather than building a new one.
     */
    fun getCardNumberChangedListener(): (Boolean) -> Unit {
        return cardNumberChangedListener
    }

    fun getSecurityCodeChangedListener(): (Boolean) -> Unit {
        return securityCodeChangedListener
    }

    /**
     * Cancels the repository subscription when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        repository.cancelSubscription()
    }
}
