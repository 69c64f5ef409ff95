/*
 * Describes a suggestion header row with heading text and action text, and delegates its
 * decoration to cellDecoration.
 */
package app.search.suggestion

import app.ClickAction
import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

data class SuggestionHeaderCellModel(
    val headerText: CharSequence,
    val actionText: CharSequence,
    private val onActionClick: ClickAction,
    private val cellDecoration: CellDecoration
) : CellModel, CellDecoration by cellDecoration {

    /**
     * Both texts are hashed untrimmed, so headers with equal texts get the same id.
     */
    override val id: Any get() =
        LiveDataHasher.hashLiveDataValues(headerText, actionText)

    fun performAction() = onActionClick.onClick()
}
