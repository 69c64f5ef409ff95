/*
 * Identifies the 3D Secure selection cell by a fixed view type and its layout resource.
 */
package app.factory.order

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object CreditCard3DSecureCellType : CellType {
    override val viewType: Int get() {
        return 17
    }

    override val layoutId: Int get() {
        return R.layout.cell_credit_card_3d_secure_selection
    }
}
