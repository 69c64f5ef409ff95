package payment.registeredcard.cell

import androidx.annotation.DrawableRes
import app.LiveDataHasher
import app.cards.di.RegisteredCardClickHandler
import app.masterpass3.PhoneMasker
import com.v2.payment.v2.data.MobileWalletType
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

data class RegisteredCardCellModel(
    /**
     * Token
     */
    val cardId: String,
    /**
     * Masked card number
     */
    val cardNumber: String,

    @DrawableRes
    val cardTypeImageRes: Int,

    val binNumber: String,
    /**
     * Bank name
     */
    val cardName: String? = null,
    /**
     * This model is selected as a radio group or not
     */
    var isSelected: Boolean = false,

    val clickListener: RegisteredCardClickHandler? = null,

    /**
     * Mobile wallet or server side card
     */
    val cardType: MobileWalletType,

    /**
     * Force to unselectable
     */
    val isSelectable: Boolean = true,

    /**
     * Maybe cell decoration
     */
    val cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel, CellDecoration by cellDecoration {

    /**
     * The masked display number is computed once, when the model is built.
     */
    val maskedNumber = PhoneMasker.maskNumber(cardNumber)

    /**
     * The cell id is a hash of the card token, so two models with the same token share an id.
     */
    override val id: Any get() = LiveDataHasher.hashLiveDataValues(cardId)

    fun performClick() {
        // Clicks are ignored when selectable is false, even if a listener is set.
        if (isSelectable) {
            clickListener?.onClick()
        }
    }
}
