/*
 * Gson model of a saved card that also writes itself into an Android Parcel and rebuilds itself
 * from one. writeToParcel and CREATOR.createFromParcel must handle the same six fields in the same
 * order, because a Parcel holds no field names.
 */
package com.v2.payment.v2.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The JSON key bankName fills cardName, the only nullable field.
 */
data class RegisteredCard(
    @SerializedName("maskedCardNumber")
    val maskedCardNumber: String,
    @SerializedName("cardToken")
    val cardToken: String,
    @SerializedName("bankName")
    val cardName: String?,
    @SerializedName("selected")
    var selected: Boolean,
    @SerializedName("binNumber")
    var binNumber: String,
    @SerializedName("registerCardType")
    val registerCardType: MobileWalletType
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(maskedCardNumber)
        out.writeString(cardToken)
        out.writeString(cardName)
        // The boolean goes in as 1 or 0 and is read back as true for any nonzero value.
        out.writeInt(if (selected) 1 else 0)
        out.writeString(binNumber)
        // The enum travels by name, so valueOf on read throws IllegalArgumentException if no
        // constant has that name.
        out.writeString(registerCardType.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RegisteredCard> {
            override fun createFromParcel(parcel: Parcel): RegisteredCard {
                return RegisteredCard(
                    maskedCardNumber = parcel.readString()!!,
                    cardToken = parcel.readString()!!,
                    cardName = parcel.readString(),
                    selected = parcel.readInt() != 0,
                    binNumber = parcel.readString()!!,
                    registerCardType = MobileWalletType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<RegisteredCard?> =
                arrayOfNulls(size)
        }
    }
}
