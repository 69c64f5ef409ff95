/*
 * Cell model for one product in the delivery options list. It holds the image URL, title and
 * optional description, uses the caller's cellId as its identity, and delegates decoration to
 * cellDecoration.
 */
package payment.delivery

import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

class DeliveryProductCell(private val cellId: Int,
                          val imageUrl: String,
                          val title: String,
                          val description: String?,
                          private val cellDecoration: CellDecoration = EmptyCellDecoration) :
        CellModel, CellDecoration by cellDecoration {

    override val id: Any get() = cellId
}
