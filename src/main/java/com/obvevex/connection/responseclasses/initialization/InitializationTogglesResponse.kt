/*
 * Holds a nullable map of named boolean toggles read from the JSON key "initializationToggles" and
 * lets it travel in an Android Parcel. writeToParcel writes a presence flag, then the entry count,
 * then each key and value. The Parcel constructor reads the same sequence in the same order, so
 * both sides must change together.
 */
package com.obvevex.connection.responseclasses.initialization

import android.os.Parcel
import android.os.Parcelable
import com.obvevex.connection.responseclasses.BaseResponse
import com.google.gson.annotations.SerializedName

data class InitializationTogglesResponse(
    @SerializedName("initializationToggles")
    val initializationToggles: Map<String, Boolean>?
): BaseResponse(), Parcelable {

    constructor(parcel: Parcel) : this(parcel.run {
        if (readInt() == 0) {
            null
        } else {
            val size = readInt()
            // LinkedHashMap keeps entries in the order they were written; a null key read back is
            // stored as an empty key, so several null keys collapse into one entry.
            val initializationToggles = LinkedHashMap<String, Boolean>(size)
            repeat(size) {
                initializationToggles[readString().orEmpty()] = readInt() != 0
            }
            initializationToggles
        }
    })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        initializationToggles.let { toggleMap ->
            if (toggleMap == null) {
                // Zero marks a null map, and the reader then returns null without reading a count.
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(toggleMap.size)
                toggleMap.forEach { (key, value) ->
                    parcel.writeString(key)
                    // Booleans travel as 1 or 0; the reader treats any nonzero int as true.
                    parcel.writeInt(if (value) 1 else 0)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<InitializationTogglesResponse> {
        override fun createFromParcel(parcel: Parcel): InitializationTogglesResponse {
            return InitializationTogglesResponse(parcel)
        }

        override fun newArray(size: Int): Array<InitializationTogglesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
