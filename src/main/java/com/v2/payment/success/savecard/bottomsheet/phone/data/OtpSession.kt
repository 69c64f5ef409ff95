/*
 * Holds an OTP token and its retry count. Gson serialises them to JSON under "retry" and
 * "otpToken", and they are written to a Parcel by hand, where CREATOR must read the int and then
 * the string in the same order writeToParcel writes them.
 */
package com.v2.payment.success.savecard.bottomsheet.phone.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OtpSession(
    @SerializedName("retry")
    private var retry: Int,
    @SerializedName("otpToken")
    private val otpToken: String
) : Parcelable {

    /**
     * Changes the count in place, so every holder of this instance sees it, for example 0 becoming
     * 1.
     */
    fun incrementRetryCount() {
        retry++
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(retry)
        out.writeString(otpToken)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OtpSession> {
            override fun createFromParcel(parcel: Parcel) =
                OtpSession(parcel.readInt(), parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<OtpSession?>(size)
        }
    }
}
