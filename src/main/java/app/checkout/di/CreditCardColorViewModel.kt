/*
 * Derives the card form's background color resource from two Boolean LiveData. When mobexCardSaved
 * is true, the color follows newCardSelected: payment_success_form_background_color if selected,
 * white if not. When mobexCardSaved is false, the color stays white.
 */
package app.checkout.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elrino.R
import extensions.mapLiveData
import extensions.switchMapTo
import app.installment.CardSelectionViewModel

class CreditCardColorViewModel(
    private val newCreditCardRepository: CreditCardRepository,
    val creditCardInputViewModel: CardInputViewModel,
    private val mobexCreditCardRepository: CardSelectionViewModel
) : ViewModel() {

    private fun createColorLiveData(): LiveData<Int> = newCardSelected.mapLiveData {
        if (it) R.color.payment_success_form_background_color else R.color.white
    }

    // Only highlights the form when the mobex card state allows it; otherwise plain white.
    private fun createSwitchedColor(): LiveData<Int> = mobexCardSaved.switchMapTo {
        if (it) createColorLiveData() else MutableLiveData<Int>(R.color.white)
    }

    /**
     * This is a getter, so each read builds a new LiveData chain; read it once per observer.
     */
    val color: LiveData<Int> get() = createSwitchedColor()

    /**
     * Reads from CreditCardRepository, whose selectedState starts as true.
     */
    val newCardSelected: LiveData<Boolean> get() = newCreditCardRepository.selectedState

    val mobexCardSaved: LiveData<Boolean> get() = mobexCreditCardRepository.hasCards()

    fun setNewCardSelected(selected: Boolean) {
        newCreditCardRepository.setSelected(selected)
    }
}
