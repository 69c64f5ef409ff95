/*
 * Holds the state of a list cell that has a text label and an on/off state, kept in LiveData for
 * the view to bind, and delegates CellDecoration to the instance passed in. Construction picks the
 * text from a resource id or a raw value. toggle flips checked and then publishes the new value on
 * checkedEvents. id hashes only the text, so toggling leaves it unchanged, while equals and
 * hashCode also compare the style and the checked state.
 */
package cell.toggle

import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.lifecycle.MutableLiveData
import app.LiveDataHasher
import com.elrino.R
import com.elrino.base.GGMainApplication
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration
import datasource.MutableContent

class ToggleCellModel(
        textValue: String = "",
        @StringRes textResId: Int = 0,
        @StyleRes textStyleRes: Int = R.style.Body2BlackHighEmphasisRight,
        resources: Resources = GGMainApplication.mAppContext.resources,
        cellDecoration: CellDecoration = EmptyCellDecoration,
        isChecked: Boolean = false
) : CellModel, CellDecoration by cellDecoration {

    /**
     * Receives each new value produced by toggle. Writing to checked directly does not reach it.
     */
    val checkedEvents = MutableContent<Boolean>()

    val checked = MutableLiveData(isChecked)
    val text = MutableLiveData<String>()
    val textStyle = MutableLiveData<Int>()

    init {
        when {
            textResId != 0 -> text.value = resources.getString(textResId)
            textValue.isNotEmpty() -> text.value = textValue
            else -> text.value = ""
        }

        // With a style of 0, textStyle stays null, and two such cells still compare equal on it.
        if (textStyleRes != 0) {
            textStyle.value = textStyleRes
        }
    }

    override val id: Any get() = LiveDataHasher.hashLiveDataValues(text)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ToggleCellModel

        if (text.value != other.text.value) return false
        if (textStyle.value != other.textStyle.value) return false
        if (checked.value != other.checked.value) return false

        return true
    }

    override fun hashCode(): Int = LiveDataHasher.hashLiveDataValues(text, textStyle, checked)

    fun toggle() {
        // The !! throws if checked has been set to null elsewhere. It starts out holding the
        // non-null isChecked.
        checked.value = !checked.value!!

        checked.value?.let { checkedEvents.setValue(it) }
    }
}
