/*
 * A titled group of LeafMenu entries that can be passed through a Parcel. Writing puts the title,
 * then the entry count, then each entry in its own parcel format. CREATOR reads the same fields
 * back in the same order, so both sides must stay aligned. For example, a group with two leaves is
 * stored as the title int, the int 2 and then two leaf records.
 */
package com.v2.profile.menu

import android.os.Parcel
import android.os.Parcelable

data class GroupMenuDetail(val title: Int,
                           val list: List<LeafMenu>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(title)
        // The size is written first so that the reader knows how many leaf records follow; with an
        // empty list only the title and 0 are written.
        dest.writeInt(list.size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupMenuDetail> = object : Parcelable.Creator<GroupMenuDetail> {
            override fun createFromParcel(source: Parcel): GroupMenuDetail {
                val title = source.readInt()
                val listSize = source.readInt()
                // The reader pre-sizes the list to the count it read and asks LeafMenu.CREATOR to
                // read exactly that many records.
                val list = ArrayList<LeafMenu>(listSize).also {
                    (0 until listSize).forEach { _ ->
                        it.add(LeafMenu.CREATOR.createFromParcel(source))
                    }
                }
                return GroupMenuDetail(title = title, list = list)
            }

            override fun newArray(size: Int): Array<GroupMenuDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
