/*
 * Holds one product roller slider for a recycler list: its title, id, child cells and auto-scroll
 * rule, with decoration members delegated to the given decoration.
 */
package app.basket.roller

import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellModel
import java.util.concurrent.atomic.AtomicReference

data class BasketProductRollerSliderCellModel(
    private val title: String,
    private val itemId: String,
    private val items: List<CellDescription>,
    private val autoScrollRule: AutoScrollSpanRule,
    private val cellDecoration: CellDecoration,
    private val onCellBind: () -> Unit,
) : CellModel,
    CellDecoration by cellDecoration {
    fun getAutoScrollRule(): AutoScrollSpanRule {
        return autoScrollRule
    }

    // Ensures onCellBind runs only on the first bind
    private val isBindPending = AtomicReference(true)

    override val id: String get() {
        return itemId
    }

    override fun onBind() {
        super.onBind()
        // The atomic swap lets only the first caller through, even if binds race.
        if (isBindPending.compareAndSet(true, false)) {
            onCellBind()
        }
    }

    fun getItems(): List<CellDescription> {
        return items
    }

    fun getTitle(): String {
        return title
    }
}
