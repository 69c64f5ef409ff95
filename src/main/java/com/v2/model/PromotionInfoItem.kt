/*
 * Holds a promotion's text with an optional info title and message, and moves them through an
 * Android Parcel as three strings whose order writeToParcel and CREATOR must keep in step.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable

data class PromotionInfoItem(
        var text: String,
        var infoMessageTitle: String?,
        var infoMessage: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(text)
        writeString(infoMessageTitle)
        writeString(infoMessage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionInfoItem> = object : Parcelable.Creator<PromotionInfoItem> {
            // Strings are read in the order they were written; the !! makes reading fail if the
            // first string is null.
            override fun createFromParcel(source: Parcel): PromotionInfoItem = PromotionInfoItem(
                    source.readString()!!,
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<PromotionInfoItem?> = arrayOfNulls(size)
        }
    }
}
