/*
 * Holds an amount with its type string and implements Parcelable by hand, so it can be passed in a
 * Bundle or Intent.
 */
package com.v2.payment.submit.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class CardPoint(
    @SerializedName("amount") val amount: BigDecimal,
    @SerializedName("type") private val type: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.also {
            it.writeSerializable(amount)
            it.writeString(type)
        }
    }

    companion object CREATOR : Parcelable.Creator<CardPoint> {
        override fun createFromParcel(parcel: Parcel): CardPoint {
            // Reads the fields in the same order writeToParcel wrote them. The amount comes back
            // through Java serialization, and a null type string throws here.
            return CardPoint(parcel.readSerializable() as BigDecimal, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CardPoint?> {
            return arrayOfNulls(size)
        }
    }
}
