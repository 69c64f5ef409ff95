/*
 * Pairs a phone number with an OtpSession as the body of the send-OTP call, and can be built only
 * through createRequest because the constructor is private. It parcels the phone number first and
 * then lets the session append its own fields to the same Parcel, so CREATOR reads them back in
 * that order.
 */
package com.v2.payment.success.savecard.bottomsheet.phone.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SendOtpRequest private constructor(
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("otpSession") val otpSession: OtpSession
) : Parcelable {

    companion object {

        fun createRequest(phoneNumber: String, otpSession: OtpSession) = SendOtpRequest(phoneNumber, otpSession)

        @JvmField
        val CREATOR = object : Parcelable.Creator<SendOtpRequest> {
            override fun createFromParcel(parcel: Parcel) =
                SendOtpRequest(parcel.readString()!!, OtpSession.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<SendOtpRequest?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(phoneNumber)
        // The session is written inline rather than as a nested Parcelable, so its int and string
        // follow the phone number directly.
        otpSession.writeToParcel(out, flags)
    }
}
