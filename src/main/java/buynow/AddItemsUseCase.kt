/*
 * Adds basket items through the buy-now repository as an Rx request, unwrapping the
 * ShoppingBasketAddRequest from its params holder.
 */
package buynow

import app.network.injection.BaseApiRequest
import app.network.injection.RuleBase
import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse
import com.v2.model.basket.ShoppingBasketAddRequest
import io.reactivex.Observable

class AddItemsUseCase(
    private val buyNowRepository: BuyNowRepository
) : BaseApiRequest<AddItemsUseCase.AddItemsRequestParams, ClsSelectItemsForPaymentResponse>() {

    override fun createRequest(parameters: AddItemsRequestParams?): Observable<ClsSelectItemsForPaymentResponse> {
        // A null params object throws NullPointerException before the repository is called.
        return buyNowRepository.addItems(parameters!!.shoppingBasketAddRequest)
    }

    /**
     * Holder for the basket request; it extends RuleBase and keeps the request in a mutable field.
     */
    data class AddItemsRequestParams(
        var shoppingBasketAddRequest: ShoppingBasketAddRequest
    ) : RuleBase()

}
