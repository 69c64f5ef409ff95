/*
 * Bundles an order's address, code, optional promotion and installment, card token, OTP session
 * and payment response so they can travel through an Android Parcel. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them. Each nullable Int is preceded by a
 * presence flag. The OTP session is written inline without class information, while the response
 * carries its class so readParcelable can rebuild it.
 */
package com.v2.payment.v2.card.registered.otp

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.galsavo.ProcessPaymentWithGalsaVoResponse
import com.v2.payment.v2.card.registered.otp.data.OtpSession

data class MobexFinishFragmentData(
    val addressId: Int,
    val orderCode: Int,
    val promotionId: Int?,
    val installment: Int?,
    val cardToken: String,
    val otpSession: OtpSession,
    val processPaymentWithGalsaVoResponse: ProcessPaymentWithGalsaVoResponse
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString()!!,
        OtpSession.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(MobexFinishFragmentData::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(addressId)
        parcel.writeInt(orderCode)
        // A leading 0 marks a null value, 1 a value that follows
        promotionId.also {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        installment.also {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(cardToken)
        otpSession.writeToParcel(parcel, flags)
        // Unlike the inline session, this also writes the class name that readParcelable needs on
        // the way back.
        parcel.writeParcelable(processPaymentWithGalsaVoResponse, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MobexFinishFragmentData> {
        override fun createFromParcel(parcel: Parcel): MobexFinishFragmentData {
            return MobexFinishFragmentData(parcel)
        }

        override fun newArray(size: Int): Array<MobexFinishFragmentData?> {
            return arrayOfNulls(size)
        }
    }
}
