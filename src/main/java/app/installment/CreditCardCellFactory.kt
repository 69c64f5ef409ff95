/*
 * Turns one saved card into an ordered run of list cells for the payment screen. buildCells
 * decides the run from the card's selection state in the card selection model. An unselected card
 * gets only its card row and a separator, while a selected card also gets an optional CVC entry, a
 * divider, a 3D Secure row, the installment section and a closing separator. Each private helper
 * builds one cell by pairing a view type with a UI model and, where needed, a composite decoration
 * of padding plus background color. The card id from the injected identity function is the key
 * shared by the card, CVC, 3D Secure and installment cells.
 */
package app.installment

import app.ColorProvider
import app.ColoredBackgroundSetter
import app.ContextResources
import app.cache.di.CreditCardEditCvcCellModel
import app.cache.di.CreditCardEditCvcCellType
import app.cache.di.CvcExplanationDialogHelper
import app.factory.order.CreditCard3DSecureCellType
import app.factory.order.CreditCard3DSecureSelectionCellModel
import app.factory.order.ThreeDSecureViewModel
import app.factory.order.ThreeDSecureWhatIsDialogLauncher
import app.installment3.InstallmentSectionFactory
import app.payment.dto.Installment2
import app.payment.dto.SavedCard
import cell.separator.SeparatorShadowCellFactory
import cell.separator.SeparatorShadowCellModel
import com.elrino.R
import com.v2.ui.recyclerview.CellBackgroundDecoration
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration
import com.v2.ui.recyclerview.CompositeCellDecoration
import com.v2.ui.recyclerview.EmptyCellDecoration
import payment.creditcard.cell.CreditCardSelectionCellModel
import payment.creditcard.cell.CreditCardSelectionViewType

/**
 * The card, CVC and 3D Secure cells receive these same model instances in their UI models, so all
 * cells built by one factory share that state.
 */
