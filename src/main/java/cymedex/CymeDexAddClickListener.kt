/*
 * Handles an item's add click in a slider. Add-to-cart analytics are always reported first, and
 * then sliderId picks the request. "WatchItems" sends a watch request through watchAddDataSource,
 * and "RecommendedItems" sends a one-item basket add through productAddDataSource. Any other id
 * only gets the first analytics event. Results come back through the controllers, not this method.
 */
package cymedex

import app.ClickAction
import app.basket.AddItemsToBasketUseCase.AddItemsRequestParams
import app.basket.analytics.BasketReporter
import quavovex.BasketProductWatchRequest
import com.v2.model.basket.AddToBasketItem
import com.v2.model.basket.ShoppingBasketAddRequest
import com.v2.payment.basket.cell.product.data.add.BasketProductAddUseCaseResponse
import com.v2.payment.basket.cell.roller.useCase.CymeDexAddToBasketUseCaseResponse
import com.v2.payment.basket.model.CymeDexItemDto
import datasource.UseCaseController
import datasource.UseCaseRequest

class CymeDexAddClickListener(
    private val watchAddDataSource: UseCaseController<BasketProductWatchRequest, CymeDexAddToBasketUseCaseResponse>,
    private val productAddDataSource: UseCaseController<AddItemsRequestParams, BasketProductAddUseCaseResponse>,
    private val basketAnalyticsHelper: BasketReporter,
    private val cymeDexItemDto: CymeDexItemDto,
    private val sliderId: String,
    private val sliderTitle: String
) : ClickAction{
    override fun onClick() {
        basketAnalyticsHelper.reportAddToCart(
            cymeDexItemDto.id.toString(),
            cymeDexItemDto.title,
            cymeDexItemDto.priceDetails,
            sliderTitle
        )
        // A variantId of 0 counts as no variant and becomes null; for example, 42 becomes "42" in
        // the watch request, while 0 sends null in both requests.
        val variantId = cymeDexItemDto.variantId.takeIf { it != 0L }
        if ("WatchItems" == sliderId) {
            basketAnalyticsHelper.reportBuyLaterAdded()
            watchAddDataSource.load(
                UseCaseRequest(
                    BasketProductWatchRequest(
                        cymeDexItemDto.id.toString(),
                        variantId?.toString()
                    )
                )
            )
        } else if ("RecommendedItems" == sliderId) {
            // Only the recommended path adds this second event, on top of the add-to-cart report
            // made for every slider.
            basketAnalyticsHelper.trackAddCart()
            productAddDataSource.load(
                UseCaseRequest(
                    AddItemsRequestParams(
                        ShoppingBasketAddRequest(
                            listOf(
                                AddToBasketItem(
                                    cymeDexItemDto.id, variantId
                                )
                            )
                        )
                    )
                )
            )
        }
    }

}
