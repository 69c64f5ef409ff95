package app.cards.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ContextResources
import app.provider.module.CardValidator
import com.elrino.R
import com.v2.payment.v2.card.registered.RegisteredCardsFragment
import com.v2.payment.v2.data.MobileWalletType
import com.v2.payment.v2.data.RegisteredCard
import com.v2.ui.recyclerview.CellDescription
import payment.registeredcard.cell.RegisteredCardCellFactory

class RegisteredCardsCellFactory {

    private fun getCardTitleRes(card: RegisteredCard): Int {
        // The when covers every MobileWalletType, so a new type needs a title here.
        return when (card.registerCardType) {
            MobileWalletType.MOBIL_EXPRESS -> R.string.payment_registered_cards_title
            MobileWalletType.MASTERPASS -> R.string.payment_masterpass_registered_cards_title
        }
    }

    fun createCellCreator(
        clickListenerProvider: Function1<RegisteredCard, RegisteredCardClickHandler>,
        resourceHelper: ContextResources,
        creditCardInformationHelper: CardValidator
    ): RegisteredCardCellFactory {
        return RegisteredCardCellFactory(
            clickListenerProvider,
            resourceHelper,
            creditCardInformationHelper
        )
    }

    fun createCellDescriptions(
        dtoItems: MutableLiveData<List<RegisteredCard>>,
        cellCreator: RegisteredCardCellFactory,
        selectionController: CardSelectionController
    ): LiveData<List<CellDescription>> {
        val cellDescriptionsLiveData = MediatorLiveData<List<CellDescription>>()
        // A new card list rebuilds every cell.
        cellDescriptionsLiveData.addSource(dtoItems) { cards ->
            cellDescriptionsLiveData.value = cellCreator.createCells(cards)
        }
        // A selection change only re-flags existing cells. If no cells exist yet, the value stays
        // null.
        cellDescriptionsLiveData.addSource(
            selectionController.selectedCard
        ) {
            cellDescriptionsLiveData.value =
                selectionController.updateSelectionState(cellDescriptionsLiveData.value)
        }
        return cellDescriptionsLiveData
    }

    /**
     * Starts from the fragment's items as they are now.
     */
    fun createDtoItems(fragment: RegisteredCardsFragment): MutableLiveData<List<RegisteredCard>> =
        MutableLiveData(fragment.items)

    fun createClickListenerProvider(
        dtoItems: MutableLiveData<List<RegisteredCard>>,
        selectionController: CardSelectionController
    ): Function1<RegisteredCard, RegisteredCardClickHandler> {
        // Each call makes a handler bound to one card. All handlers share the same list and
        // controller.
        return {
            RegisteredCardClickHandler(
                it,
                dtoItems,
                selectionController
            )
        }
    }


    /**
     * The title follows the first card's type. first() throws NoSuchElementException when items
     * is empty.
     */
    fun getCardTitle(fragment: RegisteredCardsFragment): Int {
        return getCardTitleRes(fragment.items.first())
    }
}
