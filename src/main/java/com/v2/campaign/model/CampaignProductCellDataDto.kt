/*
 * Describes a campaign product with id, title, image, a list of prices and an expiry value, mapped
 * from JSON, and flattens it into a Parcel. The three strings come first, then the price count
 * followed by each PriceDto, then expireDate, and the Parcel constructor reads them back in that
 * order.
 */
package com.v2.campaign.model

import android.os.Parcel
import android.os.Parcelable

import com.obvevex.connection.responseclasses.KeyValueType
import com.obvevex.connection.responseclasses.home.dto.product.PriceDto

import com.google.gson.annotations.SerializedName

data class CampaignProductCellDataDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("priceDetails")
    val priceDetails: List<PriceDto>,
    @SerializedName("expireDate")
    val expireDate: KeyValueType,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { count ->
            ArrayList<PriceDto>(count).apply {
                repeat(count) {
                    add(PriceDto.CREATOR.createFromParcel(parcel))
                }
            }
        },
        KeyValueType.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(image)
        // Writing the size before the entries tells the reader how many PriceDto blocks to
        // consume.
        parcel.writeInt(priceDetails.size)
        priceDetails.forEach {
            it.writeToParcel(parcel, flags)
        }
        expireDate.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CampaignProductCellDataDto> {
        override fun createFromParcel(parcel: Parcel): CampaignProductCellDataDto {
            return CampaignProductCellDataDto(parcel)
        }

        override fun newArray(size: Int): Array<CampaignProductCellDataDto?> {
            return arrayOfNulls(size)
        }
    }
}
