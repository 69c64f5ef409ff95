/*
 * Identifies a product and an optional variant, mapped from JSON by Gson and parcelled with a
 * presence flag so a missing variantId survives the round trip.
 */
package com.v2.payment.basket.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SellerPromotionProductInfo(
    @SerializedName("productId")
    private val productId: Int,
    @SerializedName("variantId")
    private val variantId: Int?
) : Parcelable {

    // <editor-fold defaultstate="collapsed" desc="Parcelable Implementation">
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productId)
        // Writes 1 and then the id when variantId is set, or only 0 when it is null, so variantId
        // 42 gives 1, 42.
        parcel.writeInt(if (variantId == null) 0 else 1)
        variantId?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerPromotionProductInfo> = SellerPromotionProductInfoCreator()
    }

    private class SellerPromotionProductInfoCreator : Parcelable.Creator<SellerPromotionProductInfo> {
        override fun createFromParcel(parcel: Parcel): SellerPromotionProductInfo {
            // Reads productId and then the flag; a 0 flag yields null without reading further,
            // matching the single int written for a missing variant.
            return SellerPromotionProductInfo(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SellerPromotionProductInfo?> {
            return arrayOfNulls(size)
        }
    }
    //</editor-fold>
}
