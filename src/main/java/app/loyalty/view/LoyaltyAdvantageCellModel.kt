/*
 * Holds the text of one loyalty advantage row and forwards every decoration call to the given
 * CellDecoration, which defaults to EmptyCellDecoration.
 */
package app.loyalty.view

import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

data class LoyaltyAdvantageCellModel(
    val animationName: String,
    val title: String,
    val description: String,
    private val cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel, CellDecoration by cellDecoration {
    /**
     * The id is hashed from all three strings, so rows with identical text get identical ids.
     */
    override val id: Any get() {
        return LiveDataHasher.hashLiveDataValues(
            animationName,
            title,
            description
        )
    }
}
