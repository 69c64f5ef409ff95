/*
 * Text cell model whose text and style live in LiveData and are filled once at construction, from
 * either a string resource or a plain value. Equality compares the current text and style, while
 * the id uses the text alone.
 */
package app.cells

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

/**
 * When resources are omitted, they are read from the application context each time a cell is
 * constructed.
 */
open class TextCellModel(
    textValue: CharSequence = "",
    @StringRes textRes: Int = 0,
    formatArg: Any? = null,
    @StyleRes textAppearanceRes: Int = 0,
    private val cellDecoration: CellDecoration = EmptyCellDecoration,
    resources: Resources = GGMainApplication.mAppContext.resources
): CellModel, CellDecoration by cellDecoration {

    val text = MutableLiveData<CharSequence>()
    val textAppearance = MutableLiveData<Int>()

    init {
        // A string resource takes precedence over the plain text value
        when {
            // A non-null formatArg is passed as the single format argument, as in
            // getString(textRes, 5). With textRes 0 and an empty textValue, the text stays empty.
            textRes != 0 -> {
                text.value = if (formatArg != null) resources.getString(textRes, formatArg)
                else resources.getString(textRes)
            }
            textValue.isNotEmpty() -> text.value = textValue
            else -> text.value = ""
        }
        // A style of 0 falls back to CaptionBlackDisabledLeftXsmall.
        textAppearance.value =
            if (textAppearanceRes != 0) textAppearanceRes
            else R.style.CaptionBlackDisabledLeftXsmall
    }

    override val id: Any get() = LiveDataHasher.hashLiveDataValues(text)

    override fun equals(other: Any?): Boolean {
        // Because javaClass is compared, a subclass instance never equals a plain TextCellModel,
        // even when their values match.
        if (javaClass != other?.javaClass) return false
        val other = other as TextCellModel

        if (text.value != other.text.value) return false
        if (textAppearance.value != other.textAppearance.value) return false

        return true
    }

    override fun hashCode(): Int {
        return LiveDataHasher.hashLiveDataValues(text, textAppearance)
    }
}
