/*
 * Parcelable arguments for the cancel screen: sale code, product id and cancel type.
 */
package com.v2.order.cancel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderCancelFragmentData(
    val saleCode: String,
    val productId: String,
    val cancelType: CancelType
) : Parcelable
