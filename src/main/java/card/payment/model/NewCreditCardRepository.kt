/*
 * Holds the state of a new-card form: expiry month, expiry year and cardholder name as LiveData,
 * plus the latest CreditCard built from them. Each setter stores a value only when it differs,
 * then calls notifyCardInputChanged. That method cancels any running job and launches a new one on
 * the main dispatcher, which asks MasterPassCreditCardProvider for a card. A card that differs
 * from the current one replaces creditCard and pushes its validity to validityFlow. Typed names
 * are debounced through an Rx subscription before they reach the same path.
 */
package card.payment.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.checkout.di2.CreditCard
import app.masterpass.di.CreditCardNumberValidator
import app.masterpass.di.SecurityCodeInputHelper
import app.provider.module.CardValidator
import datasource.ContentStream
import datasource.MutableContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.concurrent.TimeUnit

class NewCreditCardRepository(
    private val calendar: Calendar,
    private val creditCardInformationHelper: CardValidator,
    private val cardNumberInputHelper: CreditCardNumberValidator,
    private val securityCodeInputHelper: SecurityCodeInputHelper,
    private val creditCardProvider: MasterPassCreditCardProvider,
    private val masterpassCheckStatus: MutableLiveData<Boolean>,
) {
    private val _expiryMonth = MutableLiveData<Int>()
    val expiryMonth: LiveData<Int> get() = _expiryMonth
    private val _expiryYear = MutableLiveData<Int>()
    val expiryYear: LiveData<Int> get() = _expiryYear
    private var subscription: Disposable? = null
    private var cardJob: Job? = null
    private val _cardholderName = MutableLiveData<String>()
    val cardholderName: LiveData<String> get() = _cardholderName
    /**
     * The expiry strings match what buildCreditCard produces for month 0 and year 0.
     */
    var creditCard = CreditCard("", "", "", "", "00", "0")
    private val _validityFlow = MutableContent<Boolean>()
    val validityFlow: ContentStream<Boolean> get() = _validityFlow
    val monthOptions get() = (1..12).toList()
    /**
     * Seventeen years starting at the injected calendar's year, so year Y gives Y through Y+16.
     */
    val yearOptions get() = calendar.get(Calendar.YEAR).let { it..it + 16 }.toList()

    /**
     * Returns false and triggers nothing when the name is unchanged, and true after storing it and
     * starting a rebuild.
     */
    private fun updateCardholderName(name: String) = when (_cardholderName.value) {
        name -> false
        else -> true.also {
            _cardholderName.value = name
            notifyCardInputChanged()
        }
    }

    private fun notifyCardInputChanged() {
        // The values are read before launching, so the job works on a snapshot, with an unset
        // month or year sent as 0.
        val month = _expiryMonth.value ?: 0
        val year = _expiryYear.value ?: 0
        val name = _cardholderName.value ?: ""
        // Cancelling the previous job means only the newest input can replace creditCard.
        cardJob?.cancel()
        cardJob = GlobalScope.launch(Dispatchers.Main) {
            val creditCard = creditCardProvider.getCreditCard(month, year, name)
            // This throws if the job was cancelled during the fetch, so a stale card never
            // overwrites a newer one.
            ensureActive()
            when (this@NewCreditCardRepository.creditCard) {
                // A card equal to the current one leaves both creditCard and validityFlow
                // untouched.
                creditCard -> null
                else -> {
                    this@NewCreditCardRepository.creditCard = creditCard
                    _validityFlow.setValue(isCreditCardValid())
                }
            }
        }
    }

    fun setExpiryMonth(month: Int) = when (_expiryMonth.value) {
        month -> false
        else -> true.also {
            _expiryMonth.value = month
            notifyCardInputChanged()
        }
    }

    fun setExpiryYear(year: Int) = when (_expiryYear.value) {
        year -> false
        else -> true.also {
            _expiryYear.value = year
            notifyCardInputChanged()
        }
    }

    fun cancelSubscription() {
        subscription?.dispose()
    }

    /**
     * This always triggers a rebuild, even when both values were already null.
     */
    fun clearExpiryDate() {
        _expiryMonth.value = null
        _expiryYear.value = null
        notifyCardInputChanged()
    }

    fun clearSecurityCode() = securityCodeInputHelper.clearSecurityCode()

    /**
     * Clearing the name rebuilds only if the name was not already empty, but clearExpiryDate
     * always rebuilds.
     */
    fun reset() {
        updateCardholderName("")
        cardNumberInputHelper.clearCardNumber()
        clearExpiryDate()
        clearSecurityCode()
    }

    fun hasExpiryMonth() = _expiryMonth.value != null

    fun hasExpiryYear() = _expiryYear.value != null

    /**
     * An unset check status counts as unchecked.
     */
    fun isMasterPassChecked() = masterpassCheckStatus.value ?: false

    /**
     * Month and year come from the LiveData, not from creditCard, so an unset value reaches the
     * validator as the text "null".
     */
    fun isCreditCardValid() = creditCardInformationHelper.isValidPaymentForm(
        _cardholderName.value ?: "",
        creditCard.number,
        _expiryMonth.value.toString(),
        _expiryYear.value.toString(),
        creditCard.cvv
    )

    fun refresh() = notifyCardInputChanged()

    fun onFullNameInput(newFullName: String) {
        subscription?.dispose()
        // Each call disposes the pending subscription. Only the last name, after 900 ms with no
        // newer input, reaches updateCardholderName on the main thread.
        subscription = Observable.fromCallable { newFullName }
            .delay(900, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateCardholderName(it) }
    }

    fun onInputChanged() {
        notifyCardInputChanged()
    }
}
