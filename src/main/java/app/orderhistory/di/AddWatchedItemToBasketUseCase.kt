/*
 * Calls BasketApi.unwatchProduct with the watch request. When err is 0 it loads the basket again
 * and wraps it in the response; otherwise it emits an error response and skips the reload. Errors
 * from the reload are mapped the same way by mapBasketResponse.
 */
package app.orderhistory.di

import app.network.injection.BaseApiRequest
import basket3.BasketApi
import basket3.BasketRepository
import quavovex.BasketProductWatchRequest
import com.obvevex.connection.responseclasses.BaseResponse
import com.v2.payment.basket.cell.roller.useCase.CymeDexAddToBasketUseCaseResponse
import com.v2.payment.basket.data.BasketResponse
import io.reactivex.Observable

class AddWatchedItemToBasketUseCase(private val api: BasketApi, private val basketRepository: BasketRepository): BaseApiRequest<BasketProductWatchRequest, CymeDexAddToBasketUseCaseResponse>() {

    override fun createRequest(params: BasketProductWatchRequest?): Observable<CymeDexAddToBasketUseCaseResponse> {
        require(params != null)
        // flatMap keeps the reload strictly after a successful unwatch call; with an err of 1, for
        // example, this returns early and requestBasket is never called.
        return api.unwatchProduct(params).flatMap { response ->
            if (response.err != 0) {
                return@flatMap Observable.just(mapErrorResponse(response))
            }
            // On success the basket is reloaded and returned with the response
            return@flatMap basketRepository.requestBasket().map { mapBasketResponse(it) }
        }
    }

    /**
     * Copies only err, msg and timeElapsed, and the basket stays null.
     */
    private fun mapErrorResponse(response: BaseResponse): CymeDexAddToBasketUseCaseResponse {
        val errorResponse = CymeDexAddToBasketUseCaseResponse(null)
        errorResponse.err = response.err
        errorResponse.msg = response.msg
        errorResponse.timeElapsed = response.timeElapsed
        return errorResponse
    }

    private fun mapBasketResponse(response: BasketResponse): CymeDexAddToBasketUseCaseResponse =
        if (response.err != 0) mapErrorResponse(response) else CymeDexAddToBasketUseCaseResponse(response)
}
