/*
 * Describes the installment checkbox cell by its layout and a fixed view type, reached only
 * through the shared instance.
 */
package app.common.di

import com.elrino.R
import com.v2.ui.recyclerview.CellType

class InstallmentCheckboxCellType private constructor() : CellType {

    override val layoutId: Int = R.layout.cell_installment_number_checkbox

    override val viewType: Int = 17

    companion object {

        val instance: InstallmentCheckboxCellType = InstallmentCheckboxCellType()
    }
}
