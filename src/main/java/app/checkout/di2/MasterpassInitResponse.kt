/*
 * Gson-mapped result of starting a Masterpass payment: the amount, installment count, checkout
 * token and payment code, plus the MasterpassCheckoutParameter the Masterpass flow needs; only
 * masterpassExpressPayType is typed nullable.
 */
package app.checkout.di2

import com.v2.payment.v2.data.PaymentAuthType
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class MasterpassInitResponse(
        @SerializedName("amount") val amount: BigDecimal,
        @SerializedName("checkoutToken")  val checkoutToken : String,
        @SerializedName("installment")  val installment : Int,
        @SerializedName("paymentCode")  val paymentCode : String,
        @SerializedName("masterpassCheckoutParameter") val masterpassCheckoutParameter: MasterpassCheckoutParameter,
        @SerializedName("masterpassExpressPayType") val masterpassExpressPayType : PaymentAuthType?,
)
