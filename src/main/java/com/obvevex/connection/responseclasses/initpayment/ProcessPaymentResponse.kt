/*
 * Wraps the OTP payment step under "otpInfo" and fixes the inherited type tag to OTP through the
 * superclass constructor. Only otpInfo goes into a Parcel; the constructor restores the tag, so
 * reading and writing stay symmetric with ExpressPayResponse.
 */
package com.obvevex.connection.responseclasses.initpayment

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.galsavo.ProcessPaymentWithGalsaVoResponse
import com.google.gson.annotations.SerializedName

data class ProcessPaymentResponse(
    @SerializedName("otpInfo")
    val otpInfo: ProcessPaymentWithGalsaVoResponse
): PaymentWithGalsaVo(PAYMENT_WITH_MOBIL_EXPRESS_TYPE_OTP), Parcelable {
    /**
     * Resolves the nested Parcelable with this class's loader; the !! throws if the Parcel held
     * null.
     */
    constructor(parcel: Parcel) : this(parcel.readParcelable(ProcessPaymentResponse::class.java.classLoader)!!)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(otpInfo, flags)
    }

    companion object CREATOR : Parcelable.Creator<ProcessPaymentResponse> {
        override fun createFromParcel(parcel: Parcel): ProcessPaymentResponse = ProcessPaymentResponse(parcel)

        override fun newArray(size: Int): Array<ProcessPaymentResponse?> = arrayOfNulls(size)
    }
}
