/*
 * Holds a header's title, subtitle and image URL, with decoration delegated to the given
 * CellDecoration.
 */
package app.ui.header

import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

data class HeaderWithImageCellModel(
    val title: String,
    val imageUrl: String,
    val subTitle: String,
    private val cellDecoration: CellDecoration
): CellModel, CellDecoration by cellDecoration {
    /**
     * Only the title feeds the id; subtitle and image URL are ignored.
     */
    override val id: Any get() {
        return LiveDataHasher.hashLiveDataValues(title)
    }
}
