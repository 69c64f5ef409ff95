/*
 * Holds the state behind the registered-card payment section. It maps the selected payment type,
 * form errors and card repository state into LiveData for the view, and it wires a CVV field
 * validator whose rule reads the current card number on demand. submitPayment, validateCvv and the
 * on… handlers turn user actions into repository updates and analytics events.
 */
package app.payment.cardinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ContextResources
import app.base.BaseViewModel
import app.config.FieldState
import app.di.cache.MasterpassTracker
import app.di.state.PaymentCardViewModel
import app.factory.reporting.PaymentAnalyticsReporter
import app.payment.alternative.AlternativePaymentRepository
import app.payment.inject2.PaymentFormValidator
import app.payment.inject2.PaymentMethodSelector
import app.provider.module.CardValidator
import com.v2.payment.v2.PaymentProviderChecker
import datasource.ContentTrigger
import extensions.ExpressPayRequest
import extensions.mapLiveData
import extensions.orFalse
import securitycode.SecurityCodeRule
import securitycode.SecurityCodeRuleItem

class RegisteredCardsViewModel(val registeredCardsClickListener: RegisteredCardsClickHandler,
                               private val paymentCardRepository: PaymentCardViewModel,
                               private val resourceHelper: ContextResources,
                               private val creditCardInformationHelper: CardValidator,
                               val showRegisteredCardsTitle: LiveData<String>,
                               val useOtherCardVisibility: LiveData<Boolean>,
                               private val cardInputVisibility: LiveData<Boolean>,
                               val cardPayMethodRadioTitle: LiveData<String>,
                               val cvvVisibility: LiveData<Boolean>,
                               private val paymentTypeSelectionManager: PaymentMethodSelector,
                               alternativePaymentRepository: AlternativePaymentRepository,
                               private val errorScrollFocusLiveData: MutableLiveData<PaymentFormValidator.PaymentFormError>,
                               private val paymentAnalyticsHelper: PaymentAnalyticsReporter,
                               val paymentCompanyHelper: PaymentProviderChecker,
                               val masterpassIconVisibility: LiveData<Boolean>,
                               private val masterpassAnalyticsReporter: MasterpassTracker) : BaseViewModel() {

    /**
     * A selected payment type id of 0 is treated as "none selected".
     */
    val noPaymentTypeSelected =
            paymentTypeSelectionManager.selectedPaymentType.mapLiveData { id: Long -> id == 0L }

    /**
     * Wraps the repository's LiveData inside a MutableLiveData, so the whole source can be swapped
     * rather than just its value.
     */
    val alternativePaymentSectionVisibility = MutableLiveData<LiveData<Boolean>>(
            alternativePaymentRepository.anyPaymentEnabled)

    /**
     * True only when the reported form error is CardInfoError, which asks the view to scroll to
     * the card section.
     */
    val scrollFocusRequired = errorScrollFocusLiveData.mapLiveData { state: PaymentFormValidator.PaymentFormError ->
        state == PaymentFormValidator.PaymentFormError.CardInfoError
    }

    /**
     * Custom getters read the repository on every access instead of caching a reference at
     * construction.
     */
    val cardInfoLiveData get() = paymentCardRepository.getSelectionState()
    val newCardVisibility get() = paymentCardRepository.threeDCheckStatus
    val cardSaveVisibility get() = paymentCardRepository.threeDMandatory
    val cardHolderNameError get() = paymentCardRepository.registeredCardCvv

    /**
     * The rule gets the card number through a lambda, so each check sees the current cardInfo,
     * normalized, or an empty string when none is set.
     */
    val cvvValidator = FieldState<String>(SecurityCodeRuleItem(createCardHolderField()))
    val cvvErrorShown = MutableLiveData<Boolean>(false)

    val eventTrigger = ContentTrigger()
    val buttonAlpha = noPaymentTypeSelected.mapLiveData { visible: Boolean -> if (visible) 1f else 0.4f }

    private fun resetCvvError() {
        // Clears all three CVV error signals together: the repository value, the validator message
        // and the shown flag.
        with(cardHolderNameError) { value = null }
        with(cvvValidator) { getErrorMessage().value = null }
        cvvErrorShown.value = false
    }

    private fun createCardHolderField() = SecurityCodeRule(resourceHelper,
            { this.paymentCardRepository.cardInfo?.let { ExpressPayRequest.normalizeCardNumber(it) } ?: "" },
            creditCardInformationHelper)

    fun emitEvent() {
        eventTrigger.trigger()
    }

    fun submitPayment() {
        // Returns only when the flag is exactly true; a false or unset flag lets submission
        // continue.
        if (noPaymentTypeSelected.value == true) return

        paymentTypeSelectionManager.run {
            val selectedTypeId = selectedPaymentType.value!!
            // Visibility of the card input decides between credit card and registered card; an
            // unset value counts as false.
            selectCreditOrRegisteredCard(cardInputVisibility.value.orFalse())

            // The amount is applied for the type id read before the credit-or-registered choice
            // above.
            paymentCardRepository.applyCardAmount(selectedTypeId)
        }
    }

    fun onCreditCardSelected() {
        // Switching to a different card first records analytics, then clears all card state, then
        // reports to the masterpass tracker.
        paymentAnalyticsHelper.trackPaymentType("Credit Card")
        paymentAnalyticsHelper.trackUseDifferentCard()
        paymentCardRepository.resetAll()
        masterpassAnalyticsReporter.reportUseDifferentCard()
    }

    fun onCardSaveChanged(checked: Boolean) {
        // Toggling the save option records the new state and clears any CVV error already shown.
        paymentAnalyticsHelper.trackThreeDChecked(checked)
        resetCvvError()
    }

    fun onCardAddRequested() {
        paymentCardRepository.clearCardInfo()
    }

    fun validateCvv(): Boolean {
        // The CVV is checked only when its field is visible and a credit card is selected; in
        // every other case it counts as valid.
        val cvvValid = if (cvvVisibility.value == true && paymentTypeSelectionManager.isCreditCardSelected()) {
            cvvValidator.isValid().also { valid ->
                cvvErrorShown.value = !valid
            }
        } else {
            true
        }

        // The error is tracked only when the check failed and the validator produced a non-empty
        // message.
        if (!cvvValid && !cvvValidator.getErrorMessage().value.isNullOrEmpty()) {
            paymentAnalyticsHelper.trackPaymentError(cvvValidator.getErrorMessage().value!!)
        }

        return cvvValid
    }
}
