/*
 * Binds seller-profile rate cells to a fixed view type and their layout resource.
 */
package sellerprofile.cell

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object SellerProfileRateViewType : CellType {
    override val viewType: Int get() = 17

    override val layoutId: Int get() = R.layout.cell_seller_profile_rate
}
