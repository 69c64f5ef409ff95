/*
 * Display-ready sticky price: formatted price text and its detail rows as cells.
 */
package app.basket.price

import com.v2.ui.recyclerview.CellDescription

data class StickyPriceData(
    val price: String,
    val detailItems: List<CellDescription>
)
