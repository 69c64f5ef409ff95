/*
 * This is the billing holder's full name, address and phone, read by Gson and made Parcelable
 * through Parcelize so it can go in a Bundle.
 */
package com.v2.ui.loyalty.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class LoyaltyBillingInfo(
    @SerializedName("fullName") val fullName: String,
    @SerializedName("address") val address: String,
    @SerializedName("phone") val phone: String
) : Parcelable
