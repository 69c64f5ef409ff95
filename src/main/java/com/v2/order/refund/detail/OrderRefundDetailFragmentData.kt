/*
 * Parcelable argument for the refund detail screen, holding a sale code and three numeric ids.
 */
package com.v2.order.refund.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderRefundDetailFragmentData(
    val saleCode: String,
    val saleId: Int,
    val productId: Int,
    val actionId: Int
) : Parcelable
