package app.factory.order

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object CreditCard3DSecureCellType : CellType {
    /**
     * View type 17 must stay distinct from other cell types in the same list.
     */
    override fun getViewType(): Int {
        return 17
    }

    override fun getLayoutId(): Int {
        return R.layout.cell_credit_card_3d_secure_selection
    }
}
