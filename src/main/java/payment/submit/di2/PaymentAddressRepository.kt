/*
 * Holds the basket delivery address info, fed by the result stream of the pre-payment data use
 * case. submitAddress reuses the one shared request object: it sets the buyer address id, asks
 * only for the address section, and starts a load. The new info arrives later through the mediator
 * source.
 */
package payment.submit.di2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.ResultState
import app.payment.dto.BasketDeliveryAddressInfo
import app.payment.dto.GetPrePaymentDataRequest
import com.obvevex.connection.responseclasses.ClsAddress
import com.v2.payment.submit.model.GetPrePaymentDataResponse
import com.v2.payment.submit.model.PrePaymentSection
import datasource.UseCaseController
import datasource.UseCaseRequest

class PaymentAddressRepository(
    private val prePaymentResource: UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>,
    private val prePaymentDataRequest: GetPrePaymentDataRequest
) {
    private val addressInfoLiveData = MediatorLiveData<BasketDeliveryAddressInfo>()
    val addressInfo: LiveData<BasketDeliveryAddressInfo>
        get() = addressInfoLiveData

    init {
        addressInfoLiveData.addSource(prePaymentResource.result) {
            // Only a success result with non-null address info updates the value. Loading states,
            // errors and missing info keep the last value.
            val result = ((it as? ResultState.Success<*>)?.data as GetPrePaymentDataResponse?)?.basketDeliveryAddressInfo
            if (result != null) {
                addressInfoLiveData.value = result
            }
        }
    }

    fun submitAddress(address: ClsAddress?) {
        // A null address sends buyer address id 0.
        prePaymentDataRequest.setBuyerAddressId(address?.id ?: 0)
        prePaymentDataRequest.setReturnFields(arrayOf(PrePaymentSection.ADDRESS_INFO))
        prePaymentResource.load(UseCaseRequest(prePaymentDataRequest))
    }
}
