/*
 * Holds the identity-number and tax-number inputs and sends them as a partial billing update. The
 * required flags and the requirement info are given from outside. The setters store the typed
 * text, and submitBillingInfo reads both current values and loads them through the billing-info
 * controller.
 */
package app.providers.submit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.payment.billing2.IdentityRequirementInfo
import app.payment.dto.UpdatePartialBillingInfoRequest2
import com.v2.payment.basket.model.ExtraInfo
import com.v2.payment.submit.model.UpdatePartialBillingInfoResponse
import datasource.UseCaseController
import datasource.UseCaseRequest

class IdentityRequirementViewModel(
    private val identityRequirementInfo: LiveData<IdentityRequirementInfo>,
    private val billingInfoResource: UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse>,
    val idNumberRequired: LiveData<Boolean?>,
    val taxNumberRequired: LiveData<Boolean?>
) {

    /**
     * Returns null until the requirement info has emitted.
     */
    fun getExtraInfo(): ExtraInfo? = identityRequirementInfo.value?.info

    /**
     * Private mutable state is exposed below only as read-only LiveData, so writes go through the
     * setters.
     */
    private val idNumber = MutableLiveData<String>()
    val idNumberInput = idNumber as LiveData<String>

    private val taxNumber = MutableLiveData<String>()
    val taxNumberInput = taxNumber as LiveData<String>

    fun setIdNumber(newIdNumber: String) {
        // Assigning to value must happen on the main thread.
        idNumber.value = newIdNumber
    }

    fun setTaxNumber(newTaxNumber: String) {
        taxNumber.value = newTaxNumber
    }

    /**
     * A flag counts only when it is exactly true. Null flags, present before their sources emit,
     * count as not required.
     */
    fun isAnyIdentityRequired() = taxNumberRequired.value == true || idNumberRequired.value == true

    /**
     * Both values are sent as they stand, so a field that was never set is passed as null, even
     * when it is required.
     */
    fun submitBillingInfo() {
        val request = UpdatePartialBillingInfoRequest2(
            idNumber.value, taxNumber.value
        )
        billingInfoResource.load(UseCaseRequest(request))
    }
}
