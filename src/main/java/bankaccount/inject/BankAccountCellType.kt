/*
 * Describes the bank account list cell by its fixed view type and its layout resource.
 */
package bankaccount.inject

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object BankAccountCellType : CellType {
    override val viewType: Int get() = 17

    override val layoutId: Int get() = R.layout.cell_bank_account
}
