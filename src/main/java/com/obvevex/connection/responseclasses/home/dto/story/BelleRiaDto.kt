/*
 * Models a cell of type "Story" that joins its view data with optional navigation, analytics and
 * decoration parts, all read by Gson under the keys shown. writeToParcel emits the view data
 * inline, then the navigation with its class name, then a flag and body for each of analytics and
 * decoration. createFromParcel consumes them in the same order.
 */
package com.obvevex.connection.responseclasses.home.dto.story

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.analytics.BannerAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto
import com.obvevex.connection.responseclasses.home.dto.navigation.NavigationDataDto

data class BelleRiaDto(
    @SerializedName("viewData") val cellData: BelleRiaDataDto,
    @SerializedName("navigation") val navigationData: NavigationDataDto?,
    @SerializedName("analytics") val analyticData: BannerAnalyticDataDto?,
    @SerializedName("decoration") override val decoration: CellDecorationDto?,
    ) : BaseCellDto("Story", decoration) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cellData.writeToParcel(parcel, flags)
        // writeParcelable stores the class name before the object and also copes with null, which
        // is why the read side passes a class loader instead of calling a creator.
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

    companion object CREATOR : Parcelable.Creator<BelleRiaDto> {
        override fun createFromParcel(parcel: Parcel): BelleRiaDto {
            // Example: with no analytics but a decoration, the two flags read are 0 and then 1, so
            // analyticData is null and only the decoration body is read.
            return BelleRiaDto(
                BelleRiaDataDto.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(BelleRiaDto::class.java.classLoader),
                if (parcel.readInt()==0) null else BannerAnalyticDataDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null else CellDecorationDto.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BelleRiaDto?> {
            return arrayOfNulls(size)
        }
    }
}
