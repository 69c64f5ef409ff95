/*
 * Recycler cell model for the add-new-card entry, with decoration delegated to the given
 * CellDecoration, which is empty by default.
 */
package app.service.provider

import app.LiveDataHasher
import com.elrino.R
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

data class MasterPassNewCardCellModel(
        val clickListener: MasterPassNewCardClickListener,
        private val cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel, CellDecoration by cellDecoration {

    /**
     * The id comes only from the add-new-card string resource, not from the listener or the
     * decoration.
     */
    override val id get() = LiveDataHasher.hashLiveDataValues(R.string.add_new_card)

}
