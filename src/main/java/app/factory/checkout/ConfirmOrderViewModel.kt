/*
 * Holds one sale code and starts its approval through the injected controller; the two LiveData
 * fields are only passed in and exposed, and nothing here writes to them.
 */
package app.factory.checkout

import androidx.lifecycle.LiveData
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import datasource.UseCaseController
import datasource.UseCaseRequest

class ConfirmOrderViewModel(
    private val saleCode: String,
    private val confirmOrderSource: UseCaseController<ConfirmOrderUseCase.ConfirmOrderRequestData, ClsResponseBaseWithResult>,
    val errorMessage: LiveData<String>,
    val successResponse: LiveData<ClsResponseBaseWithResult>,
) {

    fun confirmOrder() {
        // Each call builds new request objects around the same sale code.
        confirmOrderSource.load(UseCaseRequest(ConfirmOrderUseCase.ConfirmOrderRequestData(saleCode)))
    }

}
