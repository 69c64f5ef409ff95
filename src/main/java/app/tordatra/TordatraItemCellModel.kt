/*
 * Cell model for one product item in a recycler list, and it also acts as its own item decoration.
 * Its id depends only on productId, while equals and hashCode cover every field. A click sends the
 * deep link to the optional callback. Decoration calls pass through to the wrapped cellDecoration.
 */
package app.tordatra

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.Diffable

class TordatraItemCellModel(
    private var productId : Int,
    private var buttonTitle : String,
    private var deepLink : String,
    private var imageUrl : String,
    private var saleCode : String,
    private var title : String,
    private var onItemClick : ((String) -> Unit)?,
    private var cellDecoration: CellDecoration
) : CellModel, CellDecoration {

    /**
     * The id is hashed from productId alone, so two models for the same product share an id even
     * when their title or image differ.
     */
    override val id: Any get() {
        return LiveDataHasher.hashLiveDataValues(productId)
    }

    /**
     * Equality also covers onItemClick and cellDecoration, so a model rebuilt with a new click
     * lambda instance may not equal the previous one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TordatraItemCellModel) return false

        if (productId != other.productId) return false
        if (buttonTitle != other.buttonTitle) return false
        if (deepLink != other.deepLink) return false
        if (imageUrl != other.imageUrl) return false
        if (saleCode != other.saleCode) return false
        if (title != other.title) return false
        if (onItemClick != other.onItemClick) return false
        if (cellDecoration != other.cellDecoration) return false

        return true
    }
    fun getButtonTitle(): String = this.buttonTitle

    fun getImageUrl(): String = this.imageUrl

    fun getTitle(): String = this.title

    /**
     * Starts from productId and folds in each field with multiplier 31; a null onItemClick
     * contributes 0.
     */
    override fun hashCode(): Int {
        var result = this.productId
        result = result * 31 + this.buttonTitle.hashCode()
        result = result * 31 + this.deepLink.hashCode()
        result = result * 31 + this.imageUrl.hashCode()
        result = result * 31 + this.saleCode.hashCode()
        result = result * 31 + this.title.hashCode()
        result = result * 31 + (this.onItemClick?.hashCode() ?: 0)
        result = result * 31 + this.cellDecoration.hashCode()
        return result
    }

    override fun toString(): String {
        return "TordatraItemCellModel(productId=${this.productId}, buttonTitle=${this.buttonTitle}, deepLink=${this.deepLink}, imageUrl=${this.imageUrl}, saleCode=${this.saleCode}, title=${this.title}, onItemClick=${this.onItemClick}, cellDecoration=${this.cellDecoration})"
    }

    /**
     * onBind, onUnbind and isSameItem override the CellModel defaults only to call them, so their
     * behavior is the inherited one.
     */
    override fun onBind() {
        super.onBind()
    }

    override fun onUnbind() {
        super.onUnbind()
    }

    override fun isSameItem(other: Diffable): Boolean {
        return super.isSameItem(other)
    }

    /**
     * Does nothing when onItemClick is null; otherwise the callback receives deepLink, not
     * productId.
     */
    fun performItemClick() {
        this.onItemClick?.invoke(this.deepLink)
    }

    // Decoration calls are forwarded to the wrapped cell decoration.
    override fun getItemOffsets(outRect: Rect, view: View) {
        this.cellDecoration.getItemOffsets(outRect, view)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, child: View, state: RecyclerView.State) {
        this.cellDecoration.onDraw(canvas, parent, child, state)
    }
}
