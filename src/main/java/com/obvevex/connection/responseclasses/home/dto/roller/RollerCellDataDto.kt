/*
 * Holds a list of cells and an optional pager-snap flag read from JSON by Gson under the
 * serialized names, and flattens both into a Parcel. writeToParcel and CREATOR.createFromParcel
 * must keep the same order: the cell count, each cell, then an int for whether the flag is present
 * and an int for its value.
 */
package com.obvevex.connection.responseclasses.home.dto.roller

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto

data class RollerCellDataDto(
    @SerializedName("views") val cells: List<BaseCellDto>,
    @SerializedName("enablePagerSnap") val enablePagerSnap: Boolean?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so the reader knows how many cells to read back; an empty list
        // writes only 0.
        out.writeInt(cells.size)
        for (cell in cells) {
            out.writeParcelable(cell, flags)
        }
        // Nullable boolean: presence flag, then the value
        if (enablePagerSnap == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (enablePagerSnap) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RollerCellDataDto> {
            override fun createFromParcel(parcel: Parcel): RollerCellDataDto {
                val size = parcel.readInt()
                val cells = ArrayList<BaseCellDto?>(size)
                for (index in 0 until size) {
                    cells.add(parcel.readParcelable<BaseCellDto>(RollerCellDataDto::class.java.classLoader))
                }
                // Reads the presence int, and a second int only when the first is nonzero, so
                // null, false and true arrive as 0, then 1 0, then 1 1.
                val enablePagerSnap = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                @Suppress("UNCHECKED_CAST")
                return RollerCellDataDto(
                    cells as List<BaseCellDto>,
                    enablePagerSnap
                )
            }

            override fun newArray(size: Int): Array<RollerCellDataDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
