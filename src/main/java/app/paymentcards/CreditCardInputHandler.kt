/*
 * Implements the card-input repository so that only card-number changes have an effect: a number
 * that passes the validator starts the debit-card check.
 */
package app.paymentcards

import app.checkout.di.CardRepository
import app.provider.module.CardValidator
import com.v2.ui.profile.savedcards.data.add.CheckDebitCardUseCaseResponse
import datasource.UseCaseController
import datasource.UseCaseRequest
import savedcards.CheckDebitCardUseCaseParams

class CreditCardInputHandler(
    private val checkDebitDataSource: UseCaseController<CheckDebitCardUseCaseParams, CheckDebitCardUseCaseResponse>,
    private val cardInformationHelper: CardValidator
) : CardRepository {
    override fun setNumber(number: String) {
        if (cardInformationHelper.isValidCardNumber(number)) {
            // The BIN from extractBin is sent with the full number, and an empty string goes
            // instead when none is found.
            checkDebitDataSource.load(UseCaseRequest(CheckDebitCardUseCaseParams(number, cardInformationHelper.extractBin(number) ?: "")))
        }
    }

    override fun setSecurityCode(securityCode: String) {}

    override fun setFullName(fullName: String) {}

    override fun setExpireMonth(expireMonth: String) {}

    override fun setExpireYear(expireYear: String) {}
}
