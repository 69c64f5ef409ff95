/*
 * Holds one delivery option's cell data; subtitle and extraInfo may be null.
 */
package app.payment.delivery

import com.v2.payment.basket.model.ExtraInfo

data class DeliveryOptionsChoiceCellData(
    val optionId: String,
    val title: String,
    val subtitle: String?,
    val extraInfo: ExtraInfo?
)
