/*
 * Holds the type, status and title of one combined status text cell as parsed by Gson, and picks
 * the drawable for the current status from the type's three drawables. It parcels itself as three
 * strings in a fixed order (type name, status, title), so writeToParcel and createFromParcel must
 * change together.
 */
package com.obvevex.connection.responseclasses.home.dto.text

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName

data class CombinedStatusTextCellDataDto(
        @SerializedName("type")
        val type: CombinedStatusTextType,
        @SerializedName("status")
        @CombinedStatusTextState
        val status: String,
        @SerializedName("title")
        val title: String
) : Parcelable {

    /**
     * Maps status to the matching drawable of type. Any other string throws, because the StringDef
     * check on status exists only in source.
     */
    @DrawableRes
    fun getStateDrawableRes(): Int =
            when (status) {
                CombinedStatusTextState.START -> type.startDrawableRes
                CombinedStatusTextState.MIDDLE -> type.middleDrawableRes
                CombinedStatusTextState.END -> type.endDrawableRes
                else -> throw IllegalStateException("Undefined CombinedStatusTextState!")
            }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by its name, and createFromParcel turns it back with valueOf.
        parcel.writeString(type.name)
        parcel.writeString(status)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CombinedStatusTextCellDataDto> {
        /**
         * Reads in write order. valueOf throws on a name that matches no constant, and a null
         * string fails at the !!.
         */
        override fun createFromParcel(parcel: Parcel): CombinedStatusTextCellDataDto {
            return CombinedStatusTextCellDataDto(
                    CombinedStatusTextType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CombinedStatusTextCellDataDto?> {
            return arrayOfNulls(size)
        }
    }


}
