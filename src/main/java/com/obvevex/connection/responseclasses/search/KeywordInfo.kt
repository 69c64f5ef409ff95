/*
 * Carries one keyword entry and sends it through a Parcel as string, int, string, int, with
 * CREATOR reading that sequence back in exactly the order writeToParcel writes it.
 */
package com.obvevex.connection.responseclasses.search

import android.os.Parcel
import android.os.Parcelable

data class KeywordInfo(
        val keyword: String?,
        val catalogId: Int = 0,
        val imageLink: String?,
        val id: Int = 0
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<KeywordInfo> {
        override fun createFromParcel(parcel: Parcel): KeywordInfo {
            // Both ints are always read from the parcel, so the defaults of 0 only apply when the
            // object is built directly in code.
            return KeywordInfo(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<KeywordInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(keyword)
        out.writeInt(catalogId)
        out.writeString(imageLink)
        out.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }
}
