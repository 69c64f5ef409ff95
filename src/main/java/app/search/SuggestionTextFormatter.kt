/*
 * Builds display text for a suggestion by passing the item name and the query to
 * SpanHelper.highlight. Its span factory yields a ForegroundColorSpan in the gg_dark1 color.
 */
package app.search

import android.text.style.ForegroundColorSpan
import app.ContextResources
import com.elrino.R
import spans.SpanHelper

class SuggestionTextFormatter(
    private val resourceHelper: ContextResources,
    private val spanHelper: SpanHelper
) {
    fun formatSuggestion(suggestedItemName: String, query: String): CharSequence {
        with(resourceHelper) {
            // The color is resolved once before the call, so every span the factory creates uses
            // the same value.
            val color = getColor(R.color.gg_dark1)
            return spanHelper.highlight(
                suggestedItemName,
                query
            ) { listOf(ForegroundColorSpan(color)) }
        }
    }
}
