/*
 * Models a title and description cell that is also its own decoration, delegating offsets and
 * drawing to the given CellDecoration. The cell tap and the icon tap call separate optional
 * callbacks, each a no-op when absent. Its text colour is looked up from the textColor attribute
 * of textStyle anew on each access.
 */
package app.cells

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.annotation.StyleRes
import app.LiveDataHasher
import com.elrino.base.GGMainApplication
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

class TitleDescriptionCellModel(
  val title: String,
  val description: String,
  val customId: Int? = null,
  val badgeCount: Int = 0,
  private val onClickAction: (() -> Unit)? = null,
  private val cellDecoration: CellDecoration = EmptyCellDecoration,
  private val iconResId: Int = 0,
  @StyleRes private val textStyle: Int = 0,
  private val iconClickListener: (() -> Unit)? = null,
) : CellModel, CellDecoration {
  /**
   * Hashes the title alone, so cells with the same title share an id whatever their description.
   */
  override val id: Any
    get() = LiveDataHasher.hashLiveDataValues(title)

  fun invokeOnClick() {
    onClickAction?.invoke()
  }

  override fun getItemOffsets(outRect: Rect, view: View) = cellDecoration.getItemOffsets(outRect, view)

  override fun onDraw(canvas: Canvas, parent: RecyclerView, child: View, state: RecyclerView.State) = cellDecoration.onDraw(canvas, parent, child, state)

  /** The icon the binding shows, or null (hidden) when none was given. */
  val icon: Int? get() = iconResId.takeIf { it != 0 }

  /** The colour resource that textStyle sets for the title and separator. */
  val textColor: Int
    get() = GGMainApplication.mAppContext.obtainStyledAttributes(textStyle, intArrayOf(android.R.attr.textColor))
      .run { getResourceId(0, 0).also { recycle() } }

  /**
   * Fires the icon callback, which is separate from the one invokeOnClick runs.
   */
  fun onCargoClick() {
    iconClickListener?.invoke()
  }
}
