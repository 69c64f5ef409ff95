/*
 * Deletes one product variant from the watch list through ApiClient and, on success, returns the
 * freshly loaded basket. createRequest first wraps the id pair in a one-item delete request. It
 * then chains the basket reload with flatMap, so the reload runs only after err is 0. A nonzero
 * err from either call becomes a response with a null basket.
 */
package app.orderhistory.di

import app.api.ApiClient
import app.network.injection.BaseApiRequest
import basket3.BasketRepository
import com.obvevex.connection.requestclasses.ClsDeleteFromWatchListRequest
import com.obvevex.connection.requestclasses.ClsWatchListItem
import com.obvevex.connection.responseclasses.BaseResponse
import com.v2.payment.basket.cell.roller.useCase.CymeDexRemoveUseCaseResponse
import com.v2.payment.basket.data.BasketResponse
import io.reactivex.Observable

class RemoveFromWatchListUseCase(
    private val ggRepo: ApiClient,
    private val basketRepository: BasketRepository
) : BaseApiRequest<TaldeLorBuyLaterRequest, CymeDexRemoveUseCaseResponse>() {

    override fun createRequest(params: TaldeLorBuyLaterRequest?): Observable<CymeDexRemoveUseCaseResponse> {
        require(params != null)
        // The delete request takes a list, but only one item is built here from params; a null
        // variantId is passed on unchanged.
        val request = ClsDeleteFromWatchListRequest().also { request ->
            request.items = listOf(ClsWatchListItem().also {
                it.productId = params.productId
                it.variantId = params.variantId
            })
        }
        return ggRepo.deleteFromWatchList(request).flatMap { response ->
            if (response.err != 0) {
                return@flatMap Observable.just(mapErrorResponse(response))
            }
            // On success the basket is reloaded and returned with the response
            return@flatMap basketRepository.requestBasket().map { mapBasketResponse(it) }
        }
    }

    private fun mapErrorResponse(response: BaseResponse): CymeDexRemoveUseCaseResponse {
        val errorResponse = CymeDexRemoveUseCaseResponse(null)
        errorResponse.err = response.err
        errorResponse.msg = response.msg
        errorResponse.timeElapsed = response.timeElapsed
        return errorResponse
    }

    /**
     * A reload failure is reported with its own err and msg.
     */
    private fun mapBasketResponse(response: BasketResponse): CymeDexRemoveUseCaseResponse =
        if (response.err != 0) mapErrorResponse(response) else CymeDexRemoveUseCaseResponse(response)
}
