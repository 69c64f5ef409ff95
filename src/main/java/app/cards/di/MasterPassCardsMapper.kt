/*
 * Turns a Masterpass card listing into a PaymentResponse whose only populated area is the
 * registered-card info. Each card becomes a Masterpass-typed RegisteredCard. buildResponse puts
 * the list in the second constructor slot and fills every other slot with an empty area.
 */
package app.cards.di

import app.checkout.di2.RegisteredCardInfo
import app.masterpass2.GetCardsModel
import app.payment.inject2.PaymentInformationArea
import app.provider.module.CardValidator
import com.v2.payment.v2.data.MobileWalletType
import com.v2.payment.v2.data.PaymentResponse
import com.v2.payment.v2.data.RegisteredCard

class MasterPassCardsMapper(val creditCardInformationHelper: CardValidator) {

    private fun buildResponse(list: List<RegisteredCard>?): PaymentResponse =
        PaymentResponse(
            emptyResult(),
            PaymentInformationArea(true, RegisteredCardInfo(list)),
            emptyResult(),
            emptyResult(),
            emptyResult(),
            emptyResult(),
            emptyResult(),
            emptyResult(),
            emptyResult(),
            emptyResult(),
            emptyResult(),
            emptyResult(),
            emptyResult(),
            emptyResult(),
            emptyResult()
        )

    /**
     * Gives an area flagged false that holds null. The cast to the erased T performs no runtime
     * check.
     */
    private fun <T> emptyResult(): PaymentInformationArea<T> =
        PaymentInformationArea(false, null as T)


    fun toPaymentResponse(getCardsModel: GetCardsModel): PaymentResponse {
        // The first card is marked selected, so three cards give true, false, false. A missing BIN
        // becomes an empty string, and a null card list is passed on as null.
        val list = getCardsModel.response.cards?.mapIndexed { cardIndex, card ->
            RegisteredCard(
                maskedCardNumber = card.maskedPan,
                cardToken = card.uniqueId,
                cardName = card.name,
                selected = cardIndex == 0,
                binNumber = creditCardInformationHelper.extractBin(card.maskedPan).orEmpty(),
                registerCardType = MobileWalletType.MASTERPASS
            )
        }
        return buildResponse(list)
    }
}
