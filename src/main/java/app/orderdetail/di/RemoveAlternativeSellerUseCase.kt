/*
 * Removes an alternative-seller entry and, if that succeeds, loads the basket again so the caller
 * gets the refreshed basket in one response. createRequest chains the repository call into
 * BasketRepository.requestBasket with flatMap, so the reload runs only after an err of 0. A
 * nonzero err from either call becomes a response with a null basket.
 */
package app.orderdetail.di

import app.network.injection.BaseApiRequest
import app.network.injection.RuleBase
import basket3.BasketRepository
import com.obvevex.connection.responseclasses.BaseResponse
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.v2.payment.basket.cell.alternativesellerproduct.data.remove.BasketAlternativeSellerProductRemoveResponse
import com.v2.payment.basket.data.BasketResponse
import io.reactivex.Observable

class RemoveAlternativeSellerUseCase(private val repository: RemoveAlternativeSellerRepository, private val basketRepository: BasketRepository): BaseApiRequest<RemoveAlternativeSellerUseCase.RemoveItemsRequestParams, BasketAlternativeSellerProductRemoveResponse>() {
    
    override fun createRequest(params: RemoveItemsRequestParams?): Observable<BasketAlternativeSellerProductRemoveResponse> {
        // Null params throw IllegalArgumentException before any network call is made.
        require(params != null)
        return repository.removeAlternativeSeller(params.removeItemAlternativeSeller).flatMap { response ->
            if (response.err != 0) {
                return@flatMap Observable.just(mapErrorResponse(response))
            }
            // On success the basket is reloaded and returned with the response
            return@flatMap basketRepository.requestBasket().map { mapBasketResponse(it) }
        }
    }

    /**
     * Keeps only err, msg and timeElapsed, so a failed remove call and a failed reload reach the
     * caller in the same shape.
     */
    private fun mapErrorResponse(response: BaseResponse): BasketAlternativeSellerProductRemoveResponse {
        val errorResponse = BasketAlternativeSellerProductRemoveResponse(null)
        errorResponse.err = response.err
        errorResponse.msg = response.msg
        errorResponse.timeElapsed = response.timeElapsed
        return errorResponse
    }

    /**
     * The reload can fail by itself; its err is then reported instead of wrapping the basket.
     */
    private fun mapBasketResponse(response: BasketResponse): BasketAlternativeSellerProductRemoveResponse =
        if (response.err != 0) mapErrorResponse(response) else BasketAlternativeSellerProductRemoveResponse(response)

    data class RemoveItemsRequestParams(val removeItemAlternativeSeller: BasketAlternativeSellerProductRemoveRequest): RuleBase()
    
}
