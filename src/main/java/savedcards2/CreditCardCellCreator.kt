/*
 * Wraps a saved credit card in a cell description, pairing it with the card view type and one
 * delete handler that every card cell from this creator shares.
 */
package savedcards2

import app.paymentcards.CreditCardCellModel
import app.savedcards.CreditCard
import app.savedcards.di.CreditCardViewType
import app.savedcards.di.DeleteCardHandler
import com.v2.ui.recyclerview.CellDescription

class CreditCardCellCreator(
    private val deleteClickListener: DeleteCardHandler
) {

    fun createCreditCardCell(creditCard: CreditCard): CellDescription {
        val creditCardCellModel = CreditCardCellModel(creditCard, deleteClickListener)
        return CellDescription(CreditCardViewType, creditCardCellModel)
    }
}
