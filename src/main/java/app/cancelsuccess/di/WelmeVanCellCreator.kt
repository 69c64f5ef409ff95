/*
 * Turns one CargoCompany into a cell description of WelmeVanCellType, whose checked state and
 * selection callback both go through the shared WelmeVanManager.
 */
package app.cancelsuccess.di

import welmevan.WelmeVanManager
import com.elrino.R
import com.v2.order.refund.shippinginfo.cargo.model.CargoCompany
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration

class WelmeVanCellCreator(
        private val selectionManager: WelmeVanManager
) {
    fun createCargoCell(cargo: CargoCompany): CellDescription {
        return CellDescription(
                WelmeVanCellType,
                WelmeVanCellModel(
                        cargoId = cargo.getId(),
                        cargoName = cargo.getName(),
                        checked = selectionManager.isCompanySelected(cargo.getId()),
                        onCargoSelected = { selectionManager.selectCompany(cargo) },
                        cellDecoration = CellPaddingDecoration(
                                topPadding = R.dimen.margin_12dp,
                                bottomPadding = R.dimen.margin_18dp
                        )
                )
        )
    }
}
