/*
 * Holds what a MineNorInfo cell renders: display data, its click action and two text appearance
 * styles. Decoration calls are delegated to the given CellDecoration, which is EmptyCellDecoration
 * by default.
 */
package app.minenor

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.elrino.R
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

import app.LiveDataHasher

data class MineNorInfoCellModel(
    val data: MineNorInfoData,
    val infoClickListener: BundleInfoBottomSheetAction,
    val titleTextAppearance: Int = R.style.BasketMineNorInfoTitle,
    val descTextAppearance: Int = R.style.BasketMineNorInfoDescription,
    private val cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel, CellDecoration by cellDecoration {
    /**
     * The id is recomputed from data on each read, so it does not depend on the click action, the
     * styles or the decoration.
     */
    override val id: Int get() = LiveDataHasher.hashLiveDataValues(data)
}
