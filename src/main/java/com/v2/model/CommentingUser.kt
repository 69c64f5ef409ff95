/*
 * Carries a commenting user's nick, optional transaction total and id, and flattens them into a
 * Parcel and rebuilds them in one fixed order.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable

data class CommentingUser(
    var nick: String,
    var totalTransaction: Int?,
    var userId: Int
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentingUser> = object : Parcelable.Creator<CommentingUser> {
            override fun createFromParcel(parcel: Parcel): CommentingUser = CommentingUser(
                parcel.readString()!!,
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt()
            )
            override fun newArray(size: Int): Array<CommentingUser?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nick)
        // A presence flag precedes the nullable total
        val totalTransaction = this.totalTransaction
        if (totalTransaction == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalTransaction)
        }
        out.writeInt(userId)
    }
}
