/*
 * Carries one installment option's commission rate, installment count, pay price and monthly
 * amount, and passes it between Android components as a Parcelable. Each nullable field is written
 * as an int flag, 0 for null and 1 for present, followed by the value only when it is present.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable

data class InstallmentCommissions(
    val commissionRate: Double?,
    val installment: Int?,
    val payPrice: Double?,
    val equatedMonthlyInstallment: Double?
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; a null installment takes one
     * int 0 and no value, so changing either order alone shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (commissionRate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(commissionRate)
        }
        if (installment == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(installment)
        }
        if (payPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(payPrice)
        }
        if (equatedMonthlyInstallment == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(equatedMonthlyInstallment)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR to rebuild instances and typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<InstallmentCommissions> {
        override fun createFromParcel(parcel: Parcel): InstallmentCommissions {
            return InstallmentCommissions(parcel)
        }

        override fun newArray(size: Int): Array<InstallmentCommissions?> {
            return arrayOfNulls(size)
        }
    }

}
