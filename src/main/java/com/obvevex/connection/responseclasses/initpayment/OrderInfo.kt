/*
 * Order summary as key-value rows, with paid and cash amounts in BigDecimal and an optional
 * card-point entry.
 */
package com.obvevex.connection.responseclasses.initpayment

import com.obvevex.connection.responseclasses.KeyValueType
import java.math.BigDecimal

data class OrderInfo(
    val orderSummaryDetails: List<KeyValueType>,
    val paidAmount: BigDecimal,
    val cashAmount: BigDecimal,
    val usedCardPoint: KeyValueType?
)
