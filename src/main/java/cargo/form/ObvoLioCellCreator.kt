package cargo.form

import app.obvolio.ObvoLio
import app.obvolio.ObvoLioField
import app.cells.TextCellModel
import app.cells.TextCellType
import com.elrino.R
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration

/**
 * Description : This class is responsible for mapping [ObvoLio] model to form cells.
 */
class ObvoLioCellCreator(
    private val cellCreator: CargoFieldCellCreator) {


    /**
     * Description : Maps list of cargo fields to cargo form cells (for each cargo field model, a cell is presented), preceded by a title cell if [title] is not empty
     */
    private fun createCells(fields: List<ObvoLioField>, title: String? = null): ArrayList<CellDescription> {
        return arrayListOf<CellDescription>().apply {
            // The title cell comes first, and only when the title is neither null nor empty.
            // Alternative forms pass no title.
            if (!title.isNullOrEmpty()) this += createTitleCell(title)
            // Only the field at lastIndex is marked last. An empty list adds no field cells.
            fields.forEachIndexed { index, obvoLioField ->
                this += cellCreator.createCell(obvoLioField, index == fields.lastIndex)
            }
        }
    }

    private fun createTitleCell(title: String): CellDescription {
        return CellDescription(TextCellType, TextCellModel(title,
            textAppearanceRes = R.style.RefundShippingInfoCommonTitleTxt,
            cellDecoration = CellPaddingDecoration(leftPadding = R.dimen.margin_14dp)
        ))
    }

    fun create(company: ObvoLio): ObvoLioCellCreatorResult {
        val mainFormFields = createCells(company.mainFields, company.name)
        // Null alternativeFields stay null in the result rather than becoming an empty list.
        val alternativeFormFields = company.alternativeFields?.let { createCells(it) }
        return ObvoLioCellCreatorResult(mainFormFields, alternativeFormFields)
    }

}
