/*
 * Describes one saved card as a list cell. Its id is the card identifier, its selection state
 * comes from the selection view model, and decoration calls are delegated to the supplied
 * CellDecoration.
 */
package payment.creditcard.cell

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.installment.CardSelectionViewModel
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

data class CreditCardSelectionCellModel(
    val maskedCardNumber: String,
    private val cardIdentifier: String,
    private val mobexCreditCardRepository: CardSelectionViewModel,
    private val cellDecoration: CellDecoration
) : CellModel, CellDecoration by cellDecoration {
    override val id: String get() = cardIdentifier

    /**
     * Requested once when the cell is built. Because it is declared in the class body, it is left
     * out of the data class equals and hashCode.
     */
    val cardLiveData: MutableLiveData<Boolean> = mobexCreditCardRepository.observeSelection(cardIdentifier)

    /**
     * For example, "**** 1234" gives "1234"; a string shorter than four characters is returned
     * whole.
     */
    val lastFourDigits: String
        get() = maskedCardNumber.takeLast(4)
}
