/*
 * Places an order for the basket items as they are now, with no login or merge step, through
 * BelbeTiaController.
 */
package app.belbetia

import basket.checkout.BasketItemConverter

class BasketProductsPlacer(private val converter: BasketItemConverter, private val loggedUserController: BelbeTiaController) :
    UserState {
    /**
     * Orders every current basket item through BelbeTiaController.
     */
    override fun execute() {
        loggedUserController.placeOrder(converter.getBasketItems())
    }
}
