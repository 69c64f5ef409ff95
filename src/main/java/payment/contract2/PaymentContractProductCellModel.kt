/*
 * Holds the data for one product row in a recycler list: texts, image, optional icon and click
 * action, with decoration behaviour delegated to the supplied CellDecoration.
 */
package payment.contract2

import app.ClickAction
import app.LiveDataHasher
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

data class PaymentContractProductCellModel(
    val title: String,
    val description: String,
    val image: String,
    val icon: Int?,
    val clickListener: ClickAction,
    val cellDecoration: CellDecoration
) : CellModel, CellDecoration by cellDecoration {

    /**
     * The id is hashed from title, description and image only, so rows that differ only in icon,
     * click action or decoration get the same id.
     */
    override val id: Any
        get() = LiveDataHasher.hashLiveDataValues(
            title,
            description,
            image
        )
}
