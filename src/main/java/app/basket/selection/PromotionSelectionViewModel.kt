/*
 * Exposes the promotion selection cells and an event trigger that reset fires.
 */
package app.basket.selection

import app.base.BaseViewModel
import app.basket.promotions.RalriToCellMapper
import datasource.ContentTrigger

class PromotionSelectionViewModel(private val ralriToSelectionCellGenerator: RalriToCellMapper) : BaseViewModel() {
    /**
     * Being lazy, the generator runs only on the first read, and later reads reuse that list.
     */
    val cells by lazy { ralriToSelectionCellGenerator.toCells() }
    val events = ContentTrigger()

    fun reset() {
        events.trigger()
    }
}
