package app.checkout.di2

import com.v2.payment.v2.data.PaymentAuthType
import v8.c_2
import java.math.BigDecimal

/**
 * masterpassExpressPayType is the only nullable field, and amount is BigDecimal so exact decimal
 * places are kept.
 */
data class MasterpassInitResponse(
        @c_2("amount") val amount: BigDecimal,
        @c_2("checkoutToken")  val checkoutToken : String,
        @c_2("installment")  val installment : Int,
        @c_2("paymentCode")  val paymentCode : String,
        @c_2("masterpassCheckoutParameter") val masterpassCheckoutParameter: MasterpassCheckoutParameter,
        @c_2("masterpassExpressPayType") val masterpassExpressPayType : PaymentAuthType?,
)
