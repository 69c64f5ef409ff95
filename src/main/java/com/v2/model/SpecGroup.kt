/*
 * Lets a numbered, named group of specs travel inside an Android Parcel. writeToParcel writes the
 * two ints, the name, a count and then each spec. createFromParcel reads them back in exactly that
 * order, so any change must be made to both sides together.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable

data class SpecGroup(
    val orderNumber: Int,
    val specGroupId: Int,
    val specGroupName: String,
    val specs: List<Spec>
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SpecGroup> {
        override fun createFromParcel(parcel: Parcel): SpecGroup {
            val orderNumber = parcel.readInt()
            val specGroupId = parcel.readInt()
            val specGroupName = parcel.readString()!!
            // The count tells how many spec records follow, and zero yields an empty list.
            val size = parcel.readInt()
            val specs = ArrayList<Spec>(size)
            repeat(size) {
                specs.add(Spec.CREATOR.createFromParcel(parcel))
            }
            return SpecGroup(orderNumber, specGroupId, specGroupName, specs)
        }

        override fun newArray(size: Int): Array<SpecGroup?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(orderNumber)
        out.writeInt(specGroupId)
        out.writeString(specGroupName)
        out.writeInt(specs.size)
        specs.forEach {
            it.writeToParcel(out, flags)
        }
    }
}
