/*
 * Gson-mapped, mutable body of a payment submission, changed in place as the buyer picks how to
 * pay. Each of the three selection methods sets paymentAction to PAYMENT_TYPE_SELECTION, sets
 * paymentType and clears the card fields that clash with the new choice. After any of these calls,
 * at most one of creditCard and selectedRegisteredCard is set.
 */
package app.checkout.di2

import com.v2.payment.submit.model.CardPoint
import com.v2.payment.v2.data.MobileWalletType
import com.v2.payment.v2.data.PaymentMethod2
import com.v2.payment.v2.data.PaymentStep
import com.v2.payment.v2.data.RegisteredCard
import com.v2.payment.v2.delivery.model.ShippingOptionRequestInfo
import com.google.gson.annotations.SerializedName

data class PaymentRequest(
        @SerializedName("buyerAddressId") var buyerAddressId: Int?,
        @SerializedName("paymentAction") var paymentAction: PaymentStep,
        @SerializedName("cardPoint") var cardPoint: CardPoint?,
        @SerializedName("creditCard") var creditCard: CreditCard?,
        @SerializedName("installmentNumber") var installmentNumber: Int?,
        @SerializedName("orderCode") var orderCode: Int,
        @SerializedName("paymentType") var paymentType: PaymentMethod2?,
        @SerializedName("promotionId") var promotionId: Int?,
        @SerializedName("shippingOptionSelectionInfos") var shippingOptionRequestInfos: Set<ShippingOptionRequestInfo>?,
        @SerializedName("selectedRegisteredCard") var selectedRegisteredCard: RegisteredCard?
) {
    /**
     * Gives MASTERPASS when the card's registerCardType is MASTERPASS; a null card or any other
     * type gives SAVED_CREDIT_CARD.
     */
    private fun resolvePaymentType(targetCard: RegisteredCard?): PaymentMethod2 {
        return if (targetCard?.registerCardType == MobileWalletType.MASTERPASS)
            PaymentMethod2.MASTERPASS
        else
            PaymentMethod2.SAVED_CREDIT_CARD
    }

    /**
     * Clears the card, card point and installment choices made under the previous type; a null
     * type is stored as it is.
     */
    fun changePaymentType(type: PaymentMethod2?) {
        paymentAction = PaymentStep.PAYMENT_TYPE_SELECTION
        paymentType = type
        this.selectedRegisteredCard = null
        this.creditCard = null
        this.cardPoint = null
        this.installmentNumber = null
    }

    /**
     * Unlike the other two selection methods, this leaves both cardPoint and installmentNumber as
     * they were.
     */
    fun selectCreditCard(creditCard: CreditCard?, isMasterpass : Boolean) {
        paymentAction = PaymentStep.PAYMENT_TYPE_SELECTION
        paymentType = if (isMasterpass)
            PaymentMethod2.MASTERPASS
        else
            PaymentMethod2.CREDIT_CARD
        // A null card leaves creditCard null; otherwise takeLast(2) turns a year of "2027" into
        // "27", and a year of two or fewer characters stays unchanged.
        this.creditCard = creditCard?.let { card ->
            //  Keep only two digits for the expiration year
            val expireYear = card.expireYear.takeLast(2)
            card.copy(expireYear = expireYear)
        }
        this.selectedRegisteredCard = null
    }

    /**
     * Clears creditCard and cardPoint but keeps installmentNumber; a null card sets paymentType to
     * SAVED_CREDIT_CARD.
     */
    fun selectRegisteredCard(registeredCard: RegisteredCard?) {
        paymentAction = PaymentStep.PAYMENT_TYPE_SELECTION
        paymentType = resolvePaymentType(registeredCard)
        selectedRegisteredCard = registeredCard
        creditCard = null
        cardPoint = null
    }

}
