/*
 * Turns the load states of three use-case controllers and a network progress handler into one busy
 * flag and a one-shot completion signal. Each controller's state maps to true while it is LOADING.
 * The four flags are then merged with a logical or, so combinedLoading is true while any of them
 * is busy. completed watches that merged flag and fires true the first time it reads false, then
 * stops watching.
 */
package checkout.payment

import androidx.lifecycle.MediatorLiveData
import app.payment.dto.GetPrePaymentDataRequest
import app.payment.dto.OrderInfoRequest
import app.payment.dto.UpdatePartialBillingInfoRequest2
import com.v2.payment.submit.model.GetPrePaymentDataResponse
import com.v2.payment.submit.model.OrderInfoResponse
import com.v2.payment.submit.model.UpdatePartialBillingInfoResponse
import datasource.UseCaseController
import dependency.NetworkProgressHandler
import extensions.mapLiveData
import extensions.mergeSources

class PaymentLoadingViewModel(
    prePaymentResource: UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>,
    orderInfoResource: UseCaseController<OrderInfoRequest, OrderInfoResponse>,
    updatePartialBillingInfoResource: UseCaseController<UpdatePartialBillingInfoRequest2, UpdatePartialBillingInfoResponse>,
    paymentServiceNetworkProgressHandler: NetworkProgressHandler
) {

    private val prePaymentLoading = prePaymentResource.loadState.mapLiveData { it == UseCaseController.LoadState.LOADING }
    private val orderInfoLoading = orderInfoResource.loadState.mapLiveData { it == UseCaseController.LoadState.LOADING }
    private val partialBillingLoading = updatePartialBillingInfoResource.loadState.mapLiveData { it == UseCaseController.LoadState.LOADING }

    val combinedLoading =
        mergeSources(
            { b1, b2 -> b1 or b2 },
            listOf(prePaymentLoading, orderInfoLoading, partialBillingLoading, paymentServiceNetworkProgressHandler.progress)
        )

    val completed = MediatorLiveData<Boolean>()

    /**
     * The parameter is ignored and the merged value is read instead, so a null value does not
     * count as finished. Removing the source afterwards keeps completed from firing again on later
     * loads.
     */
    private fun onCombinedLoadingChanged(b1: Boolean) {
        if (combinedLoading.value == false) {
            completed.value = true
            completed.removeSource(combinedLoading)
        }
    }

    init {
        completed.addSource(combinedLoading, ::onCombinedLoadingChanged)
    }

    fun isLoading() = combinedLoading.value == true
}
