/*
 * Sends partial billing updates through a use-case controller and maps that controller's result
 * stream to an UpdateResult. updateBillingInfo() only starts the load. billingInfoState later
 * reports the outcome, or null for states that are neither Success nor Error.
 */
package app.payment.billing

import androidx.lifecycle.LiveData
import app.ResultState
import app.payment.dto.UpdatePartialBillingInfoRequest2
import com.v2.payment.submit.model.UpdatePartialBillingInfoResponse
import datasource.UseCaseController
import datasource.UseCaseRequest
import extensions.mapLiveData

/**
 * Handles partial update of billing information and exposes its outcome as billingInfoState.
 */
class PartialBillingInfoUpdater(
    private val billingInfoResource: UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse>
) {

    sealed class UpdateResult {
        object NoChange : UpdateResult()

        data class PartialBillingInfoFailed(
            val identificationNumberUpdateFailed: Boolean? = null,
            val taxNumberUpdateFailed: Boolean? = null,
            val errorMessage: String? = null
        ) : UpdateResult()
    }

    val billingInfoState: LiveData<UpdateResult?> = billingInfoResource.result.mapLiveData {
        // A Success is judged by the response flags. An Error keeps only the throwable's message,
        // and any other state maps to null.
        if (it is ResultState.Success) {
            it.data.toUpdateResult()
        } else if (it is ResultState.Error) {
            it.throwable.toFailedState()
        } else {
            null
        }
    }

    private fun Throwable.toFailedState(): UpdateResult {
        return UpdateResult.PartialBillingInfoFailed(
            errorMessage = message
        )
    }

    private fun UpdatePartialBillingInfoResponse.toUpdateResult(): UpdateResult {
        // A null flag counts as updated, so only an explicit false produces a failure. Example:
        // identificationNumberUpdated=true and taxNumberUpdated=false give
        // PartialBillingInfoFailed(identificationNumberUpdateFailed=false,
        // taxNumberUpdateFailed=true). A null flag stays null in the failure.
        return if (identificationNumberUpdated != false && taxNumberUpdated != false) {
            UpdateResult.NoChange
        } else {
            UpdateResult.PartialBillingInfoFailed(
                identificationNumberUpdateFailed = identificationNumberUpdated?.not(),
                taxNumberUpdateFailed = taxNumberUpdated?.not()
            )
        }
    }

    /**
     * Sends a partial billing info update with the given identification number and tax number;
     * either of them may be null.
     */
    fun updateBillingInfo(tckn: String?, taxNumber: String?) {
        val request = UpdatePartialBillingInfoRequest2(
            identificationNumber = tckn, taxNumber = taxNumber
        )

        // The outcome is not returned here; it arrives later through billingInfoResource.result
        // and billingInfoState.
        billingInfoResource.load(UseCaseRequest(request))
    }
}
