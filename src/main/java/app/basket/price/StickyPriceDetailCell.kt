/*
 * One key-value row of the price breakdown, with text styles and an optional divider.
 */
package app.basket.price

import app.LiveDataHasher
import com.elrino.R
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

class StickyPriceDetailCell(
    val key: String,
    val value: String,
    val keyStyle: Int = R.style.BasketPriceDetailKey,
    val valueStyle: Int,
    private val showDivider: Boolean = true,
    private val cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel, CellDecoration by cellDecoration {

    fun hasDivider() = showDivider

    /**
     * The id hashes every shown value and the decoration but not showDivider, so two rows that
     * differ only in divider share an id.
     */
    override val id: Any get() = LiveDataHasher.hashLiveDataValues(
        key,
        value,
        keyStyle,
        valueStyle,
        cellDecoration
    )

}
