/*
 * Carries one review with its comment, author, dates, rating, seller, opinion and selling note,
 * and writes it to a Parcel in constructor order. Each nullable nested object or int is preceded
 * by a 0 or 1 flag, while nullable strings use writeString's own null handling. CREATOR reads in
 * that same order and hands nested objects to their own creators, so any change on one side must
 * be mirrored on the other.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable

data class Review(
        var catalogId: Int?,
        var comment: Comment,
        var commentingUser: CommentingUser,
        var insertDate: String,
        var purchasedFor: String?,
        var rate: Int,
        var reviewId: String?,
        var seller: Seller?,
        var state: String?,
        var title: String?,
        var updateDate: String?,
        var userOpinion: UserOpinion?,
        val confirmedSelling: ReviewSubtitle?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A catalogId of 5 writes 1 then 5; null writes only 0.
        if (catalogId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(catalogId!!)
        }
        // Comment and commentingUser are non-null, so they are written with no flag and read
        // straight back through their creators.
        comment.writeToParcel(dest, flags)
        commentingUser.writeToParcel(dest, flags)
        writeString(insertDate)
        writeString(purchasedFor)
        writeInt(rate)
        writeString(reviewId)
        if (seller == null) {
            writeInt(0)
        } else {
            writeInt(1)
            seller!!.writeToParcel(dest, flags)
        }
        writeString(state)
        writeString(title)
        writeString(updateDate)
        if (userOpinion == null) {
            writeInt(0)
        } else {
            writeInt(1)
            userOpinion!!.writeToParcel(dest, flags)
        }
        if (confirmedSelling == null) {
            writeInt(0)
        } else {
            writeInt(1)
            confirmedSelling.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Review> = object : Parcelable.Creator<Review> {
            // Each flag is read first, and the value only when the flag is not 0; the !! on
            // insertDate throws if that string is null.
            override fun createFromParcel(source: Parcel): Review = Review(
                    if (source.readInt() == 0) null else source.readInt(),
                    Comment.CREATOR.createFromParcel(source),
                    CommentingUser.CREATOR.createFromParcel(source),
                    source.readString()!!,
                    source.readString(),
                    source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else Seller.CREATOR.createFromParcel(source),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else UserOpinion.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else ReviewSubtitle.CREATOR.createFromParcel(source)
            )
            override fun newArray(size: Int): Array<Review?> = arrayOfNulls(size)
        }
    }
}
