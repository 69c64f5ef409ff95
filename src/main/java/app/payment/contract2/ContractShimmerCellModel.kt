/*
 * Models a payment contract shimmer placeholder cell whose id is recomputed on each read by
 * hashing idValue with LiveDataHasher, while decoration calls go to the given CellDecoration.
 */
package app.payment.contract2

import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

internal data class ContractShimmerCellModel(
    private val idValue: Long,
    private val cellDecoration: CellDecoration
) : CellModel, CellDecoration by cellDecoration {
    override val id: Any
        get() = LiveDataHasher.hashLiveDataValues(idValue)

    override fun toString(): String =
        "PaymentContractShimmerCellModel(id=$idValue, cellDecoration=$cellDecoration)"
}
