/*
 * Holds the data for one promotion cell, and delegates its decoration members to cellDecoration,
 * which defaults to EmptyCellDecoration. hasSubtitle is false for a null or empty subtitle.
 */
package ralrito

import app.ClickAction
import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

class RalriToCellItem(
    val text: String,
    val subtitle: String?,
    val paddingTop: Int = 0,
    val paddingBottom: Int = 0,
    val highlighted: Boolean,
    val clickListener: ClickAction,
    private val cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel, CellDecoration by cellDecoration {
    /**
     * Only text, paddingTop and highlighted feed the id, so changing the subtitle, bottom padding
     * or listener keeps the same id.
     */
    override val id: Any
        get() = LiveDataHasher.hashLiveDataValues(text, paddingTop, highlighted)

    val hasSubtitle: Boolean
        get() = subtitle.isNullOrEmpty().not()
}
