/*
 * Pairs a section title with the cell descriptions listed under it.
 */
package app.loyalty.view

import com.v2.ui.recyclerview.CellDescription

data class LoyaltyAdvantageData(
    val title: String,
    val items: List<CellDescription>
)
