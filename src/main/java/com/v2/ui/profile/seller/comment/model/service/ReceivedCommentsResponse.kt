/*
 * Wraps the received-comments reply, a count and a list of comments, with Parcelable support that
 * pairs writeToParcel with CREATOR. Each nullable field is preceded by a 0/1 presence flag. The
 * list is then written as its size followed by each comment in ReceivedComment's own format.
 */
package com.v2.ui.profile.seller.comment.model.service

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obvevex.connection.responseclasses.BaseResponse

data class ReceivedCommentsResponse(
    @field:SerializedName("count") val count: Int?,
    @field:SerializedName("comments") val comments: List<ReceivedComment>?
) : BaseResponse() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (this.count == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.count)
        }
        if (this.comments == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size goes before the elements so the reader knows how many comments to rebuild;
            // for example, two comments give 1, 2, then each comment's fields in turn.
            out.writeInt(this.comments.size)
            this.comments.forEach {
                it.writeToParcel(out, flags)
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceivedCommentsResponse> = object : Parcelable.Creator<ReceivedCommentsResponse> {
            override fun newArray(size: Int): Array<ReceivedCommentsResponse?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ReceivedCommentsResponse {
                return ReceivedCommentsResponse(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // The list is sized from the stored count, and a size of 0 comes back as
                        // an empty list, not null, because the presence flag was 1.
                        ArrayList<ReceivedComment>(size).apply {
                            repeat(size) {
                                add(ReceivedComment.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }
        }
    }


}
