package com.obvevex.connection.responseclasses.home.dto.image

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.analytics.BannerAnalyticDataDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto
import com.obvevex.connection.responseclasses.home.dto.navigation.NavigationDataDto
import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object (DTO) for an Image Cell.
 *
 * @property cellData The core data for the image (URL).
 * @property navigationData Navigation data of the image.
 * @property analyticData Analytics data of the image.
 * @property decoration Visual decoration of the cell.
 */
data class ImageCellDto(
    @SerializedName("viewData")
    val cellData: ImageCellDataDto,
    @SerializedName("navigation")
    val navigationData: NavigationDataDto?,
    @SerializedName("analytics")
    val analyticData: BannerAnalyticDataDto?,
    @SerializedName("decoration")
    override val decoration: CellDecorationDto?
) : BaseCellDto("Image", decoration), Parcelable {

    /**
     * Flattens this object into a Parcel.
     *
     * @param parcel The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match createFromParcel: cell data, navigation, then analytics and
        // decoration, each with a flag. Cell data gets no null flag, so it is never null after
        // reading.
        cellData.writeToParcel(parcel, flags)
        // writeParcelable also stores the class name and handles null itself, so readParcelable
        // needs a class loader to rebuild it.
        parcel.writeParcelable(navigationData, flags)
        // A presence flag comes first: 0 means null, 1 means the object's fields follow. The
        // reader treats anything other than 0 as present.
        if (analyticData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            analyticData.writeToParcel(parcel, flags)
        }
        if (decoration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            decoration.writeToParcel(parcel, flags)
        }
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageCellDto> {
        /**
         * Instantiate a new Parcelable from the Parcel.
         */
        override fun createFromParcel(parcel: Parcel): ImageCellDto {
            // Kotlin evaluates arguments left to right, so each read consumes the parcel in the
            // order writeToParcel wrote it.
            return ImageCellDto(
                ImageCellDataDto.CREATOR.createFromParcel(parcel),
                parcel.readParcelable<NavigationDataDto>(ImageCellDto::class.java.classLoader),
                if (parcel.readInt() == 0) null else BannerAnalyticDataDto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else CellDecorationDto.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Create a new array of the Parcelable class.
         */
        override fun newArray(size: Int): Array<ImageCellDto?> {
            return arrayOfNulls(size)
        }
    }
}
