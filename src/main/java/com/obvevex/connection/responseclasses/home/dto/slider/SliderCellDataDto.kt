/*
 * Holds the child cells shown in a slider, read from "views", plus an optional page-preview switch
 * from "enablePagePreview". In the parcel, the cell count comes first, then each cell with its
 * class header, then the nullable Boolean encoded as one or two ints.
 */
package com.obvevex.connection.responseclasses.home.dto.slider

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.google.gson.annotations.SerializedName

data class SliderCellDataDto(
    @SerializedName("views")
    val cells: List<BaseCellDto>,
    @SerializedName("enablePagePreview")
    val enablePagePreview: Boolean?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cells.size)
        for (cell in cells) {
            // writeParcelable records each cell's concrete class, so readParcelable can rebuild
            // mixed BaseCellDto subtypes through their own CREATORs.
            parcel.writeParcelable(cell, flags)
        }
        // Nullable flag: 0 for null, otherwise 1 followed by the value
        if (enablePagePreview == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enablePagePreview) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SliderCellDataDto> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SliderCellDataDto {
            // The count read here bounds the loop, so an empty list reads zero cells and goes
            // straight to the flag.
            val size = parcel.readInt()
            val cells = ArrayList<BaseCellDto?>(size)
            for (index in 0 until size) {
                cells.add(parcel.readParcelable(SliderCellDataDto::class.java.classLoader))
            }
            // Reads a second int only when the presence int is nonzero: 1,1 gives true, 1,0 gives
            // false, and 0 gives null.
            val enablePagePreview = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return SliderCellDataDto(cells as List<BaseCellDto>, enablePagePreview)
        }

        override fun newArray(size: Int): Array<SliderCellDataDto?> {
            return arrayOfNulls(size)
        }
    }

}
