/*
 * Turns a nullable list of installments into recycler cell descriptions, one checkbox cell per
 * installment, all sharing one cell type instance and the same click callback.
 */
package app.common.di

import app.checkout.di2.Installment
import com.v2.ui.recyclerview.CellDescription

class InstallmentCellMapper {

    /**
     * A null list gives null, not an empty list, and an empty list gives an empty list; cells keep
     * the input order.
     */
    fun toCellModels(installmentNumbers: List<Installment>?, clickFunction: (Int) -> Unit): List<CellDescription>? {
        return installmentNumbers?.map {
            CellDescription(
                InstallmentCheckboxCellType.instance,
                InstallmentNumberCheckboxCellModel(
                    it.installmentNumber,
                    it.installmentText,
                    it.installmentPriceText,
                    it.selected,
                    clickFunction
                )
            )
        }
    }
}
