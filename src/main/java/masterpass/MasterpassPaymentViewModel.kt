/*
 * Drives the Masterpass part of the payment form. Name, phone and terms flow in through setters
 * into MasterpassState and are read back from it as LiveData. The save-card checkbox state in
 * masterpassCheckStatus is shared with the payment step: changes go to PaymentStepNavigator with a
 * rollback, and the same flag gates whether isFormValid runs the field validators. Form errors
 * pushed into errorScrollFocusLiveData surface as scrollFocusError.
 */
package masterpass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.cards.di.CardSelectionController
import app.config.FieldState
import app.di.cache.MasterpassTracker
import app.di.state.PaymentCardViewModel
import app.payment.inject2.PaymentFormValidator
import app.payment.inject2.PaymentMethodSelector
import app.payment.inject2.PaymentStepNavigator
import datasource.ContentTrigger
import extensions.mapLiveData
import payment.registeredcard.cell.RegisteredCardCellModel

class MasterpassPaymentViewModel(
    private val termsOfUseRepository: MasterpassState,
    val cardNameValidator: FieldState<String>,
    val phoneValidator: FieldState<String>,
    private val errorScrollFocusLiveData: MutableLiveData<PaymentFormValidator.PaymentFormError>,
    val masterpassCheckStatus: MutableLiveData<Boolean>,
    private val paymentCardRepository: PaymentCardViewModel,
    private val paymentService: PaymentStepNavigator,
    private val paymentTypeSelectionManager: PaymentMethodSelector,
    private val selectionController: CardSelectionController,
    private val masterpassAnalyticsReporter: MasterpassTracker,
) : BaseViewModel() {


    private val resetEvent = ContentTrigger()
    /**
     * The same trigger that onClose fires, exposed under the name the view observes.
     */
    val openTermsOfUseEvent get() = resetEvent

    /**
     * Fetched once at construction, while fullName, phone and paymentCardState call the repository
     * again on every read.
     */
    val termsAccepted: LiveData<Boolean> = termsOfUseRepository.getTermsAccepted()
    val fullName: LiveData<String> get() = termsOfUseRepository.getFullName()
    val phone: LiveData<String> get() = termsOfUseRepository.getPhone()
    val paymentCardState: MutableLiveData<RegisteredCardCellModel?>
        get() = paymentCardRepository.getSelectionState()


    /**
     * Emits true only for the Masterpass terms error, so the view scrolls to the terms for that
     * error alone.
     */
    val scrollFocusError: LiveData<Boolean> = errorScrollFocusLiveData.mapLiveData(ErrorFieldMatcher)
    val masterpassChecking = MutableLiveData(false)

    private object ErrorFieldMatcher : (PaymentFormValidator.PaymentFormError) -> Boolean {
        override fun invoke(error: PaymentFormValidator.PaymentFormError): Boolean {
            return error == PaymentFormValidator.PaymentFormError.MasterpassTermsError
        }

    }

    /**
     * The validators run only when no stored card is selected, credit card is the chosen method
     * and the checkbox is checked. For example, with a selected card this returns true even if the
     * name is empty.
     */
    fun isFormValid(): Boolean {
        if (!selectionController.hasSelectedCard() && paymentTypeSelectionManager.isCreditCardSelected() && masterpassCheckStatus.value == true) {
            // `and` evaluates both validators.
            return cardNameValidator.isValid() and phoneValidator.isValid()
        }
        return true
    }

    fun onClose() {
        resetEvent.trigger()
        masterpassAnalyticsReporter.reportTermsOfUseClick()
    }

    fun setFullName(newFullName: String) {
        termsOfUseRepository.setFullName(newFullName)
    }

    fun setPhone(newPhoneNumber: String) {
        termsOfUseRepository.setPhone(newPhoneNumber)
    }

    fun updateMasterpassCheck(checked: Boolean) {
        // Skipping an unchanged value keeps selectPaymentType and the analytics event from firing
        // twice.
        if (masterpassCheckStatus.value == checked) return
        // Set before the call so the UI shows the choice at once; rollbackAction flips it back to the
        // opposite value.
        masterpassCheckStatus.value = checked
        paymentService.selectPaymentType(
            isMasterpass = checked,
            rollbackAction = {
                masterpassCheckStatus.value = !checked
            }
        )
        // Only checking the box is reported; unchecking sends no event.
        if (checked) masterpassAnalyticsReporter.reportSaveCardCheckboxClick()
    }

    fun setTermsAccepted(accepted: Boolean) {
        termsOfUseRepository.setTermsAccepted(accepted)
    }
}
