/*
 * Adds items to the basket and then answers with the refreshed basket, or with an error response.
 * createRequest runs AddItemsToBasketUseCase first. Only when that reply's err is 0 does
 * mapAddResponse fetch the whole basket from BasketRepository, and convertBasketResponse then
 * wraps it. A nonzero err at either step becomes a response with a null basket that carries err,
 * msg and timeElapsed.
 */
package app.di.checkout

import app.basket.AddItemsToBasketUseCase
import app.network.injection.BaseApiRequest
import basket3.BasketRepository
import com.obvevex.connection.responseclasses.BaseResponse
import com.v2.model.basket.AddItemsToBasketResponse
import com.v2.payment.basket.cell.product.data.add.BasketProductAddUseCaseResponse
import com.v2.payment.basket.data.BasketResponse
import io.reactivex.Observable

class AddBasketProductUseCase(
    private val addItemsToBasketUseCase: AddItemsToBasketUseCase,
    private val basketRepository: BasketRepository
) : BaseApiRequest<AddItemsToBasketUseCase.AddItemsRequestParams, BasketProductAddUseCaseResponse>() {

    override fun createRequest(requestParams: AddItemsToBasketUseCase.AddItemsRequestParams?): Observable<BasketProductAddUseCaseResponse> {
        // Null params throw IllegalArgumentException before any request is built.
        require(requestParams != null)
        return addItemsToBasketUseCase.createRequest(requestParams)
            .flatMap { mapAddResponse(it) }
    }

    private fun mapAddResponse(response: AddItemsToBasketResponse): Observable<BasketProductAddUseCaseResponse> {
        return when {
            response.err != 0 -> Observable.just(toErrorResponse(response))
            else -> basketRepository.requestBasket()
                .map { convertBasketResponse(it) }
        }
    }

    private fun convertBasketResponse(response: BasketResponse): BasketProductAddUseCaseResponse {
        return when {
            response.err != 0 -> toErrorResponse(response)
            else -> BasketProductAddUseCaseResponse(response)
        }
    }

    /**
     * Both steps' responses are BaseResponse, so this one helper copies err, msg and timeElapsed
     * for a failure at either step.
     */
    private fun toErrorResponse(response: BaseResponse): BasketProductAddUseCaseResponse {
        return BasketProductAddUseCaseResponse(null).apply {
            err = response.err
            msg = response.msg
            timeElapsed = response.timeElapsed
        }
    }
}
