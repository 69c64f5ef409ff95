/*
 * Holds an OTP token together with the number of retries made for it. Gson maps it from JSON, and
 * it is passed between Android components as a Parcelable. writeToParcel and CREATOR must keep the
 * same field order: the int retry count first, then the token.
 */
package com.v2.payment.v2.card.registered.otp.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OtpSession(
    @SerializedName("retry")
    private var retryCount: Int,
    @SerializedName("otpToken")
    private val otpToken: String
) : Parcelable {
    /**
     * Mutates the only var field. Since equals and hashCode both include retryCount, an instance's
     * hash changes after each call.
     */
    fun incrementRetryCount() {
        retryCount++
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(retryCount)
        dest.writeString(otpToken)
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as OtpSession

        return retryCount == other.retryCount &&
                otpToken == other.otpToken
    }

    override fun hashCode(): Int {
        var result = retryCount
        result = 31 * result + otpToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "OtpSession(retry=$retryCount, otpToken=$otpToken)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtpSession> = object : Parcelable.Creator<OtpSession> {
            override fun createFromParcel(`in`: Parcel): OtpSession {
                return OtpSession(
                    `in`.readInt(),
                    `in`.readString()!!
                )
            }

            override fun newArray(size: Int): Array<OtpSession?> {
                return arrayOfNulls(size)
            }
        }
    }
}
