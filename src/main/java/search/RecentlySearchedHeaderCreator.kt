/*
 * Builds the header cell shown above recent keywords. It is a SuggestionHeaderCellModel with
 * heading and action texts read from resources and the injected click action. Its decoration
 * combines an R.color.white background with R.dimen.margin_16dp padding on all four sides. The
 * model is wrapped in a CellDescription of SuggestionHeaderViewType.
 */
package search

import app.ClickAction
import app.ColorProvider
import app.ColoredBackgroundSetter
import app.ContextResources
import app.search.suggestion.SuggestionHeaderCellModel
import app.search.suggestion.SuggestionHeaderViewType
import com.elrino.R
import com.v2.ui.recyclerview.CellBackgroundDecoration
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration
import com.v2.ui.recyclerview.CompositeCellDecoration

class RecentlySearchedHeaderCreator(
    private val resourceHelper: ContextResources,
    private val clearRecentlySearchedKeywordsClickListener: ClickAction
) {

    /**
     * Builds new decorations and a new model on every call, and reads both texts from resources at
     * that time.
     */
    fun create(): CellDescription {
        val backgroundDecoration = CellBackgroundDecoration(
            backgroundSetter = ColoredBackgroundSetter(
                colorProvider = ColorProvider.FromResource(R.color.white)
            )
        )
        val paddingDecoration = CellPaddingDecoration(
            leftDimension = R.dimen.margin_16dp,
            rightDimension = R.dimen.margin_16dp,
            topDimension = R.dimen.margin_16dp,
            bottomDimension = R.dimen.margin_16dp
        )
        // CompositeCellDecoration receives the background decoration first and the padding
        // decoration second.
        return CompositeCellDecoration(
            cellDecorationList = listOf(backgroundDecoration, paddingDecoration)
        ).let { decorations ->
            SuggestionHeaderCellModel(
                headerText = resourceHelper.getString(R.string.search_keyword_recently_searched_keywords_header),
                actionText = resourceHelper.getString(R.string.search_keyword_recently_searched_keywords_action_title),
                onActionClick = clearRecentlySearchedKeywordsClickListener,
                cellDecoration = decorations
            )
        }.let { model -> CellDescription(SuggestionHeaderViewType, model) }
    }
}
