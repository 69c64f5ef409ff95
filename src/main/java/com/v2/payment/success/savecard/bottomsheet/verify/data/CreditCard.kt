/*
 * Holds a card owner's name, surname, card number and expiry month and year as strings. Gson maps
 * them by the SerializedName keys, and Android components pass them as a Parcelable. writeToParcel
 * and createFromParcel must keep the same five-field order, because a Parcel stores values by
 * position only.
 */
package com.v2.payment.success.savecard.bottomsheet.verify.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreditCard(
    @SerializedName("cardOwnerName") val cardOwnerName: String,
    @SerializedName("cardOwnerSurname") val cardOwnerSurname: String,
    @SerializedName("cardNumber") val cardNumber: String,
    @SerializedName("expireMonth") val expireMonth: String,
    @SerializedName("expireYear") val expireYear: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardOwnerName)
        parcel.writeString(cardOwnerSurname)
        parcel.writeString(cardNumber)
        parcel.writeString(expireMonth)
        parcel.writeString(expireYear)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditCard> {
        override fun createFromParcel(parcel: Parcel): CreditCard {
            // Each readString result is forced non-null with !!, so a null or missing string in
            // the parcel throws instead of building a card.
            return CreditCard(
                cardOwnerName = parcel.readString()!!,
                cardOwnerSurname = parcel.readString()!!,
                cardNumber = parcel.readString()!!,
                expireMonth = parcel.readString()!!,
                expireYear = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CreditCard?> {
            return arrayOfNulls(size)
        }
    }
}
