/*
 * Parcelable summary of an address with three non-null strings, filled from JSON by Gson. CREATOR
 * reads the strings back in the order writeToParcel wrote them: title, addressHeader,
 * addressSummary.
 */
package com.v2.payment.v2.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SummaryAddressInfo(
    @SerializedName("title")
    val title: String,
    @SerializedName("addressHeader")
    val addressHeader: String,
    @SerializedName("addressSummary")
    val addressSummary: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes fixes the read order below.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(addressHeader)
        out.writeString(addressSummary)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SummaryAddressInfo> {
            // Each readString is asserted non-null with !!, so a Parcel carrying a null string
            // here throws NullPointerException.
            override fun createFromParcel(parcel: Parcel): SummaryAddressInfo {
                return SummaryAddressInfo(
                    title = parcel.readString()!!,
                    addressHeader = parcel.readString()!!,
                    addressSummary = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SummaryAddressInfo?> =
                arrayOfNulls(size)
        }
    }
}
