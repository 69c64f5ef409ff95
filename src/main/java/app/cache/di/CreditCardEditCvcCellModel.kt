/*
 * Backs the CVC edit cell for one credit card, keyed by the card identifier. Validation, the
 * show/hide toggle and typed codes all go through the shared CardSelectionViewModel, and the help
 * action opens the CVC explanation dialog.
 */
package app.cache.di

import app.installment.CardSelectionViewModel
import com.v2.ui.recyclerview.CellDecoration
import com.v2.ui.recyclerview.CellModel

data class CreditCardEditCvcCellModel(private val creditCardIdentifier: String,
                                 private val navigator: CvcExplanationDialogHelper,
                                 private val mobexCreditCardRepository: CardSelectionViewModel,
                                 private val cellDecoration: CellDecoration
) : CellModel, CellDecoration by cellDecoration {
    override val id get() = creditCardIdentifier

    /**
     * Read once at construction, so this keeps whichever LiveData the view model exposes at that
     * moment.
     */
    val securityCodeInputValidation = mobexCreditCardRepository.securityCodeLiveData

    fun allowShowHideCvvToggle() = mobexCreditCardRepository.cvvVisible

    fun onSecurityCodeInputValueChanged(cvv: String) = mobexCreditCardRepository.setSecurityCode(cvv)

    fun onWhatIsCvcPressed() = navigator.showCvcExplanation()

}
