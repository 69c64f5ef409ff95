/*
 * Presents one saved card as a list cell with a masked number, the card's id as the cell id and a
 * local expanded flag, and delegates decoration to the given CellDecoration.
 */
package app.paymentcards

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.savedcards.di.DeleteCardHandler
import app.savedcards.CreditCard
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel
import com.v2.ui.recyclerview.EmptyCellDecoration

data class CreditCardCellModel(
    val creditCard: CreditCard,
    val deleteClickListener: DeleteCardHandler,
    private val cellDecoration: CellDecoration = EmptyCellDecoration
) : CellModel, CellDecoration by cellDecoration {

    /**
     * Only the last four digits show, so 4111111111111111 gives **** **** **** 1111.
     */
    val maskedNumber get() = "**** **** **** ${creditCard.cardNumber.takeLast(4)}"
    override val id get() = creditCard.id
    /**
     * Starts false and is not part of data-class equality, which uses constructor values only.
     */
    private val expandedState = MutableLiveData(false)
    val expanded: LiveData<Boolean> get() = expandedState

    fun deleteCard() {
        deleteClickListener.confirmDelete(creditCard.id)
    }

    fun toggleExpanded() {
        expandedState.value = expandedState.value?.not()
    }


}
