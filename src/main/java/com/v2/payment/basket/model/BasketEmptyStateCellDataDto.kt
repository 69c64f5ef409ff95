/*
 * Holds the title and description shown for an empty basket and writes them to an Android Parcel
 * as two strings, which createFromParcel reads back in the same order: title, then description.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BasketEmptyStateCellDataDto(
    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BasketEmptyStateCellDataDto> {
            override fun createFromParcel(parcel: Parcel): BasketEmptyStateCellDataDto {
                return BasketEmptyStateCellDataDto(
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<BasketEmptyStateCellDataDto?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(title)
        writeString(description)
    }
}
