/*
 * Accepts a basket-add response unless it is non-null and its err field equals 353, so a null
 * response passes.
 */
package app.network.injection

import com.v2.model.basket.AddItemsToBasketResponse

class BasketErrorRule(onBasketFail: (AddItemsToBasketResponse?, Int) -> Unit, priority: Int): ResponseRule<AddItemsToBasketResponse?>(onBasketFail, priority) {
    override fun isValid(response: AddItemsToBasketResponse?,priority: Int): Boolean {
        return response == null || response.err != 353
    }
}
