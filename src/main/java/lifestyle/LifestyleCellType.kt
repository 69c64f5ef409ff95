package lifestyle

import com.elrino.R
import com.v2.ui.recyclerview.CellType

/**
 * View type is the layout resource itself, so it stays distinct per layout.
 */
object LifestyleCellType : CellType {
    override fun getViewType(): Int {
        return R.layout.cell_lifestyle
    }

    override fun getLayoutId(): Int {
        return 17
    }
}
