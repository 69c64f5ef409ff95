/*
 * Gson-mapped outcome of a completed Masterpass payment: the order id, installment count and
 * payment code, the BigDecimal total, paid and discount amounts, and the sold items.
 * userLoyaltyStatus is the only field typed nullable, so it may be absent.
 */
package app.checkout.di2

import com.obvevex.connection.responseclasses.UserLoyaltyStatusResponse
import com.v2.model.SaleItem
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class MasterpassPayResponse(
        @SerializedName("installment") val installment :  Int,
        @SerializedName("orderId")  val orderId : Int,
        @SerializedName("paymentCode")  val paymentCode : String,
        @SerializedName("totalPrice")  val totalPrice : BigDecimal,
        @SerializedName("paidAmount")  val paidAmount : BigDecimal,
        @SerializedName("discountAmount")  val discountAmount : BigDecimal,
        @SerializedName("saleItems")  val saleItems : List<SaleItem>,
        @SerializedName("userLoyaltyStatus")  val userLoyaltyStatus : UserLoyaltyStatusResponse?,
)
