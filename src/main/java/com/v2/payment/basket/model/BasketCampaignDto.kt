/*
 * Holds one campaign's id, price text, title and optional ExtraInfo, and writes them to an Android
 * Parcel as three strings, then a presence int and, when that int is 1, the ExtraInfo's own parcel
 * data. createFromParcel relies on Kotlin evaluating constructor arguments left to right, so the
 * reads line up with the writes.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BasketCampaignDto(
    @SerializedName("id")
    val id: String,

    @SerializedName("price")
    val price: String,

    @SerializedName("title")
    val title: String,

    @SerializedName("extraInfo")
    val extraInfo: ExtraInfo?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketCampaignDto> = object : Parcelable.Creator<BasketCampaignDto> {
            override fun createFromParcel(parcel: Parcel): BasketCampaignDto = with(parcel) {
                BasketCampaignDto(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    if (readInt() == 0) null else ExtraInfo.CREATOR.createFromParcel(this)
                )
            }

            override fun newArray(size: Int): Array<BasketCampaignDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(id)
        writeString(price)
        writeString(title)
        // The 0/1 flag lets the reader skip ExtraInfo.CREATOR entirely when extraInfo was null.
        if (extraInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            extraInfo.writeToParcel(this, flags)
        }
    }
}
