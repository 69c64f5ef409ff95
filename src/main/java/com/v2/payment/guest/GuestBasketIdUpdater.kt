/*
 * Writes a select-items-for-payment response into `PaymentService`. For flow type 3 it first
 * raises the user's basket count and gives each fixed-price product a basket id. For every flow
 * type it then copies the order code, total price and international-store flag.
 */
package com.v2.payment.guest

import com.obvevex.connection.responseclasses.ClsFixedPriceItem
import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse
import payment.PaymentService
import user.UserSessionManager

class GuestBasketIdUpdater(
    private val flowType: Int,
    private val paymentService: PaymentService,
    private val userManager: UserSessionManager,
) {
    fun updateBasketIds(response: ClsSelectItemsForPaymentResponse) {
        if (flowType == 3) {
            val size = paymentService.products.size
            // The count grows by all products, not only the fixed-price ones.
            userManager.setBasketItemCount(userManager.getBasketItemCount() + size)
            paymentService.products.forEach { product ->
                if (product is ClsFixedPriceItem) {
                    if (response.basketIds?.isNotEmpty() == true) {
                        // Matches by position: with productIds [10, 20] and basketIds [a, b],
                        // product 20 gets b. For product 30, `indexOf` gives -1 and `getOrNull`
                        // gives null, so it falls back to a.
                        val index = response.productIds.indexOf(product.productId)
                        product.basketId = response.basketIds?.getOrNull(index)
                            ?: response.basketIds.first()
                    } else {
                        product.basketId = response.basketId
                    }
                }
            }
        }
        paymentService.payPriceRequest3.basket.orderCode = response.orderCode
        paymentService.totalPrice = response.totalPrice
        // Both totals receive the same `response.totalPrice`.
        paymentService.totalPriceWithoutDelivery = response.totalPrice
        paymentService.setProductStoreTypeInternational(response.productStoreTypeInternational)
    }
}
