/*
 * Holds the display state of a selectable list cell (a text, a text style and an optional
 * drawable) in LiveData fields that are filled once at construction, and acts as its own
 * decoration by delegating CellDecoration to the instance passed in. The text comes from a string
 * resource when one is given, otherwise from the raw value. id hashes only text and icon, while
 * equals and hashCode also cover the style. notifyRefresh fires refreshEvents for whoever observes
 * it.
 */
package cell.bottomselection

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.lifecycle.MutableLiveData
import app.LiveDataHasher
import com.elrino.R
import com.elrino.base.GGMainApplication
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration
import datasource.ContentTrigger

class BottomSelectionCellModel(
        textValue: String = "",
        @StringRes textResId: Int = 0,
        @StyleRes textStyleRes: Int = R.style.Body2BlackHighEmphasisRight,
        drawable: Drawable? = null,
        resources: Resources = GGMainApplication.mAppContext.resources,
        cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel, CellDecoration by cellDecoration {

    val refreshEvents = ContentTrigger()

    val text = MutableLiveData<String>()
    val textStyle = MutableLiveData<Int>()
    val icon = MutableLiveData<Drawable>()

    init {
        when {
            // A non-zero resource id wins over textValue. With neither, text is set to the empty
            // string rather than left null.
            textResId != 0 -> text.value = resources.getString(textResId)
            textValue.isNotEmpty() -> text.value = textValue
            else -> text.value = ""
        }
        textStyle.value = textStyleRes
        icon.value = drawable
    }

    /**
     * Recomputed on every read from the current values, so it changes when text or icon changes
     * but not when textStyle does.
     */
    override val id: Any get() = LiveDataHasher.hashLiveDataValues(text, icon)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BottomSelectionCellModel

        if (text.value != other.text.value) return false
        if (textStyle.value != other.textStyle.value) return false
        if (icon.value != other.icon.value) return false

        return true
    }

    override fun hashCode(): Int = LiveDataHasher.hashLiveDataValues(text, textStyle, icon)

    fun notifyRefresh() = refreshEvents.trigger()
}
