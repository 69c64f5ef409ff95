/*
 * Describes one rating question row: its id, its text, a mutable average, and a callback that
 * reports a new rating.
 */
package bralelia

import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

data class BraleLiaCellModel(
    val questionId: Int,
    val question: String,
    var average: Float,
    val onRateChange: (Float, Int) -> Unit,
    private val cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel, CellDecoration by cellDecoration {
    /**
     * Only questionId feeds the id, so a change to the text or the average keeps the same
     * identity.
     */
    override val id: Any get() {
        return LiveDataHasher.hashLiveDataValues(questionId)
    }

    /**
     * Binds this row's questionId into onRateChange, so the view passes only the rating.
     */
    val rateChangeCallback = { rate: Float -> onRateChange(rate, questionId) }
}
