/*
 * Wraps a countdown banner's timer data as a cell with the type name "CountDown", adding optional
 * navigation and decoration for Gson and Android Parcel use. The parcel layout is the view data
 * first, then the navigation, then an int flag, and the decoration only if that flag is 1. CREATOR
 * consumes the same sequence, so reordering either side corrupts every field read after the
 * change.
 */
package com.v2.campaign.model

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto
import com.obvevex.connection.responseclasses.home.dto.navigation.NavigationDataDto
import com.google.gson.annotations.SerializedName

data class CampaignRemainTimerBannerCellDto(
        @SerializedName("viewData")
        val cellData: CampaignRemainTimerBannerCellDataDto,
        @SerializedName("navigation")
        val navigationData: NavigationDataDto?,
        @SerializedName("decoration")
        override val decoration: CellDecorationDto?
) : BaseCellDto("CountDown", decoration) {


        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                cellData.writeToParcel(dest, flags)
                writeParcelable(navigationData, flags)
                // A flag is needed because a null decoration has no writeToParcel to call; 0 tells
                // the reader that nothing follows for it.
                if (decoration == null) {
                        writeInt(0)
                } else {
                        writeInt(1)
                        decoration.writeToParcel(dest, flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<CampaignRemainTimerBannerCellDto> = object : Parcelable.Creator<CampaignRemainTimerBannerCellDto> {
                        // The nested view data is rebuilt through its own CREATOR, so its long and
                        // string come off the parcel first.
                        override fun createFromParcel(source: Parcel): CampaignRemainTimerBannerCellDto = CampaignRemainTimerBannerCellDto(
                                CampaignRemainTimerBannerCellDataDto.CREATOR.createFromParcel(source),
                                source.readParcelable(CampaignRemainTimerBannerCellDto::class.java.getClassLoader()),
                                if (0 != source.readInt()) CellDecorationDto.CREATOR.createFromParcel(source) else null
                        )

                        override fun newArray(size: Int): Array<CampaignRemainTimerBannerCellDto?> = arrayOfNulls(size)
                }
        }
}
