/*
 * Callback contract through which basket product rows report selection, quantity changes and
 * removal, each passing the affected product.
 */
package app.di.basket

import com.v2.payment.basket.model.BasketProductDataDto

interface BasketProductListener {
    fun onProductSelected(product: BasketProductDataDto)
    fun onQuantityChanged(product: BasketProductDataDto)
    fun onProductRemoved(product: BasketProductDataDto)
}
