/*
 * Request body that sends the per-firm delivery options together with the order code and the buyer
 * address ID.
 */
package com.obvevex.connection.responseclasses

data class SaveShippingPaymentCartItemRequest(
    val shippingPaymentCartItemOptions: List<SaveShippingSameDayDeliveryOption>,
    val orderCode: Int,
    val buyerAddressId: Int
)
