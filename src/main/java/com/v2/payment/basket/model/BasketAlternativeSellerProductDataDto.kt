/*
 * Holds the product data of a seller-alternative recommendation, parsed by Gson and flattened to
 * an Android Parcel field by field. A Parcel carries no field names, so writeToParcel and
 * CREATOR.createFromParcel must mirror each other position by position, and any reorder, addition
 * or removal has to be made on both sides at once. The nullable variantId is preceded by an int
 * presence flag, while the nullable strings rely on the Parcel's own null handling.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.v2.model.PriceDetail

data class BasketAlternativeSellerProductDataDto(
    @SerializedName("productId") val productId: Int,
    @SerializedName("variantId") val variantId: Long?,
    @SerializedName("title") val title: String,
    @SerializedName("image") val image: String,
    @SerializedName("priceDetails") val priceDetails: List<PriceDetail>,
    @SerializedName("remainingAmount") val remainingAmount: Int,
    @SerializedName("variant") val variant: String?,
    @SerializedName("cargoText") val cargoText: String?,
    @SerializedName("productUnavailable") val unavailableProduct: UnavailableProduct
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BasketAlternativeSellerProductDataDto> {
        override fun createFromParcel(parcel: Parcel): BasketAlternativeSellerProductDataDto {
            // title and image are read with !!, so each must have been written non-null or the
            // read throws a NullPointerException.
            return BasketAlternativeSellerProductDataDto(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                arrayListOf<PriceDetail>().apply {
                    // The count written ahead of the list decides how many PriceDetail entries are
                    // read; a count of 0 yields an empty list, and each entry is added at its own
                    // index, keeping the written order.
                    repeat(parcel.readInt()) {
                        add(it, PriceDetail.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                UnavailableProduct.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BasketAlternativeSellerProductDataDto?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productId)
        // A long has no null slot, hence the flag: variantId = 42 writes 1 then 42, while null
        // writes only 0.
        if (variantId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(variantId)
        }
        parcel.writeString(title)
        parcel.writeString(image)
        // The size goes first so the reader knows where the list ends and remainingAmount begins.
        parcel.writeInt(priceDetails.size)
        for (priceDetail in priceDetails) priceDetail.writeToParcel(parcel, flags)
        parcel.writeInt(remainingAmount)
        parcel.writeString(variant)
        parcel.writeString(cargoText)
        // unavailableProduct is non-nullable, so it is written without a flag and read back
        // unconditionally.
        unavailableProduct.writeToParcel(parcel, flags)
    }

}
