/*
 * Watches a basket product and, when that succeeds, reloads the basket, wrapping either outcome in
 * one response type. createRequest sends the watch call and flatMaps its result: a nonzero err is
 * copied straight into an error response, while zero triggers BasketRepository.requestBasket,
 * whose own err is checked the same way before the basket is wrapped.
 */
package quavovex

import app.network.injection.BaseApiRequest
import basket3.BasketRepository
import com.obvevex.connection.responseclasses.BaseResponse
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.v2.payment.basket.cell.product.data.watch.BasketProductWatchUseCaseResponse
import com.v2.payment.basket.data.BasketResponse
import io.reactivex.Observable

class BasketProductWatchUseCase(
    private val repository: BasketProductWatchRepository,
    private val basketRepository: BasketRepository
) : BaseApiRequest<BasketProductWatchRequest, BasketProductWatchUseCaseResponse>() {

    private fun mapWatchResponse(response: ClsResponseBaseWithResult): Observable<BasketProductWatchUseCaseResponse> {
        // Any nonzero err counts as failure, so the basket is not fetched after a failed watch.
        return if (response.err != 0) {
            Observable.just(mapBaseResponse(response))
        } else {
            basketRepository.requestBasket().map(::mapBasketResponse)
        }
    }

    private fun mapBasketResponse(response: BasketResponse): BasketProductWatchUseCaseResponse {
        return if (response.err != 0) mapBaseResponse(response) else BasketProductWatchUseCaseResponse(response)
    }

    /**
     * Builds an error response with no basket, copying err, msg and timeElapsed.
     */
    private fun mapBaseResponse(response: BaseResponse): BasketProductWatchUseCaseResponse {
        return BasketProductWatchUseCaseResponse(null).apply {
            err = response.err
            msg = response.msg
            timeElapsed = response.timeElapsed
        }
    }

    override fun createRequest(requestParams: BasketProductWatchRequest?): Observable<BasketProductWatchUseCaseResponse> {
        // A null request throws IllegalArgumentException here instead of reaching the API.
        require(requestParams != null)
        return repository
            .watchProduct(requestParams)
            .flatMap(::mapWatchResponse)
    }

}
