/*
 * Parcelable enum of four actions: writeToParcel stores the constant's name, and CREATOR turns
 * that name back into the constant.
 */
package com.v2.masterpass.model

import android.os.Parcel
import android.os.Parcelable

enum class MasterpassLogAction : Parcelable {
    LINK,
    REGISTER,
    UPDATE,
    PAY;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MasterpassLogAction> {
            // An unmatched name makes valueOf throw, and a null string fails at !!.
            override fun createFromParcel(source: Parcel) = MasterpassLogAction.valueOf(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<MasterpassLogAction>(size)
        }
    }
}
