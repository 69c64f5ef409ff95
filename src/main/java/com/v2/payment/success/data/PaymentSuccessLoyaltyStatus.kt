/*
 * Holds loyalty status values, nearly all of them nullable, and writes them into a parcel. Strings
 * go through writeString, which stores null by itself. The nullable Int, Double and Boolean each
 * get a 0 or 1 marker int ahead of the value, so createFromParcel knows whether to read it.
 */
package com.v2.payment.success.data

import android.os.Parcel
import android.os.Parcelable

/**
 * status is the only var, so it can be reassigned after construction, and the data class's equals
 * and hashCode still include it.
 */
data class PaymentSuccessLoyaltyStatus(
    var status: String?,
    val remainingTransactionCount: Int?,
    val remainingTransactionAmount: Double?,
    val firstShoppingDate: String?,
    val startDate: String?,
    val endDate: String?,
    val message: String?,
    val showLoyal: Boolean?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentSuccessLoyaltyStatus> = object :
            Parcelable.Creator<PaymentSuccessLoyaltyStatus> {
            override fun createFromParcel(source: Parcel): PaymentSuccessLoyaltyStatus =
                PaymentSuccessLoyaltyStatus(
                    status = source.readString(),
                    remainingTransactionCount =
                    if (source.readInt() == 0) null else source.readInt(),
                    remainingTransactionAmount =
                    if (source.readInt() == 0) null else source.readDouble(),
                    firstShoppingDate = source.readString(),
                    startDate = source.readString(),
                    endDate = source.readString(),
                    message = source.readString(),
                    showLoyal = if (source.readInt() == 0) null else source.readInt() != 0
                )

            override fun newArray(size: Int): Array<PaymentSuccessLoyaltyStatus?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * For example, a remainingTransactionCount of 3 writes 1 then 3. A null
     * remainingTransactionAmount writes only 0, so the reader skips readDouble and goes straight
     * to firstShoppingDate.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(status)
        if (remainingTransactionCount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(remainingTransactionCount)
        }
        if (remainingTransactionAmount == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(remainingTransactionAmount)
        }
        writeString(firstShoppingDate)
        writeString(startDate)
        writeString(endDate)
        writeString(message)
        if (showLoyal == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (showLoyal) 1 else 0)
        }
        Unit
    }
}
