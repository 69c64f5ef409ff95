/*
 * Describes a specification by order number, SpecData list, id and name, and writes them to a
 * Parcel that CREATOR reads back in the same sequence. The list is stored inline, so the reader
 * must consume exactly as many SpecData records as were written before it can reach specId.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable

data class Spec(
    val orderNumber: Int,
    val specDataList: List<SpecData>,
    val specId: Int,
    val specName: String,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(orderNumber)
        out.writeInt(specDataList.size)
        for (e in specDataList) {
            e.writeToParcel(out, flags)
        }
        out.writeInt(specId)
        out.writeString(specName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Spec> = object : Parcelable.Creator<Spec> {
            override fun createFromParcel(parcel: Parcel): Spec {
                val orderNumber = parcel.readInt()
                // The count written before the entries sizes the list. An empty list wrote 0, so
                // the loop reads no entries and goes straight to specId.
                val specDataSize = parcel.readInt()
                val specDataList = ArrayList<SpecData>(specDataSize)
                for (i in 0 until specDataSize) {
                    specDataList.add(SpecData.CREATOR.createFromParcel(parcel))
                }
                val specId = parcel.readInt()
                val specName = parcel.readString()!!
                return Spec(orderNumber, specDataList, specId, specName)
            }

            override fun newArray(size: Int): Array<Spec?> = arrayOfNulls(size)
        }
    }
}
