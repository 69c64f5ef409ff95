/*
 * Holds display data for the basket promotion cell: title, optional style and icon, and a click
 * action. Decoration calls are delegated to the given decoration, which defaults to
 * EmptyCellDecoration.
 */
package app.basket.promotion

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import app.ClickAction
import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

class RalriToCell(
    val text: String,
    @StyleRes val titleStyleRes: Int = 0,
    @DrawableRes val iconRes: Int? = null,
    val clickListener: ClickAction,
    private val cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel, CellDecoration by cellDecoration {

    /**
     * The id is built from the text alone, so two cells with the same title get equal ids even
     * when their icon, style or listener differ.
     */
    override val id = LiveDataHasher.hashLiveDataValues(text)
}
