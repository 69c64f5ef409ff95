/*
 * Wraps key-value cell data and an optional decoration as a cell typed "KeyValue" for the base
 * cell class, and parcels them. The data part is written first by its own writer, then an int flag
 * tells whether a decoration follows; the creator reads them back in that same order.
 */
package com.obvevex.connection.responseclasses.home.dto.keyvalue

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto
import com.google.gson.annotations.SerializedName

/**
 * Data Object: Key Value
 **/
data class KeyValueCellDto (
    @SerializedName("viewData") val cellData: KeyValueCellDataDto,
    @SerializedName("decoration") override val decoration: CellDecorationDto?
)  : BaseCellDto("KeyValue",decoration) {

    override fun writeToParcel(out: Parcel, flags: Int) {
        cellData.writeToParcel(out, flags)
        // A 0 marker stands for a null decoration and 1 for one that follows. The reader checks
        // the same int, so both sides must change together or every later read shifts.
        if(decoration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            decoration.writeToParcel(out, flags)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<KeyValueCellDto> {
        override fun createFromParcel(parcel: Parcel): KeyValueCellDto {
            return KeyValueCellDto(
                KeyValueCellDataDto.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else CellDecorationDto.CREATOR.createFromParcel(parcel)
            )
        }
        override fun newArray(size: Int): Array<KeyValueCellDto?> {
            return arrayOfNulls(size)
        }
    }

}
