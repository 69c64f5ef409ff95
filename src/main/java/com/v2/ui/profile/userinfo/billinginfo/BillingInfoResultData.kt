/*
 * Carries six billing fields as a Parcelable so that the billing screen can return them in a
 * bundle. writeToParcel and createFromParcel must keep the same field order.
 */
package com.v2.ui.profile.userinfo.billinginfo

import android.os.Parcel
import android.os.Parcelable

data class BillingInfoResultData(
    val fullName: String,
    val address: String,
    val selectedNeighbourhood: String,
    val selectedCounty: String,
    val selectedCity: String,
    val phone: String
) : Parcelable {
    
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(fullName)
        writeString(address)
        writeString(selectedNeighbourhood)
        writeString(selectedCounty)
        writeString(selectedCity)
        writeString(phone)
    }
    
    /**
     * Zero, because none of the fields holds a file descriptor.
     */
    override fun describeContents() = 0
    
    companion object CREATOR : Parcelable.Creator<BillingInfoResultData> {
        override fun createFromParcel(parcel: Parcel): BillingInfoResultData {
            // Each read uses !!, so a null string in the parcel throws instead of building the
            // object.
            return BillingInfoResultData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }
        
        override fun newArray(size: Int): Array<BillingInfoResultData?> {
            return arrayOfNulls(size)
        }
    }
}
