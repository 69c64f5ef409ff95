/*
 * Parcelable summary of a card holding title, bankName and cardNumber, all non-null and filled
 * from JSON by Gson; writeToParcel and CREATOR move the three strings in that one fixed order.
 */
package com.v2.payment.v2.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SummaryCardInfo(
    @SerializedName("title")
    val title: String,
    @SerializedName("bankName")
    val bankName: String,
    @SerializedName("cardNumber")
    val cardNumber: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Swapping two writes would silently swap the fields on read, because all three are strings.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(bankName)
        out.writeString(cardNumber)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SummaryCardInfo> {
            override fun createFromParcel(parcel: Parcel): SummaryCardInfo {
                // The !! assertions throw NullPointerException if a null string was written.
                return SummaryCardInfo(
                    title = parcel.readString()!!,
                    bankName = parcel.readString()!!,
                    cardNumber = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SummaryCardInfo?> =
                arrayOfNulls(size)
        }
    }
}
