/*
 * Pairs a daily deal title with the one product cell model it shows.
 */
package app.loyalty.view

import app.product.cell.ProductCellModel

data class LoyaltyDailyDealData(
    val title: String,
    val productCellModel: ProductCellModel
)
