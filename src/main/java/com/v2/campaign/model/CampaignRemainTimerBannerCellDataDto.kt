/*
 * Holds a timer banner's remaining time and image url, read by Gson and carried through an Android
 * Parcel as a long followed by a string.
 */
package com.v2.campaign.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CampaignRemainTimerBannerCellDataDto(
        @SerializedName("remainingTime")
        val remainingTime: Long,
        @SerializedName("url")
        val image: String,
) : Parcelable {
    /**
     * The order written here fixes the order CREATOR must read in.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        dest.writeLong(remainingTime)
        dest.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignRemainTimerBannerCellDataDto> = object : Parcelable.Creator<CampaignRemainTimerBannerCellDataDto> {
            // Reads the long before the string, matching writeToParcel. The !! throws if a null
            // string was stored.
            override fun createFromParcel(source: Parcel): CampaignRemainTimerBannerCellDataDto = CampaignRemainTimerBannerCellDataDto(
                    source.readLong(),
                    source.readString()!!
            )

            override fun newArray(size: Int): Array<CampaignRemainTimerBannerCellDataDto?> = arrayOfNulls(size)
        }
    }
}
