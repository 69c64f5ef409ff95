/*
 * Keeps a single snapshot of a mutable PaymentRequest so that a pending change can be undone. Each
 * saveRequest replaces the snapshot, and restoreRequest writes its fields back onto the same
 * request object; restoreRequest does nothing if no snapshot exists yet.
 */
package app.payment.inject2

import app.checkout.di2.PaymentRequest

class PaymentRequestHistory(private val paymentRequest: PaymentRequest) {

    // Snapshot of the request taken before a step changes it
    private var savedRequest: PaymentRequest? = null

    fun saveRequest() {
        // A data-class copy is shallow, so the registered card is copied as well; other object
        // fields stay shared with the live request.
        savedRequest = paymentRequest.copy(
            selectedRegisteredCard = paymentRequest.selectedRegisteredCard?.copy()
        )
    }

    fun restoreRequest() {
        savedRequest?.also {
            copyRequestFields(paymentRequest, it)
        }
    }

    /**
     * Only these ten fields are restored; every other field keeps its current value.
     */
    private fun copyRequestFields(request: PaymentRequest, source: PaymentRequest) {
        request.apply {
            this.installmentNumber = source.installmentNumber
            this.buyerAddressId = source.buyerAddressId
            this.cardPoint = source.cardPoint
            this.creditCard = source.creditCard
            this.orderCode = source.orderCode
            this.paymentAction = source.paymentAction
            this.paymentType = source.paymentType
            this.promotionId = source.promotionId
            this.selectedRegisteredCard = source.selectedRegisteredCard
            this.shippingOptionRequestInfos = source.shippingOptionRequestInfos
        }
    }
}
