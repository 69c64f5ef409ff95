/*
 * Builds the cargo selection list with one cell per company in input order and a separator after
 * every cell except the last.
 */
package app.cancelsuccess.di

import com.v2.order.refund.shippinginfo.cargo.model.CargoCompany
import com.v2.ui.recyclerview.CellDescription

class WelmeVanListCreator(
        private val welmeVanCellCreator: WelmeVanCellCreator,
        private val separatorCreator: SeparatorCreator
) {
    fun createWelmeVanCells(cargoCompanies: List<CargoCompany>) : MutableList<CellDescription?> {
        // Example: three companies give cargo, separator, cargo, separator, cargo, which is five
        // cells; an empty list yields an empty list.
        return mutableListOf<CellDescription?>().let { cells ->
            cargoCompanies.forEachIndexed { index, cargo ->
                cells.add(welmeVanCellCreator.createCargoCell(cargo))
                // Separators only go between cargo cells
                if (index != cargoCompanies.lastIndex) {
                    cells.add(separatorCreator.createSeparator())
                }
            }
            cells
        }
    }
}
