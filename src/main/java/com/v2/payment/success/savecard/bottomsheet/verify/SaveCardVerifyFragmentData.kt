/*
 * Parcelable arguments for the verify step, pairing the phone number with its OTP session.
 */
package com.v2.payment.success.savecard.bottomsheet.verify

import android.os.Parcelable
import com.v2.payment.success.savecard.bottomsheet.phone.data.OtpSession
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveCardVerifyFragmentData(
    val phoneNumber: String,
    val otpSession: OtpSession
) : Parcelable
