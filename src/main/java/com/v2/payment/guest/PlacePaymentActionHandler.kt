package com.v2.payment.guest

import android.content.Context
import com.obvevex.connection.responseclasses.ClsBasketItem
import com.obvevex.connection.responseclasses.ClsFixedPriceItem
import com.obvevex.connection.responseclasses.ClsGetShoppingBasketResponse
import com.obvevex.rentalin.shopping.basket.BasketAction
import com.obvevex.rentalin.shopping.basket.basketitems.BasketItemsPresenter
import payment.PaymentService
import service.ServiceCallHandler
import shopping.BasketCallback

/**
 * Places the payment once the basket merge (request 48) is done: fetches the basket again
 * (request 37) and keeps the fresh items that match the products chosen before, as
 * BasketItemsPresenter does; those become the payment's products.
 */
class PlacePaymentActionHandler(
    private val paymentService: PaymentService,
    private val context: Context,
    private val onMergeCompleted: (ArrayList<ClsBasketItem>) -> Unit,
    private val onMergeFailed: () -> Unit
) : BasketItemsPresenter.BasketActionListener {

    override fun onAction(type: BasketAction.ActionType, data: HashMap<String, Any>?) {
        val products = data?.get("PLACE_PAYMENT_PRODUCTS") as? List<*>
        if (type != BasketAction.ActionType.ACTION_PLACEPAYMENT || products == null) return
        val selected = products.filterIsInstance<ClsBasketItem>()
        ServiceCallHandler(37, null, context, object : BasketCallback {
            override fun onFailure() = onMergeFailed()

            override fun onSuccess(response: ClsGetShoppingBasketResponse) {
                val matched = ArrayList<ClsBasketItem>()
                response.fixedPriceItems?.forEach { item ->
                    selected.filter { it is ClsFixedPriceItem && it.productId == item.productId && it.variantId == item.variantId }.forEach { matched.add(item) }
                }
                response.auctionItems?.forEach { item ->
                    selected.filter { it.productId == item.productId }.forEach { matched.add(item) }
                }
                paymentService.setProducts(matched)
                onMergeCompleted(matched)
            }
        })
    }

    // The merge request failed: no payment is placed.
    override fun onProceed() = onMergeFailed()
}
