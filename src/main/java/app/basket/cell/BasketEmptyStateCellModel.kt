/*
 * Holds the texts and text styles of the basket empty-state cell and delegates every
 * CellDecoration member to the given decoration, which defaults to EmptyCellDecoration.
 */
package app.basket.cell

import app.LiveDataHasher
import com.elrino.R
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

data class BasketEmptyStateCellModel(val title: String,
                                     val desc: String,
                                     val titleTextAppearance: Int = R.style.BasketEmptyStateTitle,
                                     val descTextAppearance: Int = R.style.BasketEmptyStateDesc,
                                     private val cellDecoration: CellDecoration = EmptyCellDecoration) : CellModel, CellDecoration by cellDecoration {
    /**
     * Only title and desc feed the id; styles and decoration do not.
     */
    override val id: Any get() = LiveDataHasher.hashLiveDataValues(title,desc)
}
