/*
 * Payment request: order code, sale codes, optional card points, fields to return.
 */
package com.v2.model

import java.math.BigDecimal

data class PostPaymentDataRequest(
    val orderCode: Int,
    val saleCodes: List<String>,
    val cardPointAmount: BigDecimal?,
    val returnFields: List<String>,
)
