/*
 * Validates every section of the payment form and reports the first failing one through
 * errorScrollFocusLiveData. isFormValid calls all six section checks as arguments before
 * validateFields looks at any result, so each check and its side effects run even when an earlier
 * section has already failed. validateFields then walks the results in a fixed priority order and
 * posts the matching PaymentFormError for the first false one.
 */
package app.payment.inject2

import androidx.lifecycle.MutableLiveData
import app.factory.reporting.PaymentAnalyticsReporter
import app.injection.payment.PaymentMasterpassViewModel
import app.masterpass.di.CreditCardViewModel
import app.payment.cardinfo.RegisteredCardsViewModel
import app.providers.submit.IdentityRequirementViewModel2
import masterpass.MasterpassPaymentViewModel
import payment.address.PaymentAddressViewModel
import app.payment.contract.PaymentContractViewModel

class PaymentFormValidator(
    private val newCreditCardViewModel: CreditCardViewModel,
    private val addressViewModel: PaymentAddressViewModel,
    private val cardInfoViewModel: RegisteredCardsViewModel,
    private val masterpassTermsOfUseViewModel: MasterpassPaymentViewModel,
    private val identityRequirementViewModel: IdentityRequirementViewModel2,
    private val paymentContractViewModel: PaymentContractViewModel,
    paymentMasterpassViewModel: PaymentMasterpassViewModel,
    private val analyticsHelper: PaymentAnalyticsReporter,
    private val errorScrollFocusLiveData: MutableLiveData<PaymentFormError?>
) {

    /**
     * Identifies which form section failed; the validator posts one of these values to
     * errorScrollFocusLiveData.
     */
    sealed class PaymentFormError {
        object GeneralError : PaymentFormError()
        object AddressError : PaymentFormError()
        object NewCreditCardError : PaymentFormError()
        object CardInfoError : PaymentFormError()
        object MasterpassTermsError : PaymentFormError()
        object IdentityRequirementError : PaymentFormError()
        object PaymentContractError : PaymentFormError()
    }

    /**
     * Priority is address, new card, card info, terms, identity, contract: if card and terms are
     * both false, only NewCreditCardError is posted and false is returned. Setting value on the
     * LiveData must happen on the main thread.
     */
    private fun validateFields(
        address: Boolean,
        card: Boolean,
        cardInfo: Boolean,
        terms: Boolean,
        identityRequirement: Boolean,
        paymentContract: Boolean
    ) = when {
        !address -> {
            errorScrollFocusLiveData.value = PaymentFormError.AddressError
            false
        }
        !card    -> {
            errorScrollFocusLiveData.value = PaymentFormError.NewCreditCardError
            false
        }
        !cardInfo -> {
            errorScrollFocusLiveData.value = PaymentFormError.CardInfoError
            false
        }
        !terms -> {
            errorScrollFocusLiveData.value = PaymentFormError.MasterpassTermsError
            false
        }
        !identityRequirement -> {
            errorScrollFocusLiveData.value = PaymentFormError.IdentityRequirementError
            false
        }
        !paymentContract -> {
            errorScrollFocusLiveData.value = PaymentFormError.PaymentContractError
            false
        }
        else                                                 -> address && card && cardInfo && terms && identityRequirement && paymentContract
    }

    fun isFormValid(): Boolean {
        val isValid = validateFields(
            addressViewModel.checkAddressAndSubmit(), newCreditCardViewModel.validateAll(),
            cardInfoViewModel.validateCvv(), masterpassTermsOfUseViewModel.isFormValid(),
            identityRequirementViewModel.isValid(), paymentContractViewModel.validateContract()
        )
        // The registered-address analytics event fires only for a valid form whose selected
        // address is the current one, and never on a failed attempt.
        if (isValid && addressViewModel.isSelectedAddressCurrent())
            analyticsHelper.trackUseRegisteredAddress()
        return isValid
    }

}
