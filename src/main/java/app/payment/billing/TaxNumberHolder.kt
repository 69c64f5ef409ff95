/*
 * Derives whether a tax number is required from the pre-payment response and tracks the entered
 * tax number. Each input change runs validateTaxNumber(), whose empty case raises a one-shot
 * dialog flag. taxNumberPrompt merges that flag with the missing state for the view.
 */
package app.payment.billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ResultState
import app.payment.dto.GetPrePaymentDataRequest
import com.obvevex.connection.responseclasses.initpayment.Requirement
import com.v2.payment.submit.model.GetPrePaymentDataResponse
import datasource.ContentTrigger
import datasource.UseCaseController
import extensions.mapLiveData
import extensions.mapWithDefault

/**
 * Holds tax number data and provides validation, error handling and request functionality.
 **/
class TaxNumberHolder(
    prePaymentResource: UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>
) {

    /**
     * Null unless the latest result is a Success whose user info carries a tax number requirement.
     */
    val taxNumberRequirement: LiveData<Requirement?> = prePaymentResource.result.mapWithDefault { state ->
        (state as? ResultState.Success)?.data?.userInfo?.paymentUserTaxNumberRequirement
    }

    val taxNumberInput = MutableLiveData<String>()

    val taxNumberRequired: LiveData<Boolean?> = taxNumberRequirement.mapLiveData { it?.required }
    /**
     * Runs validateTaxNumber() on every input change, so an empty entry also requests the dialog
     * as a side effect.
     */
    private var taxNumberMissing: LiveData<Boolean> = taxNumberInput.mapLiveData { !validateTaxNumber() }

    /**
     * Reflects to view that dialog can be shown.
     */
    private var showTaxNumberDialog = MutableLiveData(false)

    /**
     * Reflects to view whether the tax number has to be asked for.
     */
    val taxNumberPrompt = MediatorLiveData<Boolean>().apply {
        addSource(showTaxNumberDialog, ::onDialogShowChanged)
        addSource(taxNumberMissing, ::onTaxNumberMissingChanged)
    }

    val events = ContentTrigger()

    private fun onDialogShowChanged(b: Boolean?) {
        // The flag is reset right after it is forwarded, which makes it one-shot. The reset
        // re-enters this method with false, and the check ignores it.
        if (showTaxNumberDialog.value == true) {
            taxNumberPrompt.value = showTaxNumberDialog.value
            showTaxNumberDialog.value = false
        }
    }

    private fun onTaxNumberMissingChanged(b: Boolean?) {
        // Example: input "" gives length 0, so missing is true and the prompt is true. Input "12"
        // gives missing false and prompt false.
        taxNumberPrompt.value = taxNumberMissing.value
    }

    /**
     * Returns whether a tax number was entered; requests one otherwise.
     */
    fun validateTaxNumber(): Boolean {
        // A null input counts as length 0, the same as an empty string.
        val taxNumberLength = taxNumberInput.value?.length ?: 0

        return if (taxNumberLength > 0) {
            true
        } else {
            requestTaxNumber()
            false
        }
    }

    fun requestTaxNumber() {
        showTaxNumberDialog.value = true
    }

    fun clearEvents() {
        events.trigger()
    }
}
