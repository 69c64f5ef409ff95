package app.recommendation.category

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object CategoryMostSoldCellType : CellType {
    override val viewType: Int get() = R.layout.cell_category_most_sold_recommendation

    override val layoutId: Int get() = R.layout.cell_category_most_sold_recommendation
}
