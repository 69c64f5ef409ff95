/*
 * Turns a basket product removal into a single BasketProductRemoveUseCaseResponse. createRequest
 * sends the removal through the repository and flat-maps the result. A nonzero err ends the chain
 * with an error response and no basket. Err 0 leads to a basket fetch, whose own nonzero err is
 * mapped the same way; otherwise the fetched basket is wrapped.
 */
package taldelor

import app.network.injection.BaseApiRequest
import basket3.BasketRepository
import com.obvevex.connection.responseclasses.BaseResponse
import com.v2.payment.basket.cell.product.data.remove.BasketProductRemoveResponse
import com.v2.payment.basket.cell.product.data.remove.BasketProductRemoveUseCaseResponse
import com.v2.payment.basket.data.BasketResponse
import io.reactivex.Observable

class BasketProductRemoveUseCase(
    private val repository: BasketProductRemoveRepository,
    private val basketRepository: BasketRepository
) : BaseApiRequest<BasketProductRemoveRequest, BasketProductRemoveUseCaseResponse>() {

    /**
     * The basket is null here; only err, msg and timeElapsed are copied, so callers see the
     * failure without basket data.
     */
    private fun mapBaseResponse(baseResponse: BaseResponse) = BasketProductRemoveUseCaseResponse(null).apply {
        err = baseResponse.err
        msg = baseResponse.msg
        timeElapsed = baseResponse.timeElapsed
    }

    /**
     * For example, err 0 wraps the basket, while err 5 becomes an error response with no basket.
     */
    private fun mapBasketResponse(basketResponse: BasketResponse) =
        if (basketResponse.err != 0) mapBaseResponse(basketResponse) else BasketProductRemoveUseCaseResponse(
            basketResponse
        )

    // After a successful removal the basket is requested again
    private fun mapRemoveResponse(basketProductRemoveResponse: BasketProductRemoveResponse) =
        if (basketProductRemoveResponse.err != 0) {
            // The error is wrapped in Observable.just so that both branches return an Observable
            // for flatMap.
            Observable.just(mapBaseResponse(basketProductRemoveResponse))
        } else {
            basketRepository.requestBasket().map(this::mapBasketResponse)
        }

    override fun createRequest(requestData: BasketProductRemoveRequest?): Observable<BasketProductRemoveUseCaseResponse> {
        // A null request throws IllegalArgumentException before any network call is made.
        require(requestData != null)
        return repository.removeProduct(requestData).flatMap(this::mapRemoveResponse)
    }
}
