package app.payment.singleton

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration
import java.math.BigDecimal

/**
 * CellModel definition for the recyclerview
 * Specifies the id of the product and itself being a [CellModel]
 */
class PaymentSuccessProductCell(
    private val productId: Int,
    val name: String?,
    val brand: String?,
    val attributes: String?,
    val price: BigDecimal?,
    val imageUrl: String?,
    private val cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel, CellDecoration by cellDecoration {
    /**
     * Derived from productId alone, so two cells with the same product id get their id from the
     * same input, whatever their other fields hold.
     */
    override val id: Any
        get() = LiveDataHasher.hashLiveDataValues(productId)
}