class CreditCardCellFactory(
    private val installmentSelectionUICreator: InstallmentSectionFactory,
    private val mobexCreditCardRepository: CardSelectionViewModel,
    private val threeDSecureRepository: ThreeDSecureViewModel,
    private val creditCardIdentityProvider: (SavedCard) -> String,
    private val resourceHelper: ContextResources,
    private val threeDSelectionWhatIsNavigator: ThreeDSecureWhatIsDialogLauncher,
    private val creditCardWhatIsCvcNavigator: CvcExplanationDialogHelper,
) {

    /**
     * Returns two cells for an unselected card and five or six for a selected one, depending on
     * cvvVisible; defaultSeparator only picks which separator closes the run.
     */
    fun buildCells(
        card: SavedCard,
        selectedCardInstallments: List<Installment2>,
        cvvVisible: Boolean,
        defaultSeparator: Boolean) = mutableListOf<CellDescription>().apply {
            val cardId = creditCardIdentityProvider.invoke(card)
            // Selection is looked up by the derived id, not by the card object, so two cards that
            // produce the same id would both render as selected.
            val isSelected = mobexCreditCardRepository.isSelected(cardId)

            add(creditCardCell(card, cardId, isSelected))
            if (!isSelected) {
                add(separatorCell(defaultSeparator))
                // return@apply leaves only the apply block, so the list is still returned holding
                // the card and separator cells.
                return@apply
            }

            if (cvvVisible) {
                add(cvcCell(cardId))
            }
            // The divider goes in whether or not the CVC cell was added, so it follows either the
            // CVC cell or the card row.
            add(dividerCell())
            add(threeDSecureCell(cardId))
            // The installment list is passed through unchanged, even when empty; the section
            // factory decides what to show for it.
            add(installmentSelectionUICreator.createSection(cardId, selectedCardInstallments))
            add(separatorCell(defaultSeparator))
    }

    private fun creditCardCell(card: SavedCard, cardId: String, isSelected: Boolean): CellDescription {
        val paddingTop = CellPaddingDecoration(
            leftPadding = R.dimen.margin_10dp,
            rightPadding = R.dimen.margin_10dp,
            topPadding = R.dimen.margin_20dp,
            bottomPadding = R.dimen.margin_15dp
        )

        // Selected cards take the selected background color and others take white; every cell
        // added under a selected card uses that same selected color resource.
        val backgroundColor = ColoredBackgroundSetter(
            ColorProvider.FromResource(
                if (isSelected)
                    R.color.basket_payment_submit_creditcard_selected_bg
                else
                    R.color.white
            )
        )
        val decoration = CompositeCellDecoration(
            listOf(
                paddingTop,
                CellBackgroundDecoration(backgroundColor)
            )
        )

        // The first six characters of the masked number are replaced by six asterisks and the rest
        // kept, so a 16-character value shows six asterisks followed by its last ten characters; a
        // value shorter than six characters makes substring throw.
        val uiModel = CreditCardSelectionCellModel(
            maskedCardNumber = StringBuilder()
                .append("******")
                .append(card.maskedCardNumber.substring(6))
                .toString(),
            cardIdentifier = cardId,
            cellDecoration = decoration,
            mobexCreditCardRepository = mobexCreditCardRepository
        )
        return CellDescription(CreditCardSelectionViewType, uiModel)
    }

    private fun cvcCell(cardId: String): CellDescription {
        // The left padding uses margin_30dp, larger than the card row's margin_10dp, which indents
        // the CVC cell under the card row.
        val paddingStart = CellPaddingDecoration(
            leftPadding = R.dimen.margin_30dp,
            rightPadding = R.dimen.margin_15dp,
            topPadding = R.dimen.margin_15dp,
            bottomPadding = R.dimen.margin_10dp
        )

        val backgroundColor = ColoredBackgroundSetter(
            ColorProvider.FromResource(
                R.color.basket_payment_submit_creditcard_selected_bg
            )
        )
        val decoration = CompositeCellDecoration(
            listOf(
                paddingStart,
                CellBackgroundDecoration(backgroundColor)
            )
        )

        val cvcUiModel = CreditCardEditCvcCellModel(
            cardId,
            creditCardWhatIsCvcNavigator,
            mobexCreditCardRepository,
            decoration
        )

        return CellDescription(CreditCardEditCvcCellType, cvcUiModel)
    }

    /**
     * Uses EmptyCellDecoration, so this separator gets no padding and no background.
     */
    private fun defaultSeparatorCell(): CellDescription {
        val uiModel = SeparatorShadowCellModel(
            width = -1,
            height = resourceHelper.getDimensionPixelSize(R.dimen.separator_height_default),
            enableTopShadow = false,
            enableBottomShadow = false,
            colorInt = resourceHelper.getColor(R.color.gg_separator_gray),
            cellDecoration = EmptyCellDecoration
        )
        return CellDescription(SeparatorShadowCellFactory, uiModel)
    }

    /**
     * Draws the same line height and color as the default separator, but inset by margin_10dp on
     * both sides over the selected background color.
     */
    private fun marginSeparatorCell(): CellDescription {
        val decoration = CompositeCellDecoration(
            listOf(
                CellPaddingDecoration(
                    leftPadding = R.dimen.margin_10dp,
                    rightPadding = R.dimen.margin_10dp
                ),
                CellBackgroundDecoration(
                    ColoredBackgroundSetter(
                        ColorProvider.FromResource(
                            R.color.basket_payment_submit_creditcard_selected_bg
                        )
                    )
                )
            )
        )

        val uiModel = SeparatorShadowCellModel(
            width = -1,
            height = resourceHelper.getDimensionPixelSize(R.dimen.separator_height_default),
            enableTopShadow = false,
            enableBottomShadow = false,
            colorInt = resourceHelper.getColor(R.color.gg_separator_gray),
            cellDecoration = decoration
        )
        return CellDescription(SeparatorShadowCellFactory, uiModel)
    }

    /**
     * True gives the undecorated separator; false gives the padded one on the selected background.
     */
    private fun separatorCell(defaultSeparator: Boolean) =
        if(defaultSeparator)
            defaultSeparatorCell()
        else
            marginSeparatorCell()

    /**
     * Keyed by the card id and padded on the sides and top only, so it sits flush against the
     * installment section that follows it.
     */
    private fun threeDSecureCell(cardId: String): CellDescription {
        val decoration = CompositeCellDecoration(
            listOf(
                CellPaddingDecoration(
                    leftPadding = R.dimen.margin_30dp,
                    rightPadding = R.dimen.margin_30dp,
                    topPadding = R.dimen.margin_10dp
                ),
                CellBackgroundDecoration(
                    ColoredBackgroundSetter(
                        ColorProvider.FromResource(
                            R.color.basket_payment_submit_creditcard_selected_bg
                        )
                    )
                )
            )
        )

        val uiModel =
            CreditCard3DSecureSelectionCellModel(
                creditCardIdentifier = cardId,
                threeDSecureRepository = threeDSecureRepository,
                navigator = threeDSelectionWhatIsNavigator,
                cellDecoration = decoration
            )

        return CellDescription(CreditCard3DSecureCellType, uiModel)
    }

    /**
     * Unlike the separators, the divider uses the divider gray color and an uneven inset of
     * margin_36dp on the left and margin_8dp on the right.
     */
    private fun dividerCell(): CellDescription {
        val decoration = CompositeCellDecoration(
            listOf(
                CellPaddingDecoration(
                    leftPadding = R.dimen.margin_36dp,
                    rightPadding = R.dimen.margin_8dp
                ),
                CellBackgroundDecoration(
                    ColoredBackgroundSetter(
                        ColorProvider.FromResource(
                            R.color.basket_payment_submit_creditcard_selected_bg
                        )
                    )
                )
            )
        )

        val uiModel = SeparatorShadowCellModel(
            width = -1,
            height = resourceHelper.getDimensionPixelSize(R.dimen.separator_height_default),
            enableTopShadow = false,
            enableBottomShadow = false,
            colorInt = resourceHelper.getColor(R.color.gg_separator_divider_gray),
            cellDecoration = decoration
        )

        return CellDescription(SeparatorShadowCellFactory, uiModel)
    }
}
