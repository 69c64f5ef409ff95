/*
 * Holds a bank card family's installment data and moves it through an Android Parcel.
 * writeToParcel and createFromParcel must read and write the same fields in the same order. Each
 * nullable number or list is written as an int flag: 0 means null, and 1 means the value follows.
 * Each commission entry is written and read through its own Parcelable methods, with the list
 * length written first.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable

data class CardFamilyInstallmentDetails(
    val bankId: Int?,
    val bankName: String?,
    val cardFamilyName: String?,
    val logoKey: String?,
    val maxAllowedInstallment: Int?,
    val payPrice: Double?,
    val installmentCommissions: List<InstallmentCommissions>?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written before the value. For example, bankId 12 becomes the ints 1 and 12,
        // and a null bankId becomes a single 0.
        if (bankId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bankId)
        }
        // Strings have no flag because Parcel.writeString accepts null and readString gives it
        // back.
        parcel.writeString(bankName)
        parcel.writeString(cardFamilyName)
        parcel.writeString(logoKey)
        if (maxAllowedInstallment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maxAllowedInstallment)
        }
        if (payPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(payPrice)
        }
        if (installmentCommissions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size lets the reader know how many entries to read back.
            parcel.writeInt(installmentCommissions.size)
            // Entries are written in list order, right after the size, with nothing in between.
            installmentCommissions.map { installmentCommissions -> installmentCommissions.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardFamilyInstallmentDetails> {
        override fun createFromParcel(parcel: Parcel): CardFamilyInstallmentDetails {
            // The flag int is read first, and the value is read only if the flag is not 0. This
            // keeps the read position in step with the write side.
            val bankId = if (parcel.readInt() == 0) null else parcel.readInt()
            val bankName = parcel.readString()
            val cardFamilyName = parcel.readString()
            val logoKey = parcel.readString()
            val maxAllowedInstallment = if (parcel.readInt() == 0) null else parcel.readInt()
            val payPrice = if (parcel.readInt() == 0) null else parcel.readDouble()

            // An empty list is written as flag 1 and size 0, so it comes back empty rather than
            // null.
            val list = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                arrayListOf<InstallmentCommissions>().apply {
                    repeat(size){
                        add(InstallmentCommissions.CREATOR.createFromParcel(parcel)!!)
                    }
                }
            }
            return CardFamilyInstallmentDetails(bankId, bankName, cardFamilyName, logoKey, maxAllowedInstallment, payPrice, list)
        }

        override fun newArray(size: Int): Array<CardFamilyInstallmentDetails?> {
            return arrayOfNulls(size)
        }
    }
}
