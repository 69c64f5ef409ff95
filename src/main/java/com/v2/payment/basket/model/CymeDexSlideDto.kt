/*
 * Groups a list of CymeDexItemDto under an id and title, parsed from "id", "title" and
 * "rollerItems". The parcel holds both strings, the item count, then each item's own parcel
 * record. The private constructor rebuilds the list by reading exactly that many items.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CymeDexSlideDto(

    @SerializedName("id")
    val id: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("rollerItems")
    val items: List<CymeDexItemDto>

) : Parcelable {

    /**
     * Both strings are read with !!, matching the non-null id and title that writeToParcel always
     * writes first. With zero items, the list comes back as an empty ArrayList.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<CymeDexItemDto>().apply { repeat(parcel.readInt()) { add(CymeDexItemDto.CREATOR.createFromParcel(parcel)) } }
    )

    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.writeString(id)
        destination.writeString(title)
        destination.writeInt(items.size)
        // Items are written inline back to back, so the reader must consume exactly items.size of
        // them with CymeDexItemDto.CREATOR.
        items.forEach { it.writeToParcel(destination, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CymeDexSlideDto> = object : Parcelable.Creator<CymeDexSlideDto> {
            override fun createFromParcel(parcel: Parcel): CymeDexSlideDto {
                return CymeDexSlideDto(parcel)
            }

            override fun newArray(size: Int): Array<CymeDexSlideDto?> {
                return arrayOfNulls(size)
            }
        }
    }
    
}
