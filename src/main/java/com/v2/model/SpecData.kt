/*
 * Wraps a single non-null specification string, used as an element of Spec's list and in its
 * Parcel round trip.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable

data class SpecData(
    val specData: String,
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(specData)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecData> = object : Parcelable.Creator<SpecData> {
            override fun createFromParcel(parcel: Parcel): SpecData {
                // The !! throws if the parcel holds null at this position, as can happen when
                // reads fall out of step with the layout Spec wrote.
                val specData = parcel.readString()!!
                return SpecData(specData)
            }

            override fun newArray(size: Int): Array<SpecData?> = arrayOfNulls(size)
        }
    }
}
