/*
 * Value holder for the inputs of a Masterpass purchase OTP init use case, in which only
 * promotionId may be null.
 */
package payment.masterpass2

data class MasterpassPurchaseOtpInitUseCaseRequest(
        val cardName: String,
        val masterpassCardId: String,
        val maskedCardNumber: String,
        val orderNo: Int,
        val addressId: Int,
        val installment: Int,
        val promotionId: Int?,
        val msisdn: String,
        val isThreeDChecked: Boolean
)
