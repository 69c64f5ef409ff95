/*
 * On click, reports the item's selection with the given source label, then opens product detail
 * using the item id as a string.
 */
package cymedex

import app.ClickAction
import app.basket.analytics.BasketReporter
import app.payment.di5.ProductDetailNavigator
import com.v2.payment.basket.model.CymeDexItemDto

class CymeDexNavigateClickListener(
    private val navigator: ProductDetailNavigator,
    private val cymeDexItemDto: CymeDexItemDto,
    private val analyticsHelper: BasketReporter,
    private val addToCartSource: String
) : ClickAction {

    override fun onClick() {
        analyticsHelper.reportSelectItem(
            cymeDexItemDto.id.toString(),
            cymeDexItemDto.title,
            cymeDexItemDto.priceDetails,
            addToCartSource
        )
        // The id is converted with toString, as it is for the analytics call above.
        navigator.openProductDetail(cymeDexItemDto.id.toString())
    }

}
