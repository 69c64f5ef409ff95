/*
 * Builds the card-selection list for checkout as a MediatorLiveData of cell descriptions, plus a
 * separate installment cell list. Four sources each trigger a full rebuild through the card item
 * builder: saved cards, the has-selected-card flag, installments and the 3D Secure flag. The value
 * that fired comes from the event, and every other input is read fresh from its repository. The
 * installment list goes through switchMap on the new-card selected state, so it carries an empty
 * list whenever that state is false.
 */
package app.installment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.switchMap
import app.factory.order.ThreeDSecureViewModel
import app.checkout.di.CreditCardRepository
import app.installment3.InstallmentCellFactory
import app.installment3.InstallmentRepository
import app.payment.dto.Installment2
import app.payment.dto.SavedCard
import com.v2.ui.recyclerview.CellDescription
import extensions.mapLiveData

class CardInstallmentViewModel(
    threeDSecureRepository: ThreeDSecureViewModel,
    installmentRepository: InstallmentRepository,
    mobexCreditCardRepository: CardSelectionViewModel,
    newCreditCardRepository: CreditCardRepository,
    mobexCreditCardsSelectionComponentUICreator: CardItemBuilder,
    installmentSelectionCellCreator: InstallmentCellFactory,
) {

    private val cardCells = MediatorLiveData<List<CellDescription>>()

    val cells: LiveData<List<CellDescription>>
        get() = cardCells

    /**
     * A null or empty card list is skipped, which leaves the last built cells in place instead of
     * clearing them.
     */
    private val cardObserver = Observer<List<SavedCard>> { cardInfoList ->
        cardInfoList?.takeIf { it.isNotEmpty() }?.run {
            // The isLoading() result from the 3D Secure model is passed as the enabled flag here
            // and in the next two observers.
            val isLoading = threeDSecureRepository.isLoading()
            val installments = installmentRepository.getInstallments()

            val newCells = mobexCreditCardsSelectionComponentUICreator.buildCardItems(
                cards = cardInfoList,
                selectedCardInstallments = installments,
                enabled = isLoading
            )
            cardCells.value = newCells
        }
    }

    /**
     * The emitted Boolean is unused; a change in card selection only signals that the cells must
     * be rebuilt from current repository state.
     */
    private val secureShouldChangeObserver = Observer<Boolean> {
        val cardInfoList = mobexCreditCardRepository.cardList
        val isLoading = threeDSecureRepository.isLoading()
        val installments = installmentRepository.getInstallments()
        cardCells.value = mobexCreditCardsSelectionComponentUICreator.buildCardItems(
            cards = cardInfoList,
            selectedCardInstallments = installments,
            enabled = isLoading
        )
    }

    private val installmentsObserver = Observer<List<Installment2>> {
        val isLoading = threeDSecureRepository.isLoading()
        val cardInfoList = mobexCreditCardRepository.cardList

        cardCells.value = mobexCreditCardsSelectionComponentUICreator.buildCardItems(
            cards = cardInfoList,
            selectedCardInstallments = it,
            enabled = isLoading
        )
    }

    /**
     * Unlike the other observers, this one takes the enabled flag from the emitted 3D Secure value
     * rather than from isLoading().
     */
    private val installmentVisibleObserver = Observer<Boolean> {

        val installments = installmentRepository.getInstallments()
        val cardInfoList = mobexCreditCardRepository.cardList

        cardCells.value = mobexCreditCardsSelectionComponentUICreator.buildCardItems(
            cards = cardInfoList,
            selectedCardInstallments = installments,
            enabled = it
        )
    }

    /**
     * When selectedState turns false, switchMap drops the installments source and emits a fresh
     * empty list, so deselecting a new card clears the installment cells.
     */
    private val installmentVisibleLiveData: LiveData<List<Installment2>> =
        newCreditCardRepository.selectedState.switchMap {
            if (it) {
                installmentRepository.getInstallmentsLiveData()
            } else {
                MutableLiveData(emptyList())
            }
        }

    /**
     * The card number is read inside the mapping lambda, so it reflects the repository when an
     * installment list arrives, not when the card changed.
     */
    val installmentCells: LiveData<List<CellDescription>> = installmentVisibleLiveData.mapLiveData {
        installmentSelectionCellCreator.createCells(
            newCreditCardRepository.getCardNumber(),
            it
        )
    }

    /**
     * Sources are registered here, after the observer properties above are initialized, because
     * Kotlin runs property initializers and init blocks in declaration order.
     */
    init {
        cardCells.addSource(mobexCreditCardRepository.cardsLiveData, cardObserver)
        cardCells.addSource(mobexCreditCardRepository.hasSelectedCard, secureShouldChangeObserver)
        cardCells.addSource(installmentRepository.getInstallmentsLiveData(), installmentsObserver)
        cardCells.addSource(threeDSecureRepository.threeDSecureEnabled, installmentVisibleObserver)
    }
}
