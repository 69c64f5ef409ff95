/*
 * Carries the order and payment choices needed to open a contract detail screen, as a Parcelable
 * so it can travel through a Parcel. writeToParcel and createFromParcel walk the fields in the
 * same fixed order, with nullable ones behind a presence flag. equals and hashCode cover every
 * field.
 */
package com.v2.payment.v2.contract.detail.data

import android.os.Parcel
import android.os.Parcelable
import com.v2.payment.v2.contract.detail.ContractType
import com.v2.payment.v2.data.PaymentMethod2

data class PaymentContractDetailFragmentData(
    val orderCode: Int,
    val promotionId: Int?,
    val installment: Int?,
    val binNumber: String?,
    val contractType: ContractType,
    val paymentMethod: PaymentMethod2,
    val buyerAddressId: Int?,
    val threeDSelected: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as PaymentContractDetailFragmentData

        return orderCode == other.orderCode &&
                promotionId == other.promotionId &&
                installment == other.installment &&
                binNumber == other.binNumber &&
                contractType == other.contractType &&
                paymentMethod == other.paymentMethod &&
                buyerAddressId == other.buyerAddressId &&
                threeDSelected == other.threeDSelected
    }

    /**
     * Nulls count as 0 in the hash. For example, orderCode 7 with promotionId null gives 31*7+0 =
     * 217, then installment 3 gives 31*217+3 = 6730.
     */
    override fun hashCode(): Int {
        var result = orderCode
        result = 31 * result + (promotionId ?: 0)
        result = 31 * result + (installment ?: 0)
        result = 31 * result + (binNumber?.hashCode() ?: 0)
        result = 31 * result + contractType.hashCode()
        result = 31 * result + paymentMethod.hashCode()
        result = 31 * result + (buyerAddressId ?: 0)
        result = 31 * result + (threeDSelected?.hashCode() ?: 0)
        return result
    }

    // Nullable values are written after a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(orderCode)

        if (promotionId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(promotionId)
        }

        if (installment == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(installment)
        }

        // writeString accepts null and readString returns it as null, so binNumber needs no
        // presence flag.
        dest.writeString(binNumber)
        // Enums are written by constant name and read back with valueOf, so renaming a constant
        // makes parcels written before the rename throw on read.
        dest.writeString(contractType.name)
        dest.writeString(paymentMethod.name)

        if (buyerAddressId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(buyerAddressId)
        }

        if (threeDSelected == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The Boolean is stored as 1 for true and 0 for false after its flag.
            dest.writeInt(if (threeDSelected) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentContractDetailFragmentData> {
            override fun createFromParcel(parcel: Parcel): PaymentContractDetailFragmentData {
                // Named arguments are evaluated in the order written here, which matches the write
                // order. Each flag read decides whether a second readInt follows.
                return PaymentContractDetailFragmentData(
                    orderCode = parcel.readInt(),
                    promotionId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    installment = if (parcel.readInt() == 0) null else parcel.readInt(),
                    binNumber = parcel.readString(),
                    contractType = ContractType.valueOf(parcel.readString()!!),
                    paymentMethod = PaymentMethod2.valueOf(parcel.readString()!!),
                    buyerAddressId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    threeDSelected = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<PaymentContractDetailFragmentData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
