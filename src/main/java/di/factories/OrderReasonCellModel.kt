/*
 * Holds the data a reason cell shows, and forwards decoration calls to the given decoration by
 * delegation.
 */
package di.factories

import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

data class OrderReasonCellModel(private val reasonId: Int,
                                val reason: String,
                                val checked: Boolean,
                                private val onReasonSelected: () -> Unit,
                                private val cellDecoration: CellDecoration) : CellModel, CellDecoration by cellDecoration {

    override val id: Any get() = LiveDataHasher.hashLiveDataValues(reasonId)

    /**
     * Only a true value selects the reason; unchecking is ignored, so the selection changes only
     * when another reason is picked.
     */
    fun setChecked(checked: Boolean) {
        if (checked) {
            onReasonSelected()
        }
    }
}
