/*
 * Holds a rating's count, score and score percentage, written to a Parcel as two ints and a double
 * that CREATOR reads back in that exact order.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable

data class Rate(
        val count: Int,
        val score: Int,
        val scorePercentage: Double
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(count)
        writeInt(score)
        writeDouble(scorePercentage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Rate> = object : Parcelable.Creator<Rate> {
            // Count and score are both plain ints, so swapping these reads would silently mix them
            // up.
            override fun createFromParcel(source: Parcel): Rate = Rate(
                    source.readInt(),
                    source.readInt(),
                    source.readDouble()
            )
            override fun newArray(size: Int): Array<Rate?> = arrayOfNulls(size)
        }
    }
}
