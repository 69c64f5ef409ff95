/*
 * Carries a gift promotion's text, optional info, strings to show in bold and an optional icon
 * type, and writes them into a Parcel that CREATOR reads back field by field in the same order.
 */
package com.v2.model

import android.os.Parcel
import android.os.Parcelable

data class PromotionsGiftInfo(
    var text: String,
    var info: String? = null,
    var boldStrings: List<String>? = null,
    val iconType: PromotionIconType?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(text)
        writeString(info)
        writeStringList(boldStrings)
        // A 0 or 1 flag tells the reader whether the icon's name follows, so a null icon costs one
        // int and no string.
        if (iconType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(iconType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionsGiftInfo> = object : Parcelable.Creator<PromotionsGiftInfo> {
            override fun createFromParcel(source: Parcel): PromotionsGiftInfo = PromotionsGiftInfo(
                source.readString()!!,
                source.readString(),
                source.createStringArrayList(),
                if (source.readInt() == 0) null else PromotionIconType.valueOf(source.readString()!!)
            )
            override fun newArray(size: Int): Array<PromotionsGiftInfo?> = arrayOfNulls(size)
        }
    }
}
