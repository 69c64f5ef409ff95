/*
 * Describes a countdown-product cell for Gson and makes it an Android Parcelable, passing the
 * fixed type name "CountDownProduct" and its decoration to BaseCellDto. writeToParcel writes the
 * view data, then the navigation, then a presence flag and the decoration. CREATOR reads them back
 * in exactly that order, so any change to one side must be made to the other as well.
 */
package com.v2.campaign.model

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto
import com.obvevex.connection.responseclasses.home.dto.navigation.NavigationDataDto
import com.google.gson.annotations.SerializedName

data class CampaignProductCellDto(
        @SerializedName("viewData")
        val cellData: CampaignProductCellDataDto,
        @SerializedName("navigation")
        val navigationData: NavigationDataDto?,
        @SerializedName("decoration")
        override val decoration: CellDecorationDto?,
) : BaseCellDto("CountDownProduct", decoration) {



companion object  {
    @JvmField val CREATOR: Parcelable.Creator<CampaignProductCellDto> = object : Parcelable.Creator<CampaignProductCellDto> {
        // Reads fields in write order. A nonzero flag means a decoration follows, so only then is
        // it rebuilt with its own CREATOR.
        override fun createFromParcel(source: Parcel): CampaignProductCellDto = CampaignProductCellDto(
                CampaignProductCellDataDto.CREATOR.createFromParcel(source),
                source.readParcelable(CampaignProductCellDto::class.java.getClassLoader()),
                if (0 != source.readInt()) CellDecorationDto.CREATOR.createFromParcel(source) else null
        )

        override fun newArray(size: Int): Array<CampaignProductCellDto?> = arrayOfNulls(size)
    }
}

override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    cellData.writeToParcel(dest, flags)
    writeParcelable(navigationData, flags)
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
}
