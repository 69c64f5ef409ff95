/*
 * Builds the single full-width text cell shown when the saved card list has nothing to display.
 */
package app.savedcards.di

import app.ContextResources
import app.cells.TextFullWidthCellModel
import app.cells.TextFullWidthCellType
import app.cells.TextFullWidthData
import com.elrino.R
import com.v2.ui.recyclerview.CellDescription

class SavedCardsEmptyCellFactory(
    private val resourceHelper: ContextResources
) {
    /**
     * A non-null title is shown as given; when title is null, the default no-saved-cards string is
     * looked up through resourceHelper.
     */
    fun buildEmptyCell(title: String? = null): CellDescription {
        return CellDescription(
            cell = TextFullWidthCellType,
            cellModel = TextFullWidthCellModel(
                data = TextFullWidthData(
                    textValue = title ?: resourceHelper.getString(R.string.ccNoSavedCards),
                    textAppearanceRes = R.style.CreditCardsErrorCellTitle
                )
            ).apply {
                // Sets the model's gravity after construction, separately from the text data
                // passed in above.
                gravity.setValue(1)
            }
        )
    }
}
