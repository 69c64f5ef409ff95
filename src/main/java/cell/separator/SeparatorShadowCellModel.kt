/*
 * Holds the size, color and top and bottom shadow flags of one shadow separator cell, and passes
 * every CellDecoration member on to the supplied decoration, which defaults to
 * EmptyCellDecoration.
 */
package cell.separator

import androidx.annotation.ColorInt
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

/**
 * As a data class, two models with equal fields and no identifier share one hash-based id.
 */
data class SeparatorShadowCellModel(
    val width: Int,
    val height: Int,
    val enableTopShadow: Boolean = true,
    val enableBottomShadow: Boolean = true,
    @ColorInt
    val colorInt: Int,
    val identifier: Any? = null,
    val cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel, CellDecoration by cellDecoration {

    // Falls back to the hash code when no identifier is given.
    override val id: Any
        get() = identifier ?: hashCode()
}
