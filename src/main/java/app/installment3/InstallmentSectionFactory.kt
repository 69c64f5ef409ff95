/*
 * Wraps one card's installment cells into a single stack cell, so the group is laid out and
 * decorated as one item. The inner cells come unchanged from InstallmentCellFactory. This layer
 * only adds a background colour and outer padding: 15dp on top and 30dp at each side, with none at
 * the bottom.
 */
package app.installment3

import com.elrino.R
import com.v2.ui.recyclerview.CellBackgroundDecoration
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration
import com.v2.ui.recyclerview.CompositeCellDecoration
import app.stackcell.StackCellLayoutSpec
import app.stackcell.StackCellModel
import app.payment.dto.Installment2
import app.ColorProvider
import app.ColoredBackgroundSetter

class InstallmentSectionFactory(
    private val selectionCellCreator: InstallmentCellFactory
) {

    fun createSection(
        cardIdentifier: String,
        installments: List<Installment2>
    ): CellDescription {
        val cellDescriptions = arrayListOf<CellDescription>()
        // An empty installment list still yields a stack cell, just with no cells inside it.
        cellDescriptions.addAll(selectionCellCreator.createCells(cardIdentifier,installments))

        val cellModel = StackCellModel(
            cellDescriptions,
            cellDecoration = CompositeCellDecoration(
                mutableListOf(
                    CellBackgroundDecoration(
                        ColoredBackgroundSetter(
                            ColorProvider.FromResource(
                                R.color.basket_payment_submit_creditcard_selected_bg
                            )
                        )
                    ),
                    CellPaddingDecoration(
                        topDimension = R.dimen.margin_15dp,
                        leftDimension = R.dimen.margin_30dp,
                        rightDimension = R.dimen.margin_30dp
                    )
                )
            )
        )
        return CellDescription(StackCellLayoutSpec, cellModel)
    }
}
