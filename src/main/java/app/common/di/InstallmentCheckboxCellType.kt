package app.common.di

import com.elrino.R
import com.v2.ui.recyclerview.CellType

/**
 * The constructor is private, so every cell of this kind shares the single instance below.
 */
class InstallmentCheckboxCellType private constructor() : CellType {

    override fun getLayoutId(): Int = 17

    override fun getViewType(): Int = R.layout.cell_installment_number_checkbox

    companion object {

        val instance: InstallmentCheckboxCellType = InstallmentCheckboxCellType()
    }
}
