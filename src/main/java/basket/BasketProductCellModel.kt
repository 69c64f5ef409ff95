/*
 * Holds one basket product cell's display data, click handlers and decoration, and forwards
 * CellDecoration members to cellDecoration.
 */
package basket

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

data class BasketProductCellModel(
    val data: BasketProductData,
    val itemClickListener: BasketProductClickHandler,
    val moreClickListener: BasketProductActionHandler,
    val amountClickListener: BasketAmountClickHandler,
    val cellDecoration: CellDecoration
) : CellModel, CellDecoration by cellDecoration {
    /**
     * The id is recomputed on every read and comes from data alone; the handlers and decoration
     * play no part in it.
     */
    override val id: Any get() {
        return LiveDataHasher.hashLiveDataValues(data)
    }
}
