/*
 * Turns an optional array of keywords into image-cell descriptions for a recycler list. It keeps
 * at most the first four keywords and falls back to a single placeholder cell when none remain.
 * Every cell gets the same click action.
 */
package search3

import app.ClickAction
import app.feed.cell2.ImageCellModel
import app.feed.cell2.ImageCellType
import com.v2.ui.recyclerview.CellDescription

internal object KeywordItemFactory {

    fun createItems(
        keywords: Array<String>?,
        clickListener: ClickAction
    ): List<CellDescription> {
        // take(4) caps the output, so six keywords give four cells and two give two; a null array
        // stays null.
        val topKeywords = keywords?.take(4)
        // Null and empty input both land here, so the result is never an empty list.
        return if (topKeywords.isNullOrEmpty()) {
            listOf(createEmptyResultCellDescription(clickListener))
        } else {
            topKeywords.map { keyword ->
                createCellDescription(createCellModel(keyword, clickListener))
            }
        }
    }

    private fun createEmptyResultCellDescription(clickListener: ClickAction): CellDescription =
        CellDescription(
            ImageCellType,
            ImageCellModel(
                itemImage = "",
                clickListener = clickListener
            )
        )

    private fun createCellDescription(model: ImageCellModel): CellDescription =
        CellDescription(
            ImageCellType,
            model
        )

    private fun createCellModel(
        keyword: String,
        clickListener: ClickAction
    ): ImageCellModel =
        ImageCellModel(
            itemImage = keyword,
            clickListener = clickListener
        )
}
