package app.recommendation.category

import com.elrino.R
import com.v2.ui.recyclerview.CellType

object CategoryMostSoldCellType : CellType {
    /**
     * The binding variable of the ranked product card (its view model).
     */
    override val viewType: Int get() = 81

    override val layoutId: Int get() = R.layout.cell_category_most_sold_recommendation
}
