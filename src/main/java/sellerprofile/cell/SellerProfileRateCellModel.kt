/*
 * Cell model for a seller-profile rating row holding a question, an average and an optional
 * background color, with decoration behaviour delegated to the supplied CellDecoration. Equality
 * covers all four values, while the id comes from the question alone.
 */
package sellerprofile.cell

import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

class SellerProfileRateCellModel(
    val question: String,
    val average: Float,
    val bgColor: Int?,
    private val cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel, CellDecoration by cellDecoration {
    /**
     * Recomputed on every read from the question only, so two cells that differ just in average or
     * color share an id but are not equal.
     */
    override val id: Any get() = LiveDataHasher.hashLiveDataValues(question)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SellerProfileRateCellModel) return false

        if (question != other.question) return false
        if (average != other.average) return false
        if (bgColor != other.bgColor) return false
        if (cellDecoration != other.cellDecoration) return false

        return true
    }

    override fun hashCode(): Int {
        var result = question.hashCode()
        result = 31 * result + average.hashCode()
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + cellDecoration.hashCode()
        return result
    }

    override fun toString(): String =
        "SellerProfileRateCellModel(question=$question, average=$average, bgColor=$bgColor, cellDecoration=$cellDecoration)"
}
