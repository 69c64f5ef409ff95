/*
 * An immutable model for the seller cell. Its CellDecoration behaviour is delegated to the
 * decoration it is given, and its id is a hash of the seller name and the cargo texts.
 */
package app.basket.seller

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ClickAction
import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

data class BasketSellerCellModel(
    val sellerName: String,
    val cargoTitle: String?,
    val cargoTitleAppearanceRes: Int?,
    val cargoDescription: String?,
    val cargoDescriptionAppearanceRes: Int,
    val cargoDescriptionInfoRes: Int?,
    val descriptionClickListener: ClickAction,
    val sellerNameClickListener: ClickAction,
    val cellDecoration: CellDecoration,
) : CellModel, CellDecoration by cellDecoration {

    /**
     * The id is recomputed on each read from the three texts alone. Two models with the same name,
     * title and description share an id even if their styles, icon or listeners differ.
     */
    override val id: Any get() {
        return LiveDataHasher.hashLiveDataValues(
            sellerName,
            cargoTitle,
            cargoDescription,
        )
    }
}
