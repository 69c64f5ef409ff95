/*
 * Drives the pay button. pay runs form validation first. It then either submits billing info, when
 * identity data is still required, or starts the next payment step through PaymentController.
 * payEnabled is derived from the loading flag and the request's current step. The other
 * constructor values are exposed unchanged for the screen to observe.
 */
package app.payment.inject2

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checkout.di2.PaymentRequest
import app.checkout.di2.PaymentResponseError
import app.payment5.PaymentController
import app.providers.submit.IdentityRequirementViewModel
import com.v2.payment.v2.data.PaymentStep
import datasource.ContentSignal
import datasource.ContentStream
import extensions.mapLiveData
import kotlinx.coroutines.launch

class PaymentViewModel constructor(
    val paymentResponseError: ContentStream<PaymentResponseError>,
    private val loading: LiveData<Boolean>,
    val showShimmer: LiveData<Boolean>,
    private val identityRequirementRepository: IdentityRequirementViewModel,
    private val paymentValidator: PaymentFormValidator,
    private val paymentController: PaymentController,
    val payActionError: ContentStream<String>,
    val payMasterpassAddUser: ContentSignal,
    val payMasterpassAlreadyHasAccount: ContentSignal,
    val payMasterpassAddSameCard: ContentSignal,
    private val paymentRequest: PaymentRequest

) : ViewModel() {

    fun pay() {
        if (!paymentValidator.isFormValid()) {
            return
        }

        // When identity data is required, only billing info is submitted and no payment step is
        // launched.
        if (identityRequirementRepository.isAnyIdentityRequired()) {
            identityRequirementRepository.submitBillingInfo()
        } else {
            viewModelScope.launch {
                paymentController.processPaymentStep()
            }
        }
    }

    /**
     * True only while loading is true and paymentAction is past INIT. For example, loading true at
     * INIT gives false.
     */
    val payEnabled = loading.mapLiveData {
        it && isPaymentStarted()
    }

    private fun isPaymentStarted(): Boolean {
        return paymentRequest.paymentAction != PaymentStep.INIT
    }
}
