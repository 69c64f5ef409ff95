package app.checkout.di2

import com.obvevex.connection.responseclasses.UserLoyaltyStatusResponse
import com.v2.model.SaleItem
import v8.c_2
import java.math.BigDecimal

/**
 * Amounts are BigDecimal to keep exact decimals; only userLoyaltyStatus may be null, and saleItems
 * may be empty but is never null.
 */
data class MasterpassPayResponse(
        @c_2("installment") val installment :  Int,
        @c_2("orderId")  val orderId : Int,
        @c_2("paymentCode")  val paymentCode : String,
        @c_2("totalPrice")  val totalPrice : BigDecimal,
        @c_2("paidAmount")  val paidAmount : BigDecimal,
        @c_2("discountAmount")  val discountAmount : BigDecimal,
        @c_2("saleItems")  val saleItems : List<SaleItem>,
        @c_2("userLoyaltyStatus")  val userLoyaltyStatus : UserLoyaltyStatusResponse?,
)
