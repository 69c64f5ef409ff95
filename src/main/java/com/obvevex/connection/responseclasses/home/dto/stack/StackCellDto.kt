/*
 * Models a cell of type "Stack", pairing a list of child cells with an optional decoration.
 * writeToParcel writes the child list's fields inline, with no header or class name, then a 0/1
 * flag and the decoration body when present. createFromParcel reads in that same order, so any
 * change to one side must be mirrored on the other.
 */
package com.obvevex.connection.responseclasses.home.dto.stack

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.home.dto.BaseCellDto
import com.obvevex.connection.responseclasses.home.dto.decoration.CellDecorationDto

data class StackCellDto(
    @SerializedName("viewData") val cellData: StackCellDataDto,
    @SerializedName("decoration") override val decoration: CellDecorationDto?,
    ) : BaseCellDto("Stack", decoration) {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cellData.writeToParcel(parcel, flags)
        // A 0/1 flag marks whether the optional decoration follows
        if(decoration==null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            decoration.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StackCellDto> {
        override fun createFromParcel(parcel: Parcel): StackCellDto {
            return StackCellDto(
                StackCellDataDto.CREATOR.createFromParcel(parcel),
                if(parcel.readInt()==0) null else CellDecorationDto.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<StackCellDto?> {
            return arrayOfNulls(size)
        }
    }
}
