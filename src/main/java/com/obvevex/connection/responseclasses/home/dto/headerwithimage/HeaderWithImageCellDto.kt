/*
 * Describes a header-with-image cell tagged "HeaderWithImage" for BaseCellDto. writeToParcel and
 * CREATOR must agree field by field: view data inline, then navigation as a Parcelable, then
 * decoration behind an int flag.
 */
package com.obvevex.connection.responseclasses.home.dto.headerwithimage

import android.os.Parcel
import android.os.Parcelable

import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto
import com.obvevex.connection.responseclasses.home.dto.navigation.NavigationDataDto

import com.google.gson.annotations.SerializedName

data class HeaderWithImageCellDto(
    @SerializedName("viewData") val cellData: HeaderWithImageCellDataDto,
    @SerializedName("navigation") val navigationData: NavigationDataDto?,
    @SerializedName("decoration") override val decoration: CellDecorationDto?,
) : BaseCellDto("HeaderWithImage", decoration) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the fields with no class name, so the reader must call
        // HeaderWithImageCellDataDto.CREATOR directly.
        cellData.writeToParcel(parcel, flags)
        // writeParcelable accepts null, so navigation needs no flag of its own; it is read back
        // with readParcelable.
        parcel.writeParcelable(navigationData, flags)
        // A presence flag precedes the optional decoration
        if (decoration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            decoration.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HeaderWithImageCellDto> {
        override fun createFromParcel(parcel: Parcel): HeaderWithImageCellDto =
            HeaderWithImageCellDto(
                HeaderWithImageCellDataDto.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(HeaderWithImageCellDto::class.java.classLoader),
                if (parcel.readInt() == 0) null else CellDecorationDto.CREATOR.createFromParcel(parcel),
            )

        override fun newArray(size: Int): Array<HeaderWithImageCellDto?> =
            arrayOfNulls(size)
    }
}
