/*
 * Turns a payment order info response into display rows. There is one row for each summary entry
 * that has both a key and a value, styled green for the DISCOUNT and FREE_SHIPPING types. A bold
 * total-paid row with the formatted paid amount follows. A null response yields an empty list.
 */
package postpayment

import app.ContextResources
import app.PriceFormatter
import com.elrino.R
import com.obvevex.connection.responseclasses.ClsGetPaymentOrderInfoResponse
import com.obvevex.connection.responseclasses.KeyValueType

class OrderInfoMapper {

    private fun resolveValueStyle(it: KeyValueType): Int =
        when (it.type) {
            "DISCOUNT", "FREE_SHIPPING" -> R.style.PaymentSuccessInfoValueGreen
            else -> R.style.PaymentSuccessInfoValueBlack
        }

    fun buildOrderInfoRows(response: ClsGetPaymentOrderInfoResponse?, resourceHelper: ContextResources
    ): List<OrderInfoRow> {
        val rows = mutableListOf<OrderInfoRow>()
        // Entries missing a key or a value are skipped; each value is prefixed with ": ".
        response?.orderSummaryDetails?.forEach { keyValueType: KeyValueType ->
            if (keyValueType.value != null && keyValueType.key != null) {
                rows.add(
                    OrderInfoRow(
                        keyValueType.key!!,
                        ": ${keyValueType.value!!}",
                        valueAppearanceRes = resolveValueStyle(keyValueType)
                    )
                )
            }
        }
        // Added even when orderSummaryDetails is null or empty, so every non-null response ends
        // with the total row.
        response?.let { resp ->
            rows.add(
                OrderInfoRow(
                    resourceHelper.getString(R.string.totalPricePaid),
                    ": ${resourceHelper.getFormattedString(R.string.turkish_currency_format, PriceFormatter.formatPrice(resp.paidAmount))}",
                    R.style.PaymentSuccessInfoKeyBold,
                    R.style.PaymentSuccessInfoValueBlackBold,
                )
            )
        }

        return rows
    }
}
