/*
 * Maps a user's collection from a Gson response and makes it an Android Parcelable. writeToParcel
 * and CREATOR share one fixed layout: collectionId, userId, title, image, state, shareMessage, the
 * two booleans as 0/1 ints, then productIds as a presence flag, a count and one long each. Both
 * sides must change together.
 */
package com.v2.collections.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult
import com.google.gson.annotations.SerializedName

@Keep
data class Collection(
    @SerializedName("collectionId")
    val collectionId: String,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("shareMessage")
    val shareMessage: String?,
    @SerializedName("emptyCollection")
    val emptyCollection: Boolean,
    @SerializedName("productAlreadyAdded")
    val productAlreadyAdded: Boolean,
    @SerializedName("productIds")
    val productIds: List<Long>?,
) : ClsResponseBaseWithResult() {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(collectionId)
        writeInt(userId)
        writeString(title)
        writeString(image)
        writeString(state)
        // writeString accepts null, so shareMessage needs no flag, unlike productIds.
        writeString(shareMessage)
        writeInt(if (emptyCollection) 1 else 0)
        writeInt(if (productAlreadyAdded) 1 else 0)
        // Example: null is written as just 0, and [5, 9] is written as 1, 2, 5, 9.
        if (productIds == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(productIds.size)
            productIds.forEach { writeLong(it) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Collection> = object : Parcelable.Creator<Collection> {
            // The !! on four reads assumes those strings were written non-null.
            override fun createFromParcel(source: Parcel): Collection = Collection(
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readInt() != 0,
                source.readInt() != 0,
                if (source.readInt() == 0) null else ArrayList<Long>().apply {
                    // Reads the count, then that many longs. A flag of 0 yields null rather than
                    // an empty list.
                    repeat(source.readInt()) {
                        add(source.readLong())
                    }
                }

            )

            override fun newArray(size: Int): Array<Collection?> = arrayOfNulls(size)
        }
    }
}
