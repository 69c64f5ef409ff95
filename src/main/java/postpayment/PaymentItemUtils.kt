/*
 * Returns the category code of the first payment item whose product ID, as text, matches, or an
 * empty string when none match.
 */
package postpayment

import com.obvevex.connection.responseclasses.ClsPaymentItem

object PaymentItemUtils {
    @JvmStatic
    fun findCategoryCode(paymentItemArray: Array<ClsPaymentItem>?, productID: String): String {
        val localRef = paymentItemArray?.find { paymentItem ->
            "${paymentItem.productId}" == productID
        }
        return localRef?.categoryCode ?: ""
    }
}
