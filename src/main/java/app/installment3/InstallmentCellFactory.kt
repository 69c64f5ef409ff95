/*
 * Builds the flat list of cell descriptions for one card's installment options: a header text
 * cell, one radio cell per installment, and a clickable cell that opens the full choice list.
 * createCells is the only public entry and calls the three private builders in a fixed order, so
 * the header always leads and the all-choices cell always trails. Each radio cell model receives
 * the shared repository, which ties its selection state to the other cells. The price formatter
 * turns amounts into display strings before they reach the model.
 */
package app.installment3

import com.elrino.R
import com.v2.ui.recyclerview.CellBackgroundDecoration
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration
import com.v2.ui.recyclerview.CompositeCellDecoration
import app.cells.TextFullWidthCellModel
import app.cells.TextFullWidthCellType
import app.cells.TextFullWidthData
import app.payment.dto.Installment2
import app.ColorProvider
import app.ColoredBackgroundSetter
import app.ContextResources
import app.PriceFormatter

class InstallmentCellFactory(
    private val resourceHelper: ContextResources,
    private val installmentRepository: InstallmentRepository,
    private val allInstallmentsNavigatorClickListener: InstallmentChoicesClickListener,
    private val priceFormatter: PriceFormatter
) {

    /**
     * Builds one radio cell with a white background and 10dp side padding. installmentAmount
     * becomes the model's per-installment price and paidAmount becomes its total, both already
     * formatted as strings.
     */
    private fun createInstallmentCell(
        cardIdentifier: String,
        installmentRepository: InstallmentRepository,
        installment: Installment2
    ): CellDescription {
        val cellDecoration = CompositeCellDecoration(
            mutableListOf(
                CellBackgroundDecoration(
                    ColoredBackgroundSetter(
                        ColorProvider.FromResource(
                            R.color.white
                        )
                    )
                ),
                CellPaddingDecoration(
                    leftDimension = R.dimen.margin_10dp,
                    rightDimension = R.dimen.margin_10dp
                )
            )
        )
        val cellModel =
                InstallmentNumberRadioCellModel(
                    cardIdentifier,
                    installmentRepository,
                    installment.installmentNumber,
                    priceFormatter.formatPrice(installment.installmentAmount),
                    priceFormatter.formatPrice(installment.paidAmount),
                    resourceHelper,
                    cellDecoration
                )
        return CellDescription(
            InstallmentNumberRadioCellType,
            cellModel
        )
    }

    private fun createHeaderCell(): CellDescription {
        val cellDecoration = CellPaddingDecoration(
                topDimension = R.dimen.margin_20dp,
                bottomDimension = R.dimen.margin_10dp,
                leftDimension = R.dimen.margin_6dp,
                rightDimension = R.dimen.margin_6dp
        )
        val cellModel = TextFullWidthCellModel(
                TextFullWidthData(
                        textRes = R.string.credit_card_installment_choices,
                        textAppearanceRes = R.style.TextAppearance_Installments_Header
                ),
                cellDecoration
        )
        return CellDescription(TextFullWidthCellType, cellModel)
    }

    /**
     * Only this cell carries a click listener, so tapping it runs
     * allInstallmentsNavigatorClickListener, which builds the choices screen data and shows it
     * through the navigator.
     */
    private fun createAllInstallmentsCell(): CellDescription {
        val cellDecoration = CellPaddingDecoration(
                topDimension = R.dimen.margin_24dp,
                bottomDimension = R.dimen.margin_24dp,
                leftDimension = R.dimen.margin_6dp,
                rightDimension = R.dimen.margin_6dp
        )
        val cellModel = TextFullWidthCellModel(
                TextFullWidthData(
                        textRes = R.string.all_installment_choices,
                        textAppearanceRes = R.style.TextAppearance_All_Installments
                ),
                cellDecoration,
                onClickListener = allInstallmentsNavigatorClickListener
        )
        return CellDescription(TextFullWidthCellType, cellModel)
    }

    fun createCells(
        cardIdentifier: String,
        installments: List<Installment2>
    ): List<CellDescription> {
        // With no installments nothing is shown at all, not even the header or the all-choices
        // cell, so callers get an empty list rather than a header with nothing under it.
        if (installments.isEmpty()) {
            return emptyList()
        }
        val cellDescriptions = arrayListOf<CellDescription>()
        cellDescriptions.add(createHeaderCell())
        // Installment cells keep their input order. For three installments the result is the
        // header, three radio cells and the all-choices cell: five entries, or n + 2 in general.
        cellDescriptions.addAll(installments.map { installment ->
            createInstallmentCell(
                cardIdentifier,
                installmentRepository,
                installment
            )
        })
        cellDescriptions.add(createAllInstallmentsCell())
        return cellDescriptions
    }
}
