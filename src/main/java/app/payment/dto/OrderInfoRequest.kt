/*
 * A mutable, Gson-mapped order request holding an address, a card point amount, a card BIN, card
 * details, an installment, an order code, a payment type, promotions and the PaymentSection values
 * to return.
 */
package app.payment.dto

import com.v2.payment.submit.model.PaymentSection
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Only orderCode, paymentType and returnFields are non-null. By default Gson leaves null fields
 * out of the JSON, unless the Gson instance is set to serialize nulls.
 */
data class OrderInfoRequest(
    @SerializedName("buyerAddressId")
    private var buyerAddressId: Int?,
    @SerializedName("cardPointAmount")
    private var cardPointAmount: BigDecimal?,
    @SerializedName("ccBinNumber")
    private var ccBinNumber: String?,
    @SerializedName("creditCard")
    private var creditCard: CreditCard2?,
    @SerializedName("installmentNumber")
    private var installmentNumber: Int?,
    @SerializedName("orderCode")
    private var orderCode: Int,
    @SerializedName("paymentType")
    private var paymentType: String,
    @SerializedName("promotionId")
    private var promotionId: Int?,
    @SerializedName("returnFields")
    private var returnFields: List<PaymentSection>,
    @SerializedName("newDefinedPromotionId")
    private var newDefinedPromotionId: Int?

) {

    /**
     * This amount is a BigDecimal, so it keeps exact decimal values instead of binary floating
     * point.
     */
    fun getCardPointAmount(): BigDecimal? = cardPointAmount
    fun getInstallmentNumber(): Int? = installmentNumber
    fun getOrderCode(): Int = orderCode
    fun getPromotionId(): Int? = promotionId

    fun setCardPointAmount(cardPointAmount: BigDecimal?) {
        this.cardPointAmount = cardPointAmount
    }

    fun setCcBinNumber(ccBinNumber: String?) {
        this.ccBinNumber = ccBinNumber
    }

    /**
     * The data-class toString of this request prints the card through CreditCard2's own toString,
     * so the card number and CVV show only as asterisks.
     */
    fun setCreditCard(creditCard: CreditCard2?) {
        this.creditCard = creditCard
    }

    fun setInstallmentNumber(installmentNumber: Int?) {
        this.installmentNumber = installmentNumber
    }

    fun setOrderCode(orderCode: Int) {
        this.orderCode = orderCode
    }

    fun setPaymentType(paymentType: String) {
        this.paymentType = paymentType
    }

    /**
     * buyerAddressId and newDefinedPromotionId have no getter or setter, so they keep their
     * constructor values.
     */
    fun setPromotionId(promotionId: Int?) {
        this.promotionId = promotionId
    }

    fun setReturnFields(returnFields: List<PaymentSection>) {
        this.returnFields = returnFields
    }


}
