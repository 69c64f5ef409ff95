/*
 * A mutable request holding an order code, a payment type, an optional promotion id, a buyer
 * address id and the PrePaymentSection values to return.
 */
package app.payment.dto

import com.v2.payment.submit.model.PrePaymentSection

data class GetPrePaymentDataRequest(
    private var orderCode: Int,
    private var paymentType: String,
    private var promotionId: String?,
    private var buyerAddressId: Int,
    private var returnFields: Array<PrePaymentSection>
) {
    fun getBuyerAddressId(): Int = buyerAddressId
    fun getOrderCode(): Int = orderCode
    fun getPaymentType(): String = paymentType
    /**
     * Only promotionId is nullable. paymentType and promotionId have getters but no setters, so
     * they keep their constructor values.
     */
    fun getPromotionId(): String? = promotionId
    fun getReturnFields(): Array<PrePaymentSection> = returnFields
    fun setBuyerAddressId(buyerAddressId: Int) {
        this.buyerAddressId = buyerAddressId
    }

    fun setOrderCode(orderCode: Int) {
        this.orderCode = orderCode
    }

    fun setReturnFields(returnFields: Array<PrePaymentSection>) {
        this.returnFields = returnFields
    }
}
