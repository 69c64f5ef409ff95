/*
 * Carries one bundle product's display data, parsed by Gson and copied to and from an Android
 * Parcel. The layout is purely positional: writeToParcel emits the twelve properties in
 * declaration order and createFromParcel reads them back in that same order, so both must change
 * together. Nested nullable objects are preceded by a 0/1 int flag, nullable strings use the
 * Parcel's own null support, and the Boolean travels as an int.
 */
package com.v2.payment.basket.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.v2.model.PromotionInfoItem

data class BasketBundleProductDataDto(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("image") val image: String,
    @SerializedName("giftInfo") val giftInfo: String,
    @SerializedName("promotionUsed") val promotionUsed: Boolean,
    @SerializedName("description") val description: String?,
    @SerializedName("variant") val variant: String?,
    @SerializedName("totalQuantity") val totalQuantity: Int,
    @SerializedName("message") val message: String?,
    @SerializedName("sellerPromotionInfo") val promotionItem: PromotionInfoItem?,
    @SerializedName("info") val info: BundleInfo?,
    @SerializedName("variantInformation") val variantInformation: JalsaNoInformation?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BasketBundleProductDataDto> {
        /**
         * title, image and giftInfo are read with !!, so each must have been written non-null; the
         * optional nested objects are read only after a non-zero flag.
         */
        override fun createFromParcel(parcel: Parcel): BasketBundleProductDataDto =
            BasketBundleProductDataDto(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PromotionInfoItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else BundleInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else JalsaNoInformation.CREATOR.createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<BasketBundleProductDataDto?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(giftInfo)
        // promotionUsed is stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (promotionUsed) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(variant)
        parcel.writeInt(totalQuantity)
        parcel.writeString(message)
        // Each of the three nullable nested objects gets its own flag, read back in the same
        // order; for example, a null promotionItem with info present writes 0, then 1 followed by
        // info's own fields.
        if (promotionItem == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            promotionItem.writeToParcel(parcel, flags)
        }
        if (info == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            info.writeToParcel(parcel, flags)
        }
        // variantInformation comes last, so its flag is the final int createFromParcel reads
        // before the nested object.
        if (variantInformation == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            variantInformation.writeToParcel(parcel, flags)
        }
    }
}
