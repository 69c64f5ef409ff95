/*
 * Exposes the agreement content load as LiveData: the text from successful data, error messages
 * mapped through ErrorMessageMapper, and a loading flag.
 */
package loyalty.agreement

import androidx.lifecycle.LiveData
import com.v2.payment.loyalty.repository.agreement.LoyaltyAgreementContentResponse
import datasource.ContentStream
import datasource.ErrorMessageMapper
import datasource.UseCaseController
import extensions.getData
import extensions.getErrors
import extensions.mapLiveData

internal class LoyaltyAgreementRepository(
    private val dataSource: UseCaseController<Unit, LoyaltyAgreementContentResponse>,
    private val throwableToMessageLiveDataConverter: ErrorMessageMapper
) {

    /**
     * Each property is a custom getter, so every read calls the mapping functions again instead of
     * returning a stored value.
     */
    val agreementText: LiveData<String?>
        get() = dataSource.result
            .getData()
            .mapLiveData { it?.agreement }

    val agreementMessage: ContentStream<String>
        get() {
            val errors = dataSource.result.getErrors()
            return throwableToMessageLiveDataConverter.mapToMessage(errors)
        }

    val isLoading: LiveData<Boolean>
        get() = dataSource.loadState.mapLiveData { it == UseCaseController.LoadState.LOADING }

}
