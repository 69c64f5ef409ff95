/*
 * Pairs a daily deals section title with its list of cell descriptions.
 */
package app.loyalty.view

import com.v2.ui.recyclerview.CellDescription

data class LoyaltyDailyDealsData(
    val title: String,
    val items: List<CellDescription>
)
