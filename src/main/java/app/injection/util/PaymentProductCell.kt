/*
 * Cell model for a restricted product row. Decoration members are delegated to the given
 * decoration, which defaults to EmptyCellDecoration.
 */
package app.injection.util

import app.LiveDataHasher
import com.obvevex.connection.responseclasses.KeyValueType
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

class PaymentProductCell(
    val title: String,
    val availableCity: KeyValueType,
    val seller: KeyValueType,
    private val cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel, CellDecoration by cellDecoration {
    /**
     * The id hashes only the title, so two products with equal titles get the same id.
     */
    override val id: Int
        get() = LiveDataHasher.hashLiveDataValues(title)
}
