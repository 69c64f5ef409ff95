/*
 * Holds the card entry form state. Each setter clears that field's error message, stores the value
 * in a private MutableLiveData that is exposed read-only, and forwards the value to the
 * CardRepository. The full name passes through an RxJava chain before applyFullName stores it on
 * the main thread. validateCardForm reads the stored values, runs the CardValidator checks and
 * reports the first failure through the error LiveData or a MaterialAlertDialog. It returns true
 * only when every check passes.
 */
package app.checkout.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ContextResources
import app.provider.module.CardValidator
import com.elrino.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import textfilter.NonLetterFilter
import java.util.concurrent.TimeUnit
import javax.inject.Provider

class CardInputViewModel(
    private val repository: CardRepository,
    private val cardInformationHelper: CardValidator,
    private val materialAlertDialogBuilderProvider: Provider<MaterialAlertDialogBuilder>,
    private val resourceHelper: ContextResources,
    threeDSecureRepository: ThreeDSecureRepository,
) : ViewModel() {

    /**
     * Subscription for the pending full-name update; it is replaced on each setFullName call and
     * disposed in onCleared.
     */
    private var disposable: Disposable? = null

    private val _fullName = MutableLiveData<String>()
    val fullName: LiveData<String> get() = _fullName
    private val _cardNumber = MutableLiveData<String>()
    val cardNumber: LiveData<String> get() = _cardNumber
    private val _expireMonth = MutableLiveData<String>()
    val expireMonth: LiveData<String> get() = _expireMonth
    private val _expireYear = MutableLiveData<String>()
    val expireYear: LiveData<String> get() = _expireYear
    private val _securityCode = MutableLiveData<String>()
    val securityCode: LiveData<String> get() = _securityCode

    val threeDSecureLoading: LiveData<Boolean> = threeDSecureRepository.getLoadingState()
    val threeDSecureSaved: MutableLiveData<Boolean> = threeDSecureRepository.getSaveCardState()
    val threeDSecureEnabled: LiveData<Boolean> = threeDSecureRepository.threeDSecureEnabled

    /**
     * Message fields hold text or null and are reset by clearFieldErrors. The *Visible flags are
     * only ever set to true here and are not reset by clearFieldErrors.
     */
    val showEmptyFormError = MutableLiveData<Boolean>()
    val fullNameError = MutableLiveData<String>()
    val fullNameErrorVisible = MutableLiveData<Boolean>()
    val cardNumberError = MutableLiveData<String>()
    val cardNumberErrorVisible = MutableLiveData<Boolean>()
    val expireMonthError = MutableLiveData<String>()
    val expireErrorVisible = MutableLiveData<Boolean>()
    val expireYearError = MutableLiveData<String>()
    val expireYearErrorVisible = MutableLiveData<Boolean>()
    val securityCodeError = MutableLiveData<String>()
    val securityCodeErrorVisible = MutableLiveData<Boolean>()
    val saveCardChecked = MutableLiveData(false)

    val nonLetterFilter: NonLetterFilter by lazy { NonLetterFilter }

    /**
     * Gives the expiry month field a one-space message rather than wording, since the dialog
     * carries the text. Each call gets a builder from the provider.
     */
    private fun showInvalidExpiryDialog() {
        expireMonthError.value = " "
        expireErrorVisible.value = true
        materialAlertDialogBuilderProvider.get().setTitle(R.string.warning).setMessage(R.string.enter_valid_expiration_date)
            .setPositiveButton(R.string.dialogOk, null).show()
    }

    private fun clearFieldErrors() {
        fullNameError.value = null
        cardNumberError.value = null
        expireMonthError.value = null
        expireYearError.value = null
        securityCodeError.value = null
    }

    /**
     * Clears the month error before storing, so an old message does not outlive the edit. The
     * year, card number and security code setters follow the same clear, store and forward order.
     */
    fun setExpireMonth(expireMonth: String) {
        expireMonthError.value = null
        _expireMonth.value = expireMonth;
        repository.setExpireMonth(expireMonth)
    }

    fun setExpireYear(expireYear: String) {
        expireYearError.value = null
        _expireYear.value = expireYear;
        repository.setExpireYear(expireYear)
    }

    fun setFullName(fullName: String) {
        // Drop the pending update so only the latest name is applied after the delay.
        disposable?.dispose()
        // fromCallable emits the captured name once. observeOn delivers it on the main thread,
        // because applyFullName writes LiveData through value, which must be set there.
        disposable = Observable.fromCallable { fullName }
            .debounce(600, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::applyFullName)
    }

    fun setCardNumber(number: String) {
        cardNumberError.value = null
        _cardNumber.value = number
        repository.setNumber(number)
        // A valid number sets saveCardChecked to true, but an invalid number leaves it unchanged,
        // so this method never resets the flag to false.
        if (cardInformationHelper.isValidCardNumber(number)) {
            saveCardChecked.value = true
        }
    }

    fun setSecurityCode(securityCode: String) {
        securityCodeError.value = null
        _securityCode.value = securityCode;
        repository.setSecurityCode(securityCode)
    }

    fun applyFullName(fullName: String) {
        fullNameError.value = null
        _fullName.value = fullName;
        repository.setFullName(fullName);
    }

    /**
     * Checks run in a fixed order and stop at the first failure: name, empty number, blank month,
     * blank year, date, security code, then number validity. For example, a valid name with a
     * blank month stops at the month dialog, even if the number is also invalid.
     */
    fun validateCardForm(): Boolean {
        clearFieldErrors()
        val nameValid = cardInformationHelper.hasValidName(fullName.value)
        val validCardNumber = cardInformationHelper.isValidCardNumber(cardNumber.value)
        val emptyCardNumber: Boolean = cardNumber.value.isNullOrEmpty()
        val validSecCode = cardInformationHelper.isValidSecurityCode(
            cardNumber.value,
            securityCode.value
        )
        // The result of isExpired is treated as meaning the date is acceptable: a true value
        // passes the !validDate check below.
        val validDate = cardInformationHelper.isExpired(
            expireMonth.value, expireYear.value
        )

        // The combined dialog appears only when all four checks fail together. If any one of them
        // passes, the per-field checks below report the error instead.
        if (!nameValid && !validCardNumber && !validSecCode && !validDate) {
            showEmptyFormError.value = true;
            materialAlertDialogBuilderProvider.get().setTitle(R.string.warning)
                .setMessage(R.string.please_enter_credtcard)
                .setPositiveButton(R.string.dialogOk, null).show()
            return false
        }

        if (!nameValid) {
            fullNameError.value =
                resourceHelper.getString(R.string.pleaseEnterNameAndSurname)
            fullNameErrorVisible.value = true
            return false
        }

        // An empty number is reported here, before the expiry checks, whereas a non-empty but
        // invalid number is reported only at the last step.
        if (emptyCardNumber) {
            cardNumberError.value =
                resourceHelper.getString(R.string.please_enter_credtcard)
            cardNumberErrorVisible.value = true
            return false
        }

        if (expireMonth.value.isNullOrBlank()) {
            showInvalidExpiryDialog()
            return false
        }

        if (expireYear.value.isNullOrBlank()) {
            expireYearError.value = " "
            expireYearErrorVisible.value = true
            materialAlertDialogBuilderProvider.get().setTitle(R.string.warning)
                .setMessage(R.string.enter_valid_expiration_date)
                .setPositiveButton(R.string.dialogOk, null).show()
            return false
        }

        // Both expiry fields end up marked, because showInvalidExpiryDialog also sets the month
        // message.
        if (!validDate) {
            expireYearError.value = " "
            showInvalidExpiryDialog()
            return false
        }

        if (!validSecCode) {
            securityCodeError.value = " "
            securityCodeErrorVisible.value = true
            materialAlertDialogBuilderProvider.get().setTitle(R.string.warning)
                .setMessage(R.string.invalidCVCMessage)
                .setPositiveButton(R.string.dialogOk, null).show()
            return false
        }

        if (!validCardNumber) {
            cardNumberError.value =
                resourceHelper.getString(R.string.please_enter_valid_credtcard)
            cardNumberErrorVisible.value = true
            return false
        }

        return true
    }

    /**
     * Disposes any pending name update so that it cannot write to LiveData after the view model is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
