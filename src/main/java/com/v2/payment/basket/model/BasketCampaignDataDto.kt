/*
 * Carries a titled campaign list with an optional show-more index and copies it to and from an
 * Android Parcel. writeToParcel lays out three strings, a flagged optional int and a counted list
 * of BasketCampaignDto, and createFromParcel reads them back in exactly that order, handing each
 * list element to BasketCampaignDto's own creator.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BasketCampaignDataDto(
    @SerializedName("id")
    val id: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("showMoreIndex")
    val showMoreIndex: Int?,

    @SerializedName("campaigns")
    val items: List<BasketCampaignDto>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BasketCampaignDataDto> {
            override fun createFromParcel(parcel: Parcel): BasketCampaignDataDto {
                // The !! throws if a null string comes back; writeToParcel only writes the
                // non-null fields, so a matching parcel has none.
                val id = parcel.readString()!!
                val title = parcel.readString()!!
                val description = parcel.readString()!!
                // For showMoreIndex 3 the parcel holds 1 then 3; the flag read runs first, so the
                // second readInt gets the value.
                val showMoreIndex = if (parcel.readInt() == 0) null else parcel.readInt()

                // The count written by writeToParcel says how many items follow; a count of 0
                // yields an empty list.
                val itemsSize = parcel.readInt()
                val items = mutableListOf<BasketCampaignDto>()
                repeat(itemsSize) {
                    items.add(BasketCampaignDto.CREATOR.createFromParcel(parcel))
                }

                return BasketCampaignDataDto(id, title, description, showMoreIndex, items)
            }

            override fun newArray(size: Int): Array<BasketCampaignDataDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(id)
        writeString(title)
        writeString(description)
        // A 0 marks a missing value; otherwise a 1 precedes the value
        if (showMoreIndex == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(showMoreIndex)
        }

        writeInt(items.size)
        items.forEach {
            it.writeToParcel(this, flags)
        }
    }
}
