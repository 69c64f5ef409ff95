/*
 * Holds a grid's span count and its child cells, parsed from JSON by Gson (the "views" key fills
 * cells) and carried through a Parcel. writeToParcel writes the span count, then the list size,
 * then each cell via writeParcelable, and createFromParcel reads them back in that same order, so
 * the two methods must change together.
 */
package com.obvevex.connection.responseclasses.home.dto.grid

import android.os.Parcel
import android.os.Parcelable

import com.obvevex.connection.responseclasses.home.dto.BaseCellDto

import com.google.gson.annotations.SerializedName

data class GridCellDataDto(
    @SerializedName("spanCount") val spanCount: Int,
    @SerializedName("views") val cells: List<BaseCellDto>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<GridCellDataDto> {
        override fun createFromParcel(parcel: Parcel): GridCellDataDto {
                return GridCellDataDto(
                    parcel.readInt(),
                    List(parcel.readInt()) {
                        // Each child is read with this class's loader and forced non-null, so a
                        // null entry in the parcel throws here.
                        parcel.readParcelable<BaseCellDto>(GridCellDataDto::class.java.classLoader)!!
                    }
                )
        }

        override fun newArray(size: Int): Array<GridCellDataDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(spanCount)
        // The size goes before the cells so the reader knows how many to read back, and an empty
        // list writes just 0.
        dest.writeInt(cells.size)
        cells.forEach { cell ->
            dest.writeParcelable(cell, flags)
        }
    }

}
