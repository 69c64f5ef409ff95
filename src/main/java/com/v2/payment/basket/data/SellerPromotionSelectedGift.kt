/*
 * Pairs the main products of a seller promotion with the gift products chosen for them. Both lists
 * are mapped from JSON and parcelled as two length-prefixed lists of SellerPromotionProductInfo.
 */
package com.v2.payment.basket.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SellerPromotionSelectedGift(
    @SerializedName("mainProducts")
    private val mainProducts: List<SellerPromotionProductInfo>,
    @SerializedName("giftProducts")
    private val giftProducts: List<SellerPromotionProductInfo>
) : Parcelable {

    // <editor-fold defaultstate="collapsed" desc="Parcelable Implementation">
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Main products go first, each list after its size. createFromParcel relies on this order,
        // so swapping the two blocks would read gifts as main products.
        parcel.writeInt(mainProducts.size)
        mainProducts.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(giftProducts.size)
        giftProducts.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerPromotionSelectedGift> = SellerPromotionSelectedGiftCreator()
    }

    private class SellerPromotionSelectedGiftCreator : Parcelable.Creator<SellerPromotionSelectedGift> {
        override fun createFromParcel(parcel: Parcel): SellerPromotionSelectedGift {
            return SellerPromotionSelectedGift(
                mutableListOf<SellerPromotionProductInfo>().apply {
                    // The count read here is the size of the main list; an empty list was written
                    // as 0 and yields an empty mutable list.
                    repeat(parcel.readInt()) {
                        add(SellerPromotionProductInfo.CREATOR.createFromParcel(parcel))
                    }
                },
                mutableListOf<SellerPromotionProductInfo>().apply {
                    // The gift block is read only after the whole main block is used up, because
                    // each entry's length depends on its variant flag.
                    repeat(parcel.readInt()) {
                        add(SellerPromotionProductInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SellerPromotionSelectedGift?> {
            return arrayOfNulls(size)
        }
    }
    //</editor-fold>
}
