/*
 * Models a text-with-icon list cell that is also its own decoration, passing offsets and drawing
 * to the given CellDecoration. Text and style are resolved once in init into LiveData, and id,
 * equality and hashing read their current values.
 */
package app.cells

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.ContextResources
import app.LiveDataHasher
import com.elrino.R
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

class TextWithIconCellModel(
  textValue: String = "", @StringRes textRes: Int = 0,
  textFormatArgs: Any? = null, @StyleRes textAppearanceRes: Int = 0,
  private val cellDecoration: CellDecoration = EmptyCellDecoration,
  resourceHelper: ContextResources,
  val customId: Int? = null,
  val icon: Int = 0,
  private val onClickAction: (() -> Unit)? = null
) : CellModel, CellDecoration {

  /**
   * Hashes only the text, so cells with equal text share an id whatever their style.
   */
  override val id: Any
    get() = LiveDataHasher.hashLiveDataValues(text)
  val text = MutableLiveData<String>()
  val textAppearance = MutableLiveData<Int>()

  init {
    // A string resource takes precedence over the raw text value
    if (textRes != 0) {
      // Format args apply only with a resource; without textRes they are ignored.
      text.setValue(if (textFormatArgs != null) resourceHelper.getFormattedString(textRes, textFormatArgs) else resourceHelper.getString(textRes))
    } else if (textValue.isNotEmpty()) {
      text.setValue(textValue)
    } else {
      text.setValue("")
    }
    // Zero falls back to CaptionBlackDisabledLeftXsmall, so a style value is always set.
    if (textAppearanceRes != 0) textAppearance.setValue(textAppearanceRes)
    else textAppearance.setValue(R.style.CaptionBlackDisabledLeftXsmall)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as TextWithIconCellModel

    if (text.getValue() != other.text.getValue()) return false
    if (textAppearance.getValue() != other.textAppearance.getValue()) return false
    // Lambdas compare by identity; icon and customId take no part in equality.
    if (onClickAction != other.onClickAction) return false

    return true
  }

  /**
   * Hashes text and style but not the click action, so equal cells still hash alike.
   */
  override fun hashCode(): Int = LiveDataHasher.hashLiveDataValues(text, textAppearance)

  fun invokeOnClick() {
    onClickAction?.invoke()
  }

  override fun getItemOffsets(outRect: Rect, view: View) = cellDecoration.getItemOffsets(outRect, view)

  override fun onDraw(canvas: Canvas, parent: RecyclerView, child: View, state: RecyclerView.State) = cellDecoration.onDraw(canvas, parent, child, state)
}
