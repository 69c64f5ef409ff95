/*
 * Holds a product's installment pricing data and writes it to an Android Parcel by hand. Each
 * nullable non-string field is preceded by a 0/1 presence int. The Parcel constructor must read
 * the fields in the same order writeToParcel writes them: the text, then the card-family flag and
 * body, then the price flag and double. Two checks report whether the corporate or the individual
 * card families carry any installment commissions.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable

data class ProductInstallmentDetail(

        val maxNoCommissionRateText: String?,

        val cardFamilies: CardFamily?,

        val payPrice: Double?

) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else CardFamily.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readDouble())

    fun isCorporateInstallmentExist(): Boolean = cardFamilies?.corporate.checkInstallmentItemsCommissions()

    fun isIndividualInstallmentExist(): Boolean = cardFamilies?.individual.checkInstallmentItemsCommissions()

    /**
     * Returns false for a null or empty list, and true at the first detail whose
     * installmentCommissions is non-empty, so a list holding [empty, non-empty] gives true.
     */
    private fun List<CardFamilyInstallmentDetails>?.checkInstallmentItemsCommissions(): Boolean {
        if (this.isNullOrEmpty()) return false
        for (detail in this) {
            if (!detail.installmentCommissions.isNullOrEmpty()) return true
        }
        return false
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(maxNoCommissionRateText)
        // A 0 marks an absent value, and the constructor then skips CardFamily.CREATOR entirely.
        if (cardFamilies == null) out.writeInt(0) else {
            out.writeInt(1)
            cardFamilies.writeToParcel(out, flags)
        }
        if (payPrice == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(payPrice)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductInstallmentDetail> = object : Parcelable.Creator<ProductInstallmentDetail> {
            override fun createFromParcel(parcel: Parcel) = ProductInstallmentDetail(parcel)
            override fun newArray(size: Int): Array<ProductInstallmentDetail?> = arrayOfNulls(size)
        }

    }
}
