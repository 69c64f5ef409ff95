/*
 * Holds the sale code passed as a parcelable argument to the confirm-order sheet.
 */
package com.v2.order.refund.confirm.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmOrderFragmentData(
    val saleCode: String
) : Parcelable
