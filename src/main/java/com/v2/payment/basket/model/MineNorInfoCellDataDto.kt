/*
 * Carries a basket info cell: id, title, optional description, whether a promotion was used, total
 * quantity, optional message, and optional promotion and bundle details, mapped by Gson.
 * promotionItem is read from "sellerPromotionInfo". The parcel holds the scalar fields in
 * declaration order, then a presence flag and record for PromotionInfoItem, then the same for
 * BundleInfo, which writes its own title and item list.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.v2.model.PromotionInfoItem

data class MineNorInfoCellDataDto(

    @SerializedName(value = "id")
    val id: Int,

    @SerializedName(value = "title")
    val title: String,

    @SerializedName(value = "description")
    val description: String?,

    @SerializedName(value = "promotionUsed")
    val promotionUsed: Boolean,

    @SerializedName(value = "totalQuantity")
    val totalQuantity: Int,

    @SerializedName(value = "message")
    val message: String?,

    @SerializedName(value = "sellerPromotionInfo")
    val promotionItem: PromotionInfoItem?,

    @SerializedName("info")
    val info: BundleInfo?

) : Parcelable {

    /**
     * The two nested objects must be read promotion first and bundle second, matching
     * writeToParcel. Swapping them would parse BundleInfo bytes as a PromotionInfoItem.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString(),
            parcel.run { readInt() != 0 }.let {
                if (it) {
                    PromotionInfoItem.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            },
            if (parcel.readInt() != 0) BundleInfo.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.writeInt(id)
        destination.writeString(title)
        destination.writeString(description)
        destination.writeInt(if (promotionUsed) 1 else 0)
        destination.writeInt(totalQuantity)
        destination.writeString(message)
        // A flag of 0 means nothing follows, so a cell with neither promotion nor bundle ends with
        // two 0 ints after message.
        destination.writeInt(if (promotionItem == null) 0 else 1)
        promotionItem?.let { it.writeToParcel(destination, flags) }
        destination.writeInt(if (info == null) 0 else 1)
        info?.let {
            it.writeToParcel(destination, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MineNorInfoCellDataDto> =
            object : Parcelable.Creator<MineNorInfoCellDataDto> {
                override fun createFromParcel(parcel: Parcel): MineNorInfoCellDataDto {
                    return MineNorInfoCellDataDto(parcel)
                }

                override fun newArray(size: Int): Array<MineNorInfoCellDataDto?> {
                    return arrayOfNulls(size)
                }
            }

    }

}
