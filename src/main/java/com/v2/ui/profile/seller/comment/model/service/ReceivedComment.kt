/*
 * Holds one received comment read by Gson from the JSON keys named in the annotations, and lets it
 * travel between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the same fields in the same order. processCount is stored as a presence flag
 * followed by its value.
 */
package com.v2.ui.profile.seller.comment.model.service

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReceivedComment(
    @SerializedName("commentDate") val commentDate: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("reply") val reply: String?,
    @SerializedName("replyDate") val replyDate: String?,
    @SerializedName("seller") val seller: String?,
    @SerializedName("processCount") val processCount: Int?,
    @SerializedName("rateType") val rateType: String?
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(commentDate)
        out.writeString(title)
        out.writeString(comment)
        out.writeString(reply)
        out.writeString(replyDate)
        out.writeString(seller)
        // A nullable Int has no direct parcel form, so a 0 flag marks null and a 1 flag is
        // followed by the value; for example, 5 is written as 1, 5 and null as just 0.
        if (processCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(processCount)
        }
        out.writeString(rateType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceivedComment> = object : Parcelable.Creator<ReceivedComment> {
            override fun newArray(size: Int): Array<ReceivedComment?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ReceivedComment {
                // Arguments are read in exactly the order writeToParcel wrote them; adding or
                // moving a field on only one side shifts every later read onto the wrong data.
                return ReceivedComment(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        // A 0 flag means no value follows, so no second int is read here.
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString()
                )
            }
        }
    }
}
