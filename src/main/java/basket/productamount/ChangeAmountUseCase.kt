/*
 * Changes a basket product's amount and, when the server accepts it, reloads the basket so the
 * response carries fresh basket data. An error from either call becomes a response with a null
 * basket plus the error's err, msg and timeElapsed.
 */
package basket.productamount

import app.network.injection.BaseApiRequest
import basket3.BasketRepository
import com.obvevex.connection.responseclasses.BaseResponse
import com.v2.payment.basket.cell.product.data.changeamount.BasketProductChangeAmountUseCaseResponse
import com.v2.payment.basket.data.BasketResponse
import io.reactivex.Observable

class ChangeAmountUseCase(
    private val repository: ChangeAmountRepository,
    private val basketRepository: BasketRepository
) :
    BaseApiRequest<BasketProductChangeAmountRequest, BasketProductChangeAmountUseCaseResponse>() {

    /**
     * Example: the change returns err 0 but the basket reload returns err 5, so the result has no
     * basket and err 5.
     */
    private fun toUseCaseResponse(basketResponse: BasketResponse): BasketProductChangeAmountUseCaseResponse = when (basketResponse.err) {
        0 -> BasketProductChangeAmountUseCaseResponse(basketResponse)
        else -> toErrorResponse(basketResponse)
    }

    private fun toErrorResponse(response: BaseResponse): BasketProductChangeAmountUseCaseResponse {
        return BasketProductChangeAmountUseCaseResponse(null).apply {
            err = response.err
            msg = response.msg
            timeElapsed = response.timeElapsed
        }
    }

    // On success the basket is reloaded, otherwise the error is passed on
    private fun handleBaseResponse(response: BaseResponse): Observable<BasketProductChangeAmountUseCaseResponse> {
        return when (response.err) {
            0 -> basketRepository.requestBasket().map { toUseCaseResponse(it) }
            else -> Observable.just(toErrorResponse(response))
        }
    }

    override fun createRequest(request: BasketProductChangeAmountRequest?): Observable<BasketProductChangeAmountUseCaseResponse> {
        // A null request fails here with IllegalArgumentException before any network call is made.
        require(request != null)
        return repository.changeProduct(request)
            .flatMap { handleBaseResponse(it) }
    }

}
