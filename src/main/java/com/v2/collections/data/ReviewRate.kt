/*
 * Review summary with a count and two averages, kept as BigDecimal so the decimal digits in the
 * JSON are parsed without floating-point rounding.
 */
package com.v2.collections.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

@Keep
data class ReviewRate(
    @SerializedName("totalCount") val totalCount:Long,
    @SerializedName("average") val average:BigDecimal,
    @SerializedName("averagePercentage") val averagePercentage:BigDecimal
)
