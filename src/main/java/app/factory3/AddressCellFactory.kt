/*
 * Builds the recycler cell list for choosing a payment address. Each address becomes one address
 * cell that carries its id, alias, address text, click callbacks and a selected flag, and a white
 * spacer cell goes between each pair of neighbouring addresses. The caller passes the selected id
 * and both callbacks, and they reach every address cell unchanged.
 */
package app.factory3

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import app.ContextResources
import cell.separator.SeparatorShadowCellFactory
import cell.separator.SeparatorShadowCellModel
import com.elrino.R
import com.obvevex.connection.responseclasses.ClsAddress
import com.v2.ui.recyclerview.CellDescription

class AddressCellFactory(
        private val resourceHelper: ContextResources
) {
    /**
     * The spacer is a plain white band 8dp tall with both shadows off. Its identifier is the id of
     * the address above it, so each spacer has its own identity in the list.
     */
    private fun createDividerCell(item: Any?, resources: ContextResources): CellDescription =
            CellDescription(
                    cell = SeparatorShadowCellFactory,
                    cellModel = SeparatorShadowCellModel(
                            width = MATCH_PARENT,
                            height = resources.getDimensionPixelSize(R.dimen.margin_8dp),
                            enableTopShadow = false,
                            enableBottomShadow = false,
                            colorInt = resources.getColor(R.color.white),
                            identifier = item
                    )
            )

    fun createAddressCells(addressList: List<ClsAddress>,
                           selectedId: Int,
                           onItemClick: (Int) -> Unit,
                           onEditClick: (Int) -> Unit): List<CellDescription> {
        // flatMapIndexed joins the small per-address lists in order. For example, three addresses
        // A, B and C give five cells: A, spacer, B, spacer, C. An empty list gives no cells.
        val cells = addressList.flatMapIndexed { index: Int, item ->
            val address = item
            val cellDescription = CellDescription(
                    cell = PaymentAddressCellType,
                    cellModel = PaymentAddressCellModel(addressId = address.id,
                            title = address.alias,
                            description = address.address,
                            selected = (selectedId == address.id),
                            onItemClick = onItemClick,
                            onEditClick = onEditClick,
                            resourceHelper = resourceHelper)
            )
            return@flatMapIndexed buildList<CellDescription> {
                add(cellDescription)

                // Don't add divider after last element
                if (index != addressList.lastIndex)
                    add(
                            createDividerCell(address.id, resourceHelper)
                    )
            }
        }
        return cells
    }
}
