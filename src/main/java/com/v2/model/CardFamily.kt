/*
 * Holds two optional lists of CardFamilyInstallmentDetails, read from the JSON keys CORPORATE and
 * INDIVIDUAL, and moves them across a Parcel by hand. writeToParcel and CREATOR.createFromParcel
 * must agree on one layout. For each list, corporate first and then individual, the layout is a
 * presence flag, then the size, then each element written by CardFamilyInstallmentDetails itself.
 * Changing the order or the flag handling on one side only would misalign every value read after
 * that point.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CardFamily(
        @SerializedName("CORPORATE") val corporate: List<CardFamilyInstallmentDetails>?,
        @SerializedName("INDIVIDUAL") val individual: List<CardFamilyInstallmentDetails>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null list writes only the flag 0, while an empty list writes 1 and then size 0, so null
     * and empty come back as different values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (corporate == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(corporate.size)
            corporate.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (individual == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(individual.size)
            individual.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardFamily> = object : Parcelable.Creator<CardFamily> {

            override fun createFromParcel(parcel: Parcel): CardFamily {

                // The reads must mirror writeToParcel exactly, with the corporate block first and
                // then the individual block. Any flag other than 0 is treated as present. For
                // example, a corporate list of two items with individual null is read as 1, 2,
                // item, item, then 0.
                val hasCorporateList = parcel.readInt()
                val corporateList =
                        if (hasCorporateList == 0) null
                        else {
                            val size = parcel.readInt()
                            ArrayList<CardFamilyInstallmentDetails>(size).apply {
                                for (i in 0 until size) {
                                    this.add(CardFamilyInstallmentDetails.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }

                val hasIndividualList = parcel.readInt()
                val individualList =
                        if (hasIndividualList == 0) null
                        else {
                            val size = parcel.readInt()
                            ArrayList<CardFamilyInstallmentDetails>(size).apply {
                                for (i in 0 until size) {
                                    this.add(CardFamilyInstallmentDetails.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }

                return CardFamily(
                        corporate = corporateList,
                        individual = individualList
                )
            }

            override fun newArray(size: Int): Array<CardFamily?> {
                return arrayOfNulls(size)
            }
        }
    }
}
