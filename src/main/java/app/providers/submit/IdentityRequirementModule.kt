/*
 * Decides whether an identification or tax number is still needed for billing and reacts to the
 * result of submitting it. The controller from createBillingInfoResource is the shared source:
 * getValidationErrors maps its false update flags to error messages, and fetchBillingInfo
 * continues the payment once either number is accepted. The combine methods read the requirement
 * info together with the latest response to derive each required flag, and the FieldState builders
 * attach the rule that checks each input.
 */
package app.providers.submit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.lifecycleScope
import app.ContextResources
import app.config.BaseFieldValidator
import app.config.FieldState
import app.payment.billing2.BillingInfoResult
import app.payment.billing2.IdentityRequirementInfo
import app.payment.billing2.IdentityType
import app.payment.di2.UpdatePartialBillingInfoUseCase
import app.payment.dto.UpdatePartialBillingInfoRequest2
import app.payment5.PaymentController
import app.model.provider.TcknValidator
import com.elrino.R
import com.v2.payment.submit.model.UpdatePartialBillingInfoResponse
import com.v2.payment.v2.PaymentFragment
import datasource.MutableContent
import datasource.UseCaseController
import datasource.UseCaseControllerImpl
import extensions.doOnNext
import extensions.getData
import extensions.getErrors
import kotlinx.coroutines.launch
import validation.NotEmptyRule
import validation.TcknRule

class IdentityRequirementModule() {

    /**
     * Either flag being true counts; a null response or null flags give false.
     */
    private fun isIdNumberOrTaxNumberUpdated(data: UpdatePartialBillingInfoResponse?): Boolean =
        data?.identificationNumberUpdated == true || data?.taxNumberUpdated == true

    /**
     * The number is required only when the requirement asks for an identification number and the
     * response has not marked it updated. A null response counts as not updated, so the number
     * stays required until the server confirms it.
     */
    private fun isIdNumberRequired(data: UpdatePartialBillingInfoResponse?,info: IdentityRequirementInfo?) =
        !(data?.identificationNumberUpdated ?: false) && info?.identityType == IdentityType.IDENTIFICATION_NUMBER

    /**
     * This is the same rule as the identification number, applied to TAX_NUMBER and
     * taxNumberUpdated.
     */
    private fun isTaxNumberRequired(data: UpdatePartialBillingInfoResponse?,info: IdentityRequirementInfo?) = !(data?.taxNumberUpdated ?: false) && info?.identityType == IdentityType.TAX_NUMBER

    fun getValidationErrors(
        billingInfoResource: UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse>,
        resourceHelper: ContextResources) = MutableContent<BillingInfoResult>()
        .apply {
            // Only successful results reach this lambda, and error results are handled separately
            // below.
            addSourceWith(billingInfoResource.result.getData()) { data ->
                when {
                    // The branches are checked in order. When both flags are false, only the
                    // identity-number error is emitted. A true or null flag emits nothing.
                    data?.identificationNumberUpdated == false ->
                        setValue(BillingInfoResult.BillingInfoResponseError(resourceHelper.getString(R.string.tc_identity_number_error)))
                    data?.taxNumberUpdated == false ->
                        setValue(BillingInfoResult.BillingInfoResponseError(resourceHelper.getString(R.string.vkn_error)))
                }
            }
            addSource(billingInfoResource.result.getErrors()) {
                BillingInfoResult.BillingInfoServiceError(it?.message)
            }
        }

    /**
     * The returned source must be observed for the side effect to run.
     */
    fun fetchBillingInfo(
        billingInfoResource: UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse>,
        paymentController: PaymentController,
        paymentFragment: PaymentFragment
    ) =
    billingInfoResource.result.getData().doOnNext { data ->
            if (isIdNumberOrTaxNumberUpdated(data)) {
                // The fragment's lifecycleScope cancels this coroutine when the fragment's
                // lifecycle is destroyed.
                paymentFragment.lifecycleScope.launch {
                    paymentController.processPaymentStep()
                }
            }
        }

    /**
     * Each source recomputes the flag using the other source's current value. The result is null
     * until either source emits. When the info arrives before any response, the response counts as
     * not updated.
     */
    fun combineIdNumberRequired(
        identityRequirementInfo: LiveData<IdentityRequirementInfo>,
        billingInfoResponse: LiveData<UpdatePartialBillingInfoResponse>
    ): LiveData<Boolean?> = MediatorLiveData<Boolean?>()
        .apply {
            addSource(identityRequirementInfo) {
                value = isIdNumberRequired(billingInfoResponse.value, it)
            }
            addSource(billingInfoResponse) {
                value = isIdNumberRequired(it, identityRequirementInfo.value)
            }
        }

    /**
     * The identity number is checked only by the TCKN rule with the given validator, and a failure
     * shows the identity-number error text.
     */
    fun createIdNumberValidation(resourceHelper: ContextResources, tcknValidator: TcknValidator) = FieldState(
        BaseFieldValidator(
            rule = listOf(
                TcknRule(resourceHelper.getString(R.string.tc_identity_number_error),tcknValidator)
            )
        )
    )

    fun combineTaxNumberRequired(
        identityRequirementInfo: LiveData<IdentityRequirementInfo>,
        billingInfoResponse: LiveData<UpdatePartialBillingInfoResponse>
    ): LiveData<Boolean?> = MediatorLiveData<Boolean?>()
        .apply {
            addSource(identityRequirementInfo) {
                value = isTaxNumberRequired(billingInfoResponse.value, it)
            }
            addSource(billingInfoResponse) {
                value = isTaxNumberRequired(it, identityRequirementInfo.value)
            }
        }

    /**
     * The tax number is checked only for being non-empty.
     */
    fun createTaxNumberValidation(resourceHelper: ContextResources) = FieldState(
        BaseFieldValidator(
            rule = listOf(
                NotEmptyRule(resourceHelper.getString(R.string.vkn_error))
            )
        )
    )

    fun createBillingInfoResource(updatePartialBillingInfoUseCase: UpdatePartialBillingInfoUseCase) =
        UseCaseControllerImpl.create(updatePartialBillingInfoUseCase)
}
