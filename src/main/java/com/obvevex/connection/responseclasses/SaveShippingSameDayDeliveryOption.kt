/*
 * Assigns a shipping firm to the order item IDs it should deliver.
 */
package com.obvevex.connection.responseclasses

data class SaveShippingSameDayDeliveryOption(
    val shippingFirmId: Int,
    val orderItemIds: List<Int>
)
