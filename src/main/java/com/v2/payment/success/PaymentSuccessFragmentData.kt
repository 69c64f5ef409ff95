/*
 * Carries the order and payment details for the payment success screen and writes them into an
 * Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle every field in
 * the same order with the same encoding, because a Parcel stores no field names. Nested parcelable
 * values use their own writeToParcel and CREATOR, and each one is preceded by an int marker: 0
 * when absent, 1 when present.
 */
package com.v2.payment.success

import android.os.Parcel
import android.os.Parcelable
import com.v2.payment.submit.model.CardPoint
import com.v2.payment.success.data.PaymentSelectedDiscountInfo
import com.v2.payment.success.data.PaymentSuccessLoyaltyStatus
import com.v2.payment.success.savecard.bottomsheet.verify.data.CreditCard
import com.v2.payment.v2.data.PaymentMethod2

data class PaymentSuccessFragmentData(
    val orderCode: Int,
    val saleCodes: List<String>,
    val cardPointAmount: CardPoint?,
    val creditCard: CreditCard?,
    val cardNumber: String?,
    val paymentType: PaymentMethod2,
    val selectedInstallmentNumber: Int,
    val buyerAddressId: Int,
    val paymentSuccessLoyaltyStatus: PaymentSuccessLoyaltyStatus?,
    val guestUser: Boolean,
    val selectedDiscountInfo: PaymentSelectedDiscountInfo?,
    val isGalsaVo3DPayment: Boolean?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentSuccessFragmentData> = object :
            Parcelable.Creator<PaymentSuccessFragmentData> {
            // Each conditional reads the marker int first and reads the nested payload only when
            // the marker is non-zero, so an absent object takes up exactly one int.
            override fun createFromParcel(source: Parcel): PaymentSuccessFragmentData =
                PaymentSuccessFragmentData(
                    orderCode = source.readInt(),
                    saleCodes = source.createStringArrayList()!!,
                    cardPointAmount = if (source.readInt() == 0) null else CardPoint.CREATOR.createFromParcel(
                        source
                    ),
                    creditCard = if (source.readInt() == 0) null else CreditCard.CREATOR.createFromParcel(
                        source
                    ),
                    cardNumber = source.readString(),
                    paymentType = enumValueOf(source.readString()!!),
                    selectedInstallmentNumber = source.readInt(),
                    buyerAddressId = source.readInt(),
                    paymentSuccessLoyaltyStatus = if (source.readInt() == 0) null else PaymentSuccessLoyaltyStatus.CREATOR.createFromParcel(
                        source
                    ),
                    guestUser = source.readInt() != 0,
                    selectedDiscountInfo = if (source.readInt() == 0) null else PaymentSelectedDiscountInfo.CREATOR.createFromParcel(
                        source
                    ),
                    isGalsaVo3DPayment = if (source.readInt() == 0) null else source.readInt() != 0
                )

            override fun newArray(size: Int): Array<PaymentSuccessFragmentData?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(orderCode)
        // saleCodes is non-null, so it is always written with its length, and the !! on
        // createStringArrayList holds as long as the read and write orders match.
        writeStringList(saleCodes)
        if (cardPointAmount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            cardPointAmount.writeToParcel(dest, flags)
        }
        if (creditCard == null) {
            writeInt(0)
        } else {
            writeInt(1)
            creditCard.writeToParcel(dest, flags)
        }
        writeString(cardNumber)
        // The enum is stored by its name and restored with enumValueOf, which throws
        // IllegalArgumentException if no PaymentMethod2 constant has that name.
        writeString(paymentType.name)
        writeInt(selectedInstallmentNumber)
        writeInt(buyerAddressId)
        if (paymentSuccessLoyaltyStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            paymentSuccessLoyaltyStatus.writeToParcel(dest, flags)
        }
        writeInt(if (guestUser) 1 else 0)
        if (selectedDiscountInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            selectedDiscountInfo.writeToParcel(dest, flags)
        }
        // The nullable Boolean takes up to two ints: null writes only 0, false writes 1 then 0,
        // and true writes 1 then 1.
        if (isGalsaVo3DPayment == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (isGalsaVo3DPayment) 1 else 0)
        }
        Unit
    }
}
