package com.v2.ui.loyalty.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import v8.c_2

/**
 * Parcelable, so it can travel in a Bundle, such as fragment results.
 */
@Parcelize
data class LoyaltyBillingInfo(
    @c_2("fullName") val fullName: String,
    @c_2("address") val address: String,
    @c_2("phone") val phone: String
) : Parcelable
