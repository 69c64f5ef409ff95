package sellerprofile.cell

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object SellerProfileRateViewType : CellType {
    /**
     * Fixed view type 17, paired with the rate cell layout below.
     */
    override fun getViewType() = 17

    override fun getLayoutId() = R.layout.cell_seller_profile_rate
}
