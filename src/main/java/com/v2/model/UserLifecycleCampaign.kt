/*
 * Parcels a campaign's optional texts and an optional list of bold values. The list sits third in
 * the record, between the message and the product info. createFromParcel reads the fields in the
 * same order that writeToParcel writes them.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable

data class UserLifecycleCampaign(
        val campaignTitle: String?,
        val campaignMessage: String?,
        val boldValues: List<String>?,
        val receiveProductInfo: String?,
        val approveProductInfo: String?,
        val winCouponInfo: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<UserLifecycleCampaign> {
        override fun createFromParcel(parcel: Parcel): UserLifecycleCampaign {
            return UserLifecycleCampaign(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserLifecycleCampaign?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(campaignTitle)
        out.writeString(campaignMessage)
        // writeStringList records a null list distinctly, so createStringArrayList gives null back
        // for it rather than an empty list.
        out.writeStringList(boldValues)
        out.writeString(receiveProductInfo)
        out.writeString(approveProductInfo)
        out.writeString(winCouponInfo)
    }
}
