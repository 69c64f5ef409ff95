/*
 * Adds items to the basket and, if that succeeds, calls the remove use case for an
 * alternative-seller product, reporting the result as one add response. createRequest runs the add
 * use case first and flatMaps its result into removeAlternativeSellerProduct. That method either
 * ends early with the add failure or waits for the removal. The private toAddResponse extensions
 * turn both outcomes into BasketAlternativeSellerProductAddResponse. The params must carry a
 * non-null removeItemBasketAlternativeSellerProduct.
 */
package app.injection.success

import app.basket.AddItemsToBasketUseCase
import app.network.injection.BaseApiRequest
import app.orderdetail.di.BasketAlternativeSellerProductRemoveRequest
import app.orderdetail.di.RemoveAlternativeSellerUseCase
import com.obvevex.connection.responseclasses.BaseResponse
import com.v2.model.basket.AddItemsToBasketResponse
import com.v2.payment.basket.cell.alternativesellerproduct.data.add.BasketAlternativeSellerProductAddResponse
import com.v2.payment.basket.cell.alternativesellerproduct.data.remove.BasketAlternativeSellerProductRemoveResponse
import io.reactivex.Observable

class BasketAlternativeSellerProductAddUseCase(
    private val addItemsToBasketUseCase: AddItemsToBasketUseCase,
    private val basketAlternativeSellerProductRemoveUseCase: RemoveAlternativeSellerUseCase
) :
    BaseApiRequest<AddItemsToBasketUseCase.AddItemsRequestParams, BasketAlternativeSellerProductAddResponse>() {

    /**
     * Builds a response with a null payload and copies only the err, msg and timeElapsed status
     * fields, so callers can still read the failure.
     */
    private fun BaseResponse.toAddResponse(): BasketAlternativeSellerProductAddResponse {
        val response = BasketAlternativeSellerProductAddResponse(null)
        response.err = err
        response.msg = msg
        response.timeElapsed = timeElapsed
        return response
    }

    private fun BasketAlternativeSellerProductRemoveResponse.toAddResponse(): BasketAlternativeSellerProductAddResponse {
        // A non-zero err means the removal failed and only its status fields are kept; zero wraps
        // the removal's own response payload.
        return if (err != 0) {
            // Upcast so the BaseResponse conversion is used instead of this one
            (this as BaseResponse).toAddResponse()
        } else {
            BasketAlternativeSellerProductAddResponse(response)
        }
    }

    private fun removeAlternativeSellerProduct(
        removeItemBasketAlternativeSellerProduct: BasketAlternativeSellerProductRemoveRequest,
        addItemsToBasketResponse: AddItemsToBasketResponse
    ): Observable<BasketAlternativeSellerProductAddResponse> {
        // If the add failed, the remove use case is never called; for example, err 5 emits one
        // response with err 5 and a null payload.
        return if (addItemsToBasketResponse.err != 0) {
            Observable.just(addItemsToBasketResponse.toAddResponse())
        } else {
            basketAlternativeSellerProductRemoveUseCase.createRequest(
                RemoveAlternativeSellerUseCase.RemoveItemsRequestParams(
                    removeItemBasketAlternativeSellerProduct
                )
            ).map { it.toAddResponse() }
        }
    }

    override fun createRequest(params: AddItemsToBasketUseCase.AddItemsRequestParams?): Observable<BasketAlternativeSellerProductAddResponse> {
        // Null params throw IllegalArgumentException here, before any request is made.
        require(params != null)
        return addItemsToBasketUseCase.createRequest(params)
            .flatMap {
                // This is read before the add's err is checked, so a null value fails the stream
                // even when the add itself failed; RxJava passes the exception on as onError.
                val removeItemBasketAlternativeSellerProduct =
                    params.removeItemBasketAlternativeSellerProduct!!

                removeAlternativeSellerProduct(
                    removeItemBasketAlternativeSellerProduct, it
                )
            }
    }

}
