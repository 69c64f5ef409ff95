/*
 * Describes a seller by nick, transaction total and user id, and writes them to a Parcel as one
 * string followed by two ints.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable

data class Seller(
    val nick: String,
    val totalTransaction: Int,
    val userId: Int,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nick)
        out.writeInt(totalTransaction)
        out.writeInt(userId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Seller> = object : Parcelable.Creator<Seller> {
            override fun createFromParcel(parcel: Parcel): Seller {
                // Reads must follow the write order nick, totalTransaction, userId. Swapping the
                // two ints would silently exchange their values.
                val nick = parcel.readString()!!
                val totalTransaction = parcel.readInt()
                val userId = parcel.readInt()
                return Seller(nick, totalTransaction, userId)
            }

            override fun newArray(size: Int): Array<Seller?> = arrayOfNulls(size)
        }
    }
}
