/*
 * Declares the fixed view type and layout that installment radio cells are inflated with.
 */
package app.installment3

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object InstallmentNumberRadioCellType : CellType {
    override val viewType: Int get() {
        return 17
    }

    override val layoutId: Int
        get() = R.layout.cell_installment_number_radio
}
