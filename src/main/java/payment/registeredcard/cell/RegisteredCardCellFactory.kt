/*
 * Turns a list of registered cards into recycler-view cell descriptions, with a shadow separator
 * between neighbouring cards. createCells is the only public entry point. It calls createCardCell
 * for each card and createCardDivider after every card except the last. The card cells take their
 * click handler from the injected provider function, their brand icon from the card validator, and
 * the separator dimensions and colour from the resource helper.
 */
package payment.registeredcard.cell

import app.ContextResources
import app.cards.di.RegisteredCardClickHandler
import app.provider.module.CardValidator
import cell.separator.SeparatorShadowCellFactory
import cell.separator.SeparatorShadowCellModel
import com.elrino.R
import com.v2.payment.v2.data.RegisteredCard
import com.v2.ui.recyclerview.CellDescription
import extensions.getBin

/**
 * The click handler provider is called once per card while the cells are built, so each cell holds
 * its own handler.
 */
internal class RegisteredCardCellFactory(
    private val clickListenerProvider: (RegisteredCard) -> RegisteredCardClickHandler,
    private val resourceHelper: ContextResources,
    private val creditCardInformationHelper: CardValidator
) {

    private fun createCardCell(
        card: RegisteredCard
    ): CellDescription {
        // The brand icon comes from the BIN taken from the masked number, while binNumber is
        // copied as is from the card.
        return CellDescription(
            RegisteredCardViewType,
            RegisteredCardCellModel(
                cardId = card.cardToken,
                cardNumber = card.maskedCardNumber,
                cardTypeImageRes = creditCardInformationHelper.getCardBrandIcon(
                    card.maskedCardNumber.getBin()
                ),
                binNumber = card.binNumber,
                cardName = card.cardName,
                isSelected = card.selected,
                clickListener = clickListenerProvider.invoke(card),
                cardType = card.registerCardType
            )
        )
    }

    /**
     * Arguments are positional; identifier is passed last.
     */
    private fun createCardDivider(identifier: Any): CellDescription {
        return CellDescription(
            SeparatorShadowCellFactory,
            SeparatorShadowCellModel(
                -1,
                resourceHelper.getDimensionPixelSize(R.dimen.margin_8dp),
                false,
                false,
                resourceHelper.getColor(R.color.white),
                identifier
            )
        )
    }

    /**
     * Returns 2n-1 cells for n cards, for example card, divider, card, divider, card for three
     * cards, and an empty list when dtoItems is empty.
     */
    fun createCells(dtoItems: List<RegisteredCard>): List<CellDescription> {
        val modelList: MutableList<CellDescription> = mutableListOf()
        // Used only to iterate with an index; cells go into modelList, not into the list that
        // mapIndexed returns.
        dtoItems.mapIndexed { index, card ->
            modelList.add(createCardCell(card))
            if (index != dtoItems.lastIndex) {
                // The divider takes the token of the card above it as its identifier.
                modelList.add(createCardDivider(card.cardToken))
            }
        }
        return modelList
    }
}
