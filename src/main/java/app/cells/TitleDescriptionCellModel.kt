package app.cells

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

/**
 * There is no equals override, so instances compare by identity.
 */
class TitleDescriptionCellModel(
  val title: String,
  val description: String,
  val customId: Int? = null,
  val badgeCount: Int = 0,
  private val onClickAction: (() -> Unit)? = null,
  private val cellDecoration: CellDecoration = EmptyCellDecoration,
) : CellModel, CellDecoration {
  /**
   * Derived from the title only, so description, badge and click action leave the id unchanged.
   */
  override val id: Any
    get() = LiveDataHasher.hashLiveDataValues(title)

  fun invokeOnClick() {
    // Does nothing when no action was supplied.
    onClickAction?.invoke()
  }

  override fun getItemOffsets(outRect: Rect, view: View) = cellDecoration.getItemOffsets(outRect, view)

  override fun onDraw(canvas: Canvas, parent: RecyclerView, child: View, state: RecyclerView.State) = cellDecoration.onDraw(canvas, parent, child, state)
}
