package com.obvevex.connection.responseclasses.home.dto.image

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object (DTO) representing the view data of an image cell.
 * Holds the URL of the image.
 *
 * @property imageUrl The URL of the image to be loaded.
 */
data class ImageCellDataDto(
    @SerializedName("imageUrl")
    val imageUrl: String
) : Parcelable {

    /**
     * Flattens this object into a Parcel.
     *
     * @param parcel The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel holds just this one string, so createFromParcel must read exactly one string
        // and nothing else.
        parcel.writeString(imageUrl)
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageCellDataDto> {
        /**
         * Instantiate a new Parcelable from the Parcel.
         */
        override fun createFromParcel(parcel: Parcel): ImageCellDataDto {
            // The `!!` throws if the parcel holds a null string; writeToParcel always writes the
            // non-null imageUrl, so the two stay in step.
            return ImageCellDataDto(parcel.readString()!!)
        }

        /**
         * Create a new array of the Parcelable class.
         */
        override fun newArray(size: Int): Array<ImageCellDataDto?> {
            return arrayOfNulls(size)
        }
    }
}
