/*
 * Names the two kinds of OTP progress the verify-phone screen shows.
 */
package com.v2.ui.profile.savedcardsmasterpass.otp.verifyphone

enum class OtpProgressType {
    RESEND_OTP_PROGRESS,
    SEND_OTP_PROGRESS
}
