package app.payment.dto

import com.v2.payment.submit.model.PaymentSection
import v8.c_2
import java.math.BigDecimal

/**
 * Only orderCode, paymentType and returnFields are non-null; the rest may stay null, and setters
 * let them be filled after construction.
 */
data class OrderInfoRequest(
    @c_2("buyerAddressId")
    private var buyerAddressId: Int?,
    @c_2("cardPointAmount")
    private var cardPointAmount: BigDecimal?,
    @c_2("ccBinNumber")
    private var ccBinNumber: String?,
    @c_2("creditCard")
    private var creditCard: CreditCard2?,
    @c_2("installmentNumber")
    private var installmentNumber: Int?,
    @c_2("orderCode")
    private var orderCode: Int,
    @c_2("paymentType")
    private var paymentType: String,
    @c_2("promotionId")
    private var promotionId: Int?,
    @c_2("returnFields")
    private var returnFields: List<PaymentSection>,
    @c_2("newDefinedPromotionId")
    private var newDefinedPromotionId: Int?

) {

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

    fun setPromotionId(promotionId: Int?) {
        this.promotionId = promotionId
    }

    fun setReturnFields(returnFields: List<PaymentSection>) {
        this.returnFields = returnFields
    }


}
