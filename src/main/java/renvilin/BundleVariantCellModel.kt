/*
 * Holds the display state of one bundle variant cell, forwarding clicks to its ClickAction and
 * delegating decoration to the CellDecoration it is given.
 */
package renvilin

import app.ClickAction
import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

data class BundleVariantCellModel(
    var text: CharSequence,
    var textAppearanceRes: Int,
    var backgroundRes: Int,
    var clickListener: ClickAction,
    private var cellDecoration: CellDecoration
) : CellModel, CellDecoration by cellDecoration {

    fun performClick() {
        clickListener.onClick()
    }

    /**
     * The id is computed from text alone.
     */
    override val id: Any
        get() = LiveDataHasher.hashLiveDataValues(text)
}
