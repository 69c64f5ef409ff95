/*
 * Describes one search-suggestion row with an icon, a title, an optional subtitle and a click
 * action, and delegates its decoration to the supplied CellDecoration.
 */
package app.search.suggestion

import androidx.annotation.DrawableRes
import app.ClickAction
import app.EmptyTextChecker
import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

data class SearchSuggestionCellModel(
    @DrawableRes val suggestionIconResId: Int,
    val title: CharSequence,
    val subTitle: CharSequence? = null,
    private val onSuggestionClickListener: ClickAction? = null,
    private val cellDecoration: CellDecoration,
    private val textHelper: EmptyTextChecker
) : CellModel, CellDecoration by cellDecoration {

    /**
     * This is computed once at construction from the subtitle and is not recomputed later.
     */
    private val subTitleMissing = !textHelper.isEmpty(subTitle)

    val isSubTitleMissing: Boolean
        get() = subTitleMissing

    /**
     * The id is built from the trimmed title and subtitle, so suggestions that differ only in
     * surrounding whitespace share one id.
     */
    override val id: Any get() = LiveDataHasher.hashLiveDataValues(
        title.trim(),
        subTitle?.trim()
    )

    fun performSuggestionClick() {
        onSuggestionClickListener?.onClick()
    }
}
