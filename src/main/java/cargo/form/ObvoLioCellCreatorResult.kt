package cargo.form

import com.v2.ui.recyclerview.CellDescription

/**
 * @param mainFormCells - Cells in the main form
 * @param alternativeFormCells - Cells in the alternative form, null if the form has no alternative fields
 */
data class ObvoLioCellCreatorResult(
    val mainFormCells: List<CellDescription>,
    val alternativeFormCells: List<CellDescription>?
)
