/*
 * Puts the current basket items into the PaymentObject instance from getNewInstance(). It then
 * opens the address step through BasketAddressNavigator with a RalriToData whose index is 4.
 */
package app.belbetia

import app.elmemex.RalriToData
import basket.checkout.BasketAddressNavigator
import basket.checkout.BasketItemConverter
import com.obvevex.connection.responseclasses.ClsBasketItem
import com.obvevex.rentalin.shopping.models.PaymentObject

class BasketAddressNavigationAction(
    private val addressNavigator: BasketAddressNavigator,
    private val converter: BasketItemConverter
) : UserState {
    override fun execute() {
        // The cast throws ClassCastException if the converter returns a List that is not an
        // ArrayList.
        val productsList = converter.getBasketItems() as ArrayList<ClsBasketItem>
        PaymentObject.getNewInstance().apply {
            products = productsList
        }
        addressNavigator.navigate(createNavigationParams())
    }

    private fun createNavigationParams(): RalriToData {
        return RalriToData().apply {
            index = 4
        }
    }
}
