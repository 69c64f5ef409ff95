/*
 * Parcelable holder of three strings and a CancelType, written and read in the same fixed order:
 * infoMessage, title, titleDesc, type. The enum travels as its constant name.
 */
package com.v2.order.cancel.success.model

import android.os.Parcel
import android.os.Parcelable
import com.v2.order.cancel.CancelType

data class CancelSuccessFragmentData(
    val infoMessage: String,
    val title: String,
    val titleDesc: String,
    val type: CancelType
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CancelSuccessFragmentData> {
        override fun createFromParcel(parcel: Parcel): CancelSuccessFragmentData {
            // Reads must mirror writeToParcel's order. A null string fails at !!, and a name with
            // no matching CancelType constant makes valueOf throw IllegalArgumentException.
            return CancelSuccessFragmentData(
                parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, CancelType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<CancelSuccessFragmentData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(infoMessage)
        dest.writeString(title)
        dest.writeString(titleDesc)
        // Written by name, so the reader depends on constant names rather than ordinals.
        dest.writeString(type.name)
    }

}
