/*
 * Cell model for a reviewable product row. It carries display data and three ClickAction
 * callbacks, exposed as onProductClick, onMakeReviewClick and onAboutItemClick. Decoration is
 * delegated to the passed CellDecoration.
 */
package productdetail.cells

import app.ClickAction
import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

internal class ProductDetailCellModel(
        val productId: Int,
        val productImage: String,
        val hasReviewableProduct: Boolean,
        val ratingCount: Float,
        val myCommentsCount: Int,
        private val productClickListener: ClickAction,
        private val makeReviewListener: ClickAction,
        private val aboutItemListener: ClickAction,
        private val cellDecoration: CellDecoration) : CellModel, CellDecoration by cellDecoration {
    
    /**
     * The id is derived from productId alone.
     */
    override val id: Any get() = LiveDataHasher.hashLiveDataValues(productId)

    fun onProductClick() = productClickListener.onClick()

    fun onMakeReviewClick() = makeReviewListener.onClick()

    fun onAboutItemClick() = aboutItemListener.onClick()
}
