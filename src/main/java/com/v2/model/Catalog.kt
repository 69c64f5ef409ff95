package com.v2.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Describes a catalog entry with its category, spec groups and specs, and parcels them with no
 * null flags. The category is written inline through its own writeToParcel. Each list is written
 * as its count followed by its elements. createFromParcel reads these back in the same order: id,
 * name, category, groups, then specs.
 */
data class Catalog(
    val catalogId: Int,
    val catalogName: String,
    val category: Category,
    val specGroups: List<SpecGroup>,
    val specs: List<Spec>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(catalogId)
        parcel.writeString(catalogName)
        // The category's fields are placed inline, so the reader must parse them right after the
        // name.
        category.writeToParcel(parcel, flags)
        parcel.writeInt(specGroups.size)
        specGroups.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The spec count comes only after every spec group. The reader must therefore finish the
        // groups before it reads this count.
        parcel.writeInt(specs.size)
        specs.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Catalog> {
        override fun createFromParcel(parcel: Parcel): Catalog {
            val catalogId = parcel.readInt()
            val catalogName = parcel.readString()
            val category = Category.CREATOR.createFromParcel(parcel)
            val sizeGroup = parcel.readInt()
            val mutableListGroup = mutableListOf<SpecGroup>()
            repeat(sizeGroup) {
                mutableListGroup.add(SpecGroup.CREATOR.createFromParcel(parcel))
            }

            val size = parcel.readInt()
            val mutableList = mutableListOf<Spec>()
            repeat(size) {
                mutableList.add(Spec.CREATOR.createFromParcel(parcel))
            }
            // If the parcel held a null name, the !! here throws NullPointerException.
            return Catalog(catalogId,catalogName!!,category!!,mutableListGroup,mutableList!!)
        }

        override fun newArray(size: Int): Array<Catalog?> {
            return arrayOfNulls(size)
        }
    }
}
