/*
 * List cell model for a promotion info row; it delegates all decoration members to the given
 * decoration, which is empty by default, and derives its id by hashing only the title and
 * description.
 */
package app.promotioninfo

import app.ClickAction
import app.LiveDataHasher
import com.elrino.R
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

data class PromotionInfoCellModel(
    val title: String?,
    val description: String?,
    val infoClickListener: ClickAction,
    val titleTextAppearance: Int = R.style.RalriToInfoTitle,
    private val cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel,
    CellDecoration by cellDecoration {
    override val id get() = LiveDataHasher.hashLiveDataValues(
        title,
        description
    )
}
