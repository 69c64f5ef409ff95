/*
 * Models a cell of type "StoryV2" made from story view data plus optional navigation, analytics
 * and decoration, which Gson fills under the listed JSON keys. The parcel has no field tags, so
 * each read in createFromParcel must match a write in writeToParcel, one for one and in the same
 * order. Unlike a data class, it has no generated equals, hashCode or copy, so two instances
 * compare by identity.
 */
package com.obvevex.connection.responseclasses.home.dto.story

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.analytics.BannerAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto
import com.obvevex.connection.responseclasses.home.dto.navigation.NavigationDataDto

/**
 * This class parcels in the same layout as BelleRiaDto; only the type name passed to BaseCellDto
 * differs.
 */
class StoryV2CellDto(
    @SerializedName("viewData") val cellData: BelleRiaDataDto,
    @SerializedName("navigation") val navigationData: NavigationDataDto?,
    @SerializedName("analytics") val analyticData: BannerAnalyticDataDto?,
    @SerializedName("decoration") override val decoration: CellDecorationDto?,
) : BaseCellDto("StoryV2", decoration) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cellData.writeToParcel(parcel, flags)
        // The navigation is written with its class name, so a null value needs no separate flag
        // here.
        parcel.writeParcelable(navigationData, flags)
        // A 0/1 flag marks whether each optional part follows
        if(analyticData==null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            analyticData.writeToParcel(parcel, flags)
        }
        if(decoration==null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            decoration.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoryV2CellDto> {
        override fun createFromParcel(parcel: Parcel): StoryV2CellDto {
            return StoryV2CellDto(
                BelleRiaDataDto.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(StoryV2CellDto::class.java.classLoader),
                if (parcel.readInt()==0) null else BannerAnalyticDataDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else CellDecorationDto.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Used when arrays of this type are built from a parcel; each slot starts as null.
         */
        override fun newArray(size: Int): Array<StoryV2CellDto?> {
            return arrayOfNulls(size)
        }
    }
}
