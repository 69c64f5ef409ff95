/*
 * Drives whether the user may proceed with billing entry, and sends the partial billing update.
 * proceedEnabled is a mediator fed by three sources: the identification validity, the
 * tax-number-required flag and an internal update-requested flag. Each holder emission recomputes
 * it from that single value, and a requested update forces it to false. submit() reads both
 * holders, validates whichever one is flagged, and calls PartialBillingInfoUpdater only when no
 * flagged value failed.
 */
package app.payment.billing

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Combines the identification number and tax number holders to decide whether the user may proceed,
 * and starts the partial billing info update when the entered values are valid.
 */
class BillingInfoCoordinator(
    val identificationNumberHolder: PrePaymentViewModel,
    val taxNumberHolder: TaxNumberHolder,
    private val updatePartialBillingInfoService: PartialBillingInfoUpdater
) {
    private var updateRequested = MutableLiveData<Boolean>()
    val proceedEnabled = MediatorLiveData<Boolean>()

    init {
        val observer = Observer<Boolean?> { onHolderValueChanged(it) }
        proceedEnabled.addSource(identificationNumberHolder.validity, observer)
        proceedEnabled.addSource(taxNumberHolder.taxNumberRequired, observer)

        proceedEnabled.addSource(updateRequested, ::onUpdateCompleted)
    }

    private fun onHolderValueChanged(b: Boolean?) {
        if (b == true) {
            // A true from either holder re-enables proceeding only while no update has been
            // requested; the other holder's current value is not consulted here.
            proceedEnabled.value = updateRequested.value != true
        } else {
            proceedEnabled.value = false
        }
    }

    private fun onUpdateCompleted(b: Boolean) {
        // A false value changes nothing. While updateRequested holds true, holder emissions also
        // produce false through onHolderValueChanged.
        if (b) {
            proceedEnabled.value = false
        }
    }

    fun requestUpdate() {
        updateRequested.value = true
    }

    /**
     * Starting point of the submit and validation flow.
     */
    fun submit() {
        var tckn: String? = null
        var taxNumber: String? = null
        var isBillingInfoInvalid = false

        // A field whose flag is not true stays null and does not block the update, so with neither
        // flag set the request carries two nulls.
        if (identificationNumberHolder.validity.value == true) {
            tckn = if (identificationNumberHolder.validateTckn()) {
                identificationNumberHolder.tcknInput.value ?: ""
            } else {
                isBillingInfoInvalid = true
                null
            }
        }

        if (taxNumberHolder.taxNumberRequired.value == true) {
            if (taxNumberHolder.validateTaxNumber()) {
                taxNumber = taxNumberHolder.taxNumberInput.value ?: ""
            } else {
                isBillingInfoInvalid = true
            }
        }

        if (isBillingInfoInvalid.not()) {
            updatePartialBillingInfoService.updateBillingInfo(tckn, taxNumber)
        }
    }
}
