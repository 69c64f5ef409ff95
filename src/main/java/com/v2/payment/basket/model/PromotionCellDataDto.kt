/*
 * Holds the currently selected promotion and the full list on offer, parsed from
 * "selectedPromotion" and "promotions". Promotions are written inline with Promotion's own
 * writeToParcel and read with its parcel constructor, so both layouts must match.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromotionCellDataDto(
    @SerializedName("selectedPromotion")
    val selectedPromotion: Promotion,
    @SerializedName("promotions")
    val promotions: List<Promotion>
):Parcelable{
    constructor(parcel: Parcel) : this(
        Promotion(parcel),
        parcel.readInt().let { count ->
            val list = mutableListOf<Promotion>()
            repeat(count) {
                list.add(Promotion(parcel))
            }
            list
        }
    ){}
    /**
     * The selected promotion goes first, then the count and each listed promotion. If it also
     * appears in the list, it is written twice and read back as a separate but equal object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        selectedPromotion.writeToParcel(parcel,flags)
        parcel.writeInt(promotions.size)
        promotions.forEach { promotion ->
            promotion.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PromotionCellDataDto> {
        override fun createFromParcel(parcel: Parcel): PromotionCellDataDto {
            return PromotionCellDataDto(parcel)
        }

        override fun newArray(size: Int): Array<PromotionCellDataDto?> {
            return arrayOfNulls(size)
        }
    }


}
