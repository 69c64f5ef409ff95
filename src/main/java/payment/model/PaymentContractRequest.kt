/*
 * Gson model sent for a payment contract request, carrying order code and item, contract and
 * payment type, plus optional promotion, installment, card BIN and address. The @SerializedName
 * keys fix the JSON names, so binNumber is written as ccBinNumber.
 */
package payment.model

import com.google.gson.annotations.SerializedName

data class PaymentContractRequest(
	@SerializedName("orderCode")
	val orderCode: Int,
	@SerializedName("orderItemId")
	val orderItemId: Long,
	@SerializedName("promotionId")
	val promotionId: Int?,
	@SerializedName("installment")
	val installment: Int?,
	@SerializedName("contractType")
	val contractType: String,
	@SerializedName("ccBinNumber")
	val binNumber: String?,
	@SerializedName("paymentType")
	val paymentType: String,
	@SerializedName("buyerAddressId")
	val buyerAddressId: Int?
)
