/*
 * Derives the international store type from the prepayment use case result and passes its info url
 * to onInfoClick when asked.
 */
package basket.viewstate

import androidx.lifecycle.LiveData
import app.ResultState
import app.payment.dto.GetPrePaymentDataRequest
import app.payment.dto.ProductStoreTypeInternational2
import com.v2.payment.submit.model.GetPrePaymentDataResponse
import datasource.UseCaseController
import extensions.mapLiveData

class PrePaymentInfoViewModel(
    prePaymentResource: UseCaseController<GetPrePaymentDataRequest, GetPrePaymentDataResponse>,
    private val onInfoClick: ((String) -> Unit)
) {

    val info: LiveData<ProductStoreTypeInternational2?> =
        prePaymentResource.result.mapLiveData {
            (it as? ResultState.Success)?.data?.basketProductInfo?.productStoreTypeInternational
        }

    fun handleInfoClick(text: String) {
        // Nothing is called if info holds no value yet or the url is null.
        info.value?.getProductStoreTypeInternationalInfoUrl()?.let {
            onInfoClick(it)
        }
    }
}
