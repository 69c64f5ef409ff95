/*
 * Builds the one recycler cell description that pairs the new-card view type with a model holding
 * the given listener.
 */
package app.service.provider

import com.v2.ui.recyclerview.CellDescription

class MasterPassNewCardCellFactory(
        private val clickListener: MasterPassNewCardClickListener
) {
    fun createCellModel() = CellDescription(MasterPassNewCardViewType, MasterPassNewCardCellModel(clickListener))
}
