/*
 * Holds the child cells of a stack, read by Gson from the "views" key, and moves them through an
 * Android Parcel. writeToParcel puts the count first and then each child with its class name; the
 * creator reads the count and then exactly that many children, so both sides must keep this order.
 */
package com.obvevex.connection.responseclasses.home.dto.stack

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto

data class StackCellDataDto(
    @SerializedName("views") val cells : List<BaseCellDto>
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cells.size)
        cells.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StackCellDataDto> {
        override fun createFromParcel(parcel: Parcel): StackCellDataDto {
            val size = parcel.readInt()
            // Entries are added as read, including null ones
            val cells = ArrayList<BaseCellDto?>(size).apply {
                // Each child is rebuilt through this class's loader, which resolves whatever
                // BaseCellDto subclass was named when it was written.
                repeat(size) { add(parcel.readParcelable(StackCellDataDto::class.java.classLoader)) }
            }
            @Suppress("UNCHECKED_CAST")
            return StackCellDataDto(cells as List<BaseCellDto>)
        }

        override fun newArray(size: Int): Array<StackCellDataDto?> {
            return arrayOfNulls(size)
        }
    }
}
