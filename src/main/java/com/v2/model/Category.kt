package com.v2.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A category code and name, parcelled as two strings in that order.
 */
data class Category(
    val code: String,
    val name: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            // Kotlin evaluates the arguments left to right, so the code is read before the name,
            // which matches the write order. A null in either string makes its !! throw.
            return Category(parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
