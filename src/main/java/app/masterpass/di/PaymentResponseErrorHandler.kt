/*
 * Handles a payment response according to the card change that triggered it. A failed switch away
 * from a registered card gets the registered card info restored into a copy of the response.
 * Failed input or payment method changes run their rollback on the main thread.
 */
package app.masterpass.di

import app.di.state.CardChangeAction
import app.payment.inject2.PaymentInformationArea
import com.v2.payment.v2.data.PaymentResponse
import extensions.doOnMainThread

class PaymentResponseErrorHandler {

    fun handleErrorResponse(
        response: PaymentResponse,
        requestType: CardChangeAction
    ): PaymentResponse {
        var newItem = response
        when {
            // A non-zero err marks failure; when err is 0, every branch is skipped and the
            // response comes back unchanged.
            response.err != 0 && requestType is CardChangeAction.RegisteredToNewChange -> {
                newItem = response.copy(
                    registeredCardInfo = PaymentInformationArea(
                        updated = true,
                        data = requestType.registeredCardInfo
                    ) as PaymentInformationArea<app.checkout.di2.RegisteredCardInfo>
                )
            }

            response.err != 0 && requestType is CardChangeAction.InputChange -> {
                requestType.rollbackAction.doOnMainThread()
            }

            response.err != 0 && requestType is CardChangeAction.PaymentMethodChange -> {
                requestType.rollbackAction.doOnMainThread()
            }
        }
        // Only the registered-card branch replaces the response; the rollback branches return the
        // original object.
        return newItem
    }
}
