/*
 * Adjusts a PaymentResponse after a selected-card change request. A failed response, with err not
 * zero, is handled according to the kind of change. Otherwise the card list carried by the change
 * is copied with only the chosen card selected and placed in the response.
 */
package app.cards.di

import app.di.state.SelectedCardChange
import app.payment.inject2.PaymentInformationArea
import com.v2.payment.v2.data.PaymentResponse
import com.v2.payment.v2.data.RegisteredCard
import extensions.doOnMainThread

class RegisteredCardResponseMapper {
    private fun mapCards(card: RegisteredCard?, info: app.checkout.di2.RegisteredCardInfo?) =
        info?.cardInfos?.map { it.copy(selected = it.cardToken == card?.cardToken) }

    private fun withCards(
        response: PaymentResponse,
        info: app.checkout.di2.RegisteredCardInfo?
    ): PaymentResponse =
        response.copy(registeredCardInfo = PaymentInformationArea(true, info) as PaymentInformationArea<app.checkout.di2.RegisteredCardInfo>)

    private fun handleRequestError(
        response: PaymentResponse,
        e: SelectedCardChange
    ): PaymentResponse {
        return when (e) {
            is SelectedCardChange.RegisteredToRegisteredChange -> withCards(
                response,
                e.registeredCardInfo
            )
            is SelectedCardChange.NewToRegisteredChange -> response
            is SelectedCardChange.PaymentMethodChange -> {
                // Runs the change's rollback on the main thread and returns the failed response
                // unchanged.
                e.rollbackAction.doOnMainThread()
                response
            }
        }
    }

    fun mapResponse(response: PaymentResponse, e: SelectedCardChange): PaymentResponse {
        if (response.err != 0) return handleRequestError(response, e)

        val registeredCardInfo = e.registeredCardInfo
        val newRegisteredCardInfo =
            registeredCardInfo?.copy(cardInfos = mapCards(e.selectedRegisteredCard, registeredCardInfo))
        return withCards(response, newRegisteredCardInfo)
    }
}
