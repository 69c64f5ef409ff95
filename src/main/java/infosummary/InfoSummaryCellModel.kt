package infosummary

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ClickAction
import app.NoOpClickListener
import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

/**
 * [CellModel] implementation for InfoSummary cells.
 *
 * Decoration calls are delegated to [cellDecoration].
 *
 * @property image          Image of the cell.
 * @property imageOpacity   Opacity of the image, default fully opaque.
 * @property imageBadge     Optional badge of the image.
 * @property title          Title text.
 * @property description    Description text.
 * @property descriptionEndImageSpan  Optional image span at the end of the description.
 * @property infoClickListener        Click action of the info.
 * @property cellDecoration Decoration of the cell.
 */
data class InfoSummaryCellModel(
    val image: Int,
    val imageOpacity: Float = 1f,
    val imageBadge: Int? = null,
    val title: String?,
    val description: String?,
    val descriptionEndImageSpan: Int? = null,
    val infoClickListener: ClickAction = NoOpClickListener,
    val cellDecoration: CellDecoration = EmptyCellDecoration,
) : CellModel, CellDecoration by cellDecoration {

    /**
     * The id hashes only the image, badge, title, description and end span. Opacity, click action
     * and decoration do not affect it, so cells that differ only in those share an id.
     */
    override val id: Any
        get() = LiveDataHasher.hashLiveDataValues(
            image, imageBadge, title, description, descriptionEndImageSpan
        )
}
