package app.singleton.provider

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object SupplementaryCellType : CellType {
    override fun getViewType(): Int = 17

    override fun getLayoutId(): Int = R.layout.cell_product_detail_supplementary
}
