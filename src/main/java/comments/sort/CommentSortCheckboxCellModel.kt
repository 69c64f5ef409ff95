package comments.sort

import app.LiveDataHasher
import com.elrino.R
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.CellPaddingDecoration

/**
 * Data class equality also compares clickFunction and the decoration.
 */
data class CommentSortCheckboxCellModel(
        private val code: String,
        val titleId: Int,
        val selected: Boolean,
        private val clickFunction: (String) -> Unit,
        private val cellDecoration: CellDecoration = CellPaddingDecoration(
                leftPadding = R.dimen.margin_12dp)
) : CellModel, CellDecoration by cellDecoration {

    /**
     * Id depends only on code, so changing selected keeps the same id.
     */
    override val id: Int? get() = LiveDataHasher.hashLiveDataValues(code)

    /**
     * Passes this option's code to the shared handler.
     */
    fun onClick() = clickFunction(code)
}
