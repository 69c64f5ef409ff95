/*
 * Wraps the express payment result under "paymentInfo" and fixes the inherited type tag to EXPRESS
 * through the superclass constructor. Only paymentInfo is written to a Parcel; the constructor
 * restores the type tag, not the Parcel.
 */
package com.obvevex.connection.responseclasses.initpayment

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.galsavo.FinishPaymentWithGalsaVoResponse
import com.google.gson.annotations.SerializedName

data class ExpressPayResponse(
    @SerializedName("paymentInfo")
    val paymentInfo: FinishPaymentWithGalsaVoResponse
): PaymentWithGalsaVo(PAYMENT_WITH_MOBIL_EXPRESS_TYPE_EXPRESS), Parcelable {
    /**
     * Uses this class's loader to resolve the nested Parcelable; the !! throws if the Parcel held
     * null.
     */
    constructor(parcel: Parcel) : this(parcel.readParcelable(ExpressPayResponse::class.java.classLoader)!!)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(paymentInfo, flags)
    }

    companion object CREATOR : Parcelable.Creator<ExpressPayResponse> {
        override fun createFromParcel(parcel: Parcel): ExpressPayResponse = ExpressPayResponse(parcel)

        override fun newArray(size: Int): Array<ExpressPayResponse?> = arrayOfNulls(size)
    }
}
