package basket

import app.ClickAction
import app.payment.di5.ProductDetailNavigator
import com.v2.payment.basket.model.BasketProductDataDto

class BasketProductClickHandler(
    private val navigator: ProductDetailNavigator,
    private val dataDto: BasketProductDataDto
) : ClickAction {

    override fun onClick() {
        // When isClosed() is true the click is ignored and no product detail opens.
        if(dataDto.isClosed()) {
            return
        }

        navigator.openProductDetail(dataDto.getProductId().toString())
    }
}
